// Replacement for Google Drive's server, which can't be had here: a JDK HttpServer on loopback serving the v3 calls
// the app's Drive client makes (file list by query, folder create, resumable upload, media download). Drive folders
// and files are folders and files under one local folder; each request must carry the sign-in stand-in's token.
package com.google.api.services.drive;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class DriveReplacementServer {
    static final String FOLDER = "application/vnd.google-apps.folder";
    static final Pattern CLAUSE = Pattern.compile("(name|mimeType)\\s*=\\s*'((?:[^'\\\\]|\\\\.)*)'");
    private final File root;
    private final HttpServer server;
    private final Map<String, JsonObject> uploads = new ConcurrentHashMap<>();

    /** Starts serving the files kept in root on a free loopback port. */
    public DriveReplacementServer(File root) throws IOException {
        this.root = root;
        root.mkdirs();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The root URL for the app's Drive client setting (BackupActivity.driveRootUrl). */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (!("Bearer " + GoogleAuthUtil.LOCAL_TOKEN).equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                send(ex, 401, error(401, "Invalid Credentials"));
                return;
            }
            String path = ex.getRequestURI().getRawPath(), method = ex.getRequestMethod();
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
            if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(ex, query.get("q"));
            } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
                send(ex, 200, create(body(ex), null));
            } else if (path.startsWith("/download/drive/v3/files/") && "media".equals(query.get("alt"))) {
                File file = file(path.substring("/download/drive/v3/files/".length()));
                if (!file.isFile()) {
                    send(ex, 404, error(404, "File not found"));
                    return;
                }
                ex.sendResponseHeaders(200, file.length());
                try (OutputStream out = ex.getResponseBody()) {
                    Files.copy(file.toPath(), out);
                }
            } else if (path.equals("/upload/drive/v3/files") && method.equals("POST") && "resumable".equals(query.get("uploadType"))) {
                String id = UUID.randomUUID().toString();
                uploads.put(id, new Gson().fromJson(new String(body(ex), StandardCharsets.UTF_8), JsonObject.class));
                ex.getResponseHeaders().set("Location", rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + id);
                ex.sendResponseHeaders(200, -1);
            } else if (path.equals("/upload/drive/v3/files") && method.equals("PUT") && uploads.containsKey(query.get("upload_id"))) {
                send(ex, 200, create(uploads.remove(query.get("upload_id")).toString().getBytes(StandardCharsets.UTF_8), body(ex)));
            } else {
                send(ex, 404, error(404, "Not found: " + method + " " + path));
            }
        } catch (Exception e) {
            send(ex, 500, error(500, String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    /** Lists every file and folder whose name and mimeType match the query's clauses (joined by "and"). */
    private void list(HttpExchange ex, String q) throws IOException {
        Map<String, String> wanted = new HashMap<>();
        // Only name = '…' and mimeType = '…' clauses joined by "and" are understood, and a
        // repeated key keeps its last value; Drive's other operators, such as contains or "in
        // parents", get a 400 here.
        for (String clause : q == null ? new String[0] : q.split("\\s+and\\s+")) {
            Matcher m = CLAUSE.matcher(clause.trim());
            if (!m.matches()) {
                send(ex, 400, error(400, "Unsupported query: " + clause));
                return;
            }
            wanted.put(m.group(1), m.group(2).replaceAll("\\\\(.)", "$1"));
        }
        JsonArray files = new JsonArray();
        collect(root, wanted, files);
        JsonObject result = new JsonObject();
        result.add("files", files);
        send(ex, 200, result);
    }

    private void collect(File dir, Map<String, String> wanted, JsonArray out) {
        File[] children = dir.listFiles();
        for (File child : children == null ? new File[0] : children) {
            JsonObject meta = meta(child);
            if (meta.get("name").getAsString().equals(wanted.getOrDefault("name", meta.get("name").getAsString()))
                    && meta.get("mimeType").getAsString().equals(wanted.getOrDefault("mimeType", meta.get("mimeType").getAsString()))) {
                out.add(meta);
            }
            if (child.isDirectory()) {
                collect(child, wanted, out);
            }
        }
    }

    /** Creates the file or folder the metadata names, in its first parent (or the top folder), with content if any. */
    private JsonObject create(byte[] metadata, byte[] content) throws IOException {
        JsonObject meta = new Gson().fromJson(new String(metadata, StandardCharsets.UTF_8), JsonObject.class);
        File dir = meta.has("parents") ? file(meta.getAsJsonArray("parents").get(0).getAsString()) : root;
        // Drive allows several items with one name in a folder, but here a second create with the
        // same name and parent overwrites that file or reuses that folder.
        File file = new File(dir, meta.get("name").getAsString());
        if (meta.has("mimeType") && FOLDER.equals(meta.get("mimeType").getAsString())) {
            file.mkdirs();
        } else {
            Files.write(file.toPath(), content == null ? new byte[0] : content);
        }
        return meta(file);
    }

    private JsonObject meta(File file) {
        JsonObject meta = new JsonObject();
        // Unlike Drive's server-assigned ids, an id here is the unpadded URL-safe Base64 of the
        // path under root, so it changes if the item moves and the same path always gets the same
        // id.
        meta.addProperty("id", Base64.getUrlEncoder().withoutPadding().encodeToString(
                root.toPath().relativize(file.toPath()).toString().getBytes(StandardCharsets.UTF_8)));
        meta.addProperty("name", file.getName());
        meta.addProperty("mimeType", file.isDirectory() ? FOLDER
                : file.getName().endsWith(".kmz") ? "application/vnd.google-earth.kmz" : "application/octet-stream");
        return meta;
    }

    private File file(String id) {
        return new File(root, new String(Base64.getUrlDecoder().decode(id), StandardCharsets.UTF_8));
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String decode(String s) throws IOException {
        return URLDecoder.decode(s, "UTF-8");
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject(), result = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        result.add("error", error);
        return result;
    }

    private static void send(HttpExchange ex, int status, JsonObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
