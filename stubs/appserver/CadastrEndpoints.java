// The app server's cadastral calls (its real server isn't here): parcel search over parcels.txt beside this file (read
// from the classpath), and map tiles drawn for the box asked (a plain renderer: the parcels' outlines), each for a
// logged-in user's token.
package appserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public final class CadastrEndpoints {
    private final List<String[]> parcels = new ArrayList<>();
    private final Predicate<String> tokenOk;

    private CadastrEndpoints(Predicate<String> tokenOk) throws IOException {
        this.tokenOk = tokenOk;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(CadastrEndpoints.class.getResourceAsStream("parcels.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; )
                if (!line.startsWith("#") && !line.trim().isEmpty()) parcels.add(line.split("\\|"));
        }
    }

    /** Adds the cadastral calls under basePath, the path of the app's server address (e.g. "/api/"). */
    public static void register(HttpServer server, String basePath, Predicate<String> tokenOk) throws IOException {
        CadastrEndpoints c = new CadastrEndpoints(tokenOk);
        server.createContext(basePath + "cadastral/search", c::search);
        server.createContext(basePath + "cadastral/land-plot/", ex -> c.tile(ex, true));
        server.createContext(basePath + "geowebcache/service/wms", ex -> c.tile(ex, false));
    }

    private void search(HttpExchange ex) throws IOException {
        Map<String, Object> answer = new HashMap<>();
        if (!tokenOk.test(ex.getRequestHeaders().getFirst("Authorization"))) {
            answer.put("status", "false");
            send(ex, 401, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String q = query(ex).getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] p : parcels) {
            if (q.isEmpty() || !(p[0].equals(q.replace(" ", "")) || p[2].toLowerCase(Locale.ROOT).contains(q))) continue;
            Map<String, Object> m = new HashMap<>();
            m.put("cadastralNumber", p[0]);
            m.put("address", p[2]);
            m.put("area", p[3]);
            m.put("purpose", p[4]);
            double[][] o = outline(p);
            double lat = 0, lng = 0;
            for (double[] pt : o) { lat += pt[0] / o.length; lng += pt[1] / o.length; }
            m.put("lat", lat);
            m.put("lng", lng);
            found.add(m);
        }
        answer.put("status", "true");
        answer.put("data", found);
        send(ex, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** A WMS GetMap answer: BBOX in Web Mercator metres, the parcels of landTypeNames (all if none) outlined. */
    private void tile(HttpExchange ex, boolean needsToken) throws IOException {
        Map<String, String> q = query(ex);
        if (needsToken && !tokenOk.test(q.get("access_token"))) {
            send(ex, 401, "image/png", new byte[0]);
            return;
        }
        // BBOX, WIDTH and HEIGHT are looked up by exact case, and CRS, LAYERS and FORMAT are
        // ignored, so BBOX is always read as Web Mercator metres and a PNG is always sent; the WMS
        // standard treats parameter names as case-insensitive and draws in the requested CRS and
        // format.
        String[] b = q.getOrDefault("BBOX", "").split(",");
        if (b.length != 4) {
            send(ex, 400, "text/plain", "BBOX needs four numbers".getBytes(StandardCharsets.UTF_8));
            return;
        }
        double x0 = Double.parseDouble(b[0]), y0 = Double.parseDouble(b[1]), x1 = Double.parseDouble(b[2]), y1 = Double.parseDouble(b[3]);
        int w = Integer.parseInt(q.getOrDefault("WIDTH", "256")), h = Integer.parseInt(q.getOrDefault("HEIGHT", "256"));
        String type = q.getOrDefault("landTypeNames", "");
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setStroke(new BasicStroke(2));
        for (String[] p : parcels) {
            if (!type.isEmpty() && !type.equalsIgnoreCase(p[1])) continue;
            Path2D.Double path = new Path2D.Double();
            for (double[] pt : outline(p)) {
                double x = pt[1] * 20037508.34 / 180;
                double y = Math.log(Math.tan((90 + pt[0]) * Math.PI / 360)) / (Math.PI / 180) * 20037508.34 / 180;
                double px = (x - x0) / (x1 - x0) * w, py = (y1 - y) / (y1 - y0) * h;
                if (path.getCurrentPoint() == null) path.moveTo(px, py); else path.lineTo(px, py);
            }
            path.closePath();
            Color c = p[1].equals("field") ? Color.ORANGE : p[1].equals("Neighbors") ? Color.BLUE : Color.RED;
            g.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(), 80));
            g.fill(path);
            g.setColor(c);
            g.draw(path);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    private static double[][] outline(String[] p) {
        String[] pts = p[5].split(";");
        double[][] o = new double[pts.length][];
        for (int i = 0; i < pts.length; i++) {
            String[] ll = pts[i].split(",");
            o[i] = new double[]{Double.parseDouble(ll[0]), Double.parseDouble(ll[1])};
        }
        return o;
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return Collections.emptyMap();
        Map<String, String> m = new HashMap<>();
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8").trim());
        }
        return m;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
