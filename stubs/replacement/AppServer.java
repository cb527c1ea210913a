// Replacement for the app's own server, which can't be had here: a JDK HttpServer on loopback that registers
// accounts (checking the TOTP code made from the app's client secret), logs them in with tokens and answers
// their organisation; the cadastral endpoints are the other part.
package replacement;

import android.content.Context;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import farm.soft.softfarmsupport.helpers.api.ApiCore;
import farm.soft.softfarmsupport.helpers.api.responses.AuthData;
import farm.soft.softfarmsupport.helpers.api.responses.BaseResp;
import farm.soft.softfarmsupport.helpers.api.responses.Error;
import farm.soft.softfarmsupport.helpers.api.responses.OrganizationInfo;

import org.jboss.aerogear.security.otp.Totp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AppServer {
    /** A registered user and the organisation the server keeps for it. */
    public static final class Account {
        public String name, email, password, phone, countryCode;
        public final OrganizationInfo org = new OrganizationInfo();
    }

    public final HttpServer http;
    public final Gson gson = new Gson();
    private final String clientId, totpKey;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Account> tokens = new ConcurrentHashMap<>();
    private long nextOrgId = 1;

    public AppServer(String clientId, String clientSecret) throws IOException {
        this.clientId = clientId;
        // The TOTP key as the app derives it from the same secret.
        totpKey = clientSecret.replaceAll("[^A-Z,a-z,2-7]", "").substring(0, 16).toUpperCase();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        addAccountEndpoints();
        addCadastralEndpoints();
        http.start();
    }

    /** Starts a server with the app's client id and secret and points the app at it. */
    public static AppServer start(Context context) throws IOException {
        AppServer server = new AppServer(context.getString(ApiCore.CLIENT_ID_RES), context.getString(ApiCore.CLIENT_SECRET_RES));
        ApiCore.setBaseUrl(server.url());
        ApiCore.setWmsUrl(server.url() + "geowebcache/service/wms");
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    private void addCadastralEndpoints() {
        try {
            appserver.CadastrEndpoints.register(http, "/api/", token -> token != null && tokens.containsKey(token));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** The account registered with this e-mail, or null. */
    public Account account(String email) {
        return accounts.get(email);
    }

    /** The account whose token the request carries, or null. */
    public Account caller(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("Authorization");
        return token == null ? null : tokens.get(token);
    }

    /** Serves /api/path. */
    public void handle(String path, HttpHandler handler) {
        http.createContext("/api/" + path, handler);
    }

    /** Answers with the code and body as JSON. */
    public void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A BaseResp with data, or failed with the error message. */
    public static BaseResp<Object> resp(Object data, String error) {
        BaseResp<Object> resp = new BaseResp<>();
        resp.setStatus(String.valueOf(error == null));
        resp.setData(data);
        if (error != null) {
            Error e = new Error();
            e.setMessage(error);
            resp.setErrors(Collections.singletonList(e));
        }
        return resp;
    }

    /** The query parameters and url-encoded form fields of a request. */
    public static Map<String, String> params(HttpExchange ex) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        InputStream in = ex.getRequestBody();
        for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
        String query = ex.getRequestURI().getRawQuery();
        Map<String, String> params = new HashMap<>();
        for (String pair : (query + "&" + body.toString("UTF-8")).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private void addAccountEndpoints() {
        handle("registration/confirm", ex -> {
            Map<String, String> p = params(ex);
            String email = p.get("email"), password = p.get("password");
            String error = !clientId.equals(p.get("client_id")) || !codeValid(p.get("code")) ? "The app's code is not valid"
                    : email == null || email.isEmpty() || password == null || password.isEmpty() ? "E-mail and password are required"
                    : accounts.containsKey(email) ? "This e-mail is already registered" : null;
            if (error == null) register(p);
            send(ex, 200, resp(null, error));
        });
        handle("auth/login", ex -> {
            Map<String, String> p = params(ex);
            Account account = accounts.get(String.valueOf(p.get("email")));
            if (account == null) {
                send(ex, 404, resp(null, "Registration needed"));
            } else if (!account.password.equals(p.get("password"))) {
                send(ex, 401, resp(null, "Wrong password"));
            } else {
                AuthData data = new AuthData();
                data.setToken(UUID.randomUUID().toString());
                data.setEmail(account.email);
                tokens.put(data.getToken(), account);
                send(ex, 200, resp(data, null));
            }
        });
        handle("organization", ex -> {
            Account account = caller(ex);
            send(ex, account == null ? 401 : 200, account == null ? resp(null, "Not logged in") : resp(account.org, null));
        });
    }

    private boolean codeValid(String code) {
        try {
            return new Totp(totpKey).verify(code);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private synchronized void register(Map<String, String> p) {
        Account account = new Account();
        account.name = p.get("name");
        account.email = p.get("email");
        account.password = p.get("password");
        account.phone = p.get("phone");
        account.countryCode = p.get("country_code");
        account.org.setId(nextOrgId++);
        account.org.setName(account.name);
        account.org.setEmail(account.email);
        account.org.setUserName(account.name);
        account.org.setRole("Owner");
        account.org.setBranch("Main");
        accounts.put(account.email, account);
    }
}
