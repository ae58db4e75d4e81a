package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's servers (coin, pay and config): one small HTTP server on a free loopback
 * port. Routes keep their state in memory; the catalogue (amounts, items, banners, contacts) is
 * read from the JSON file the server is given. Starting it sets the system property
 * {@link #PROPERTY} to its base URL, which points every request of the app at this machine.
 */
public final class LocalServer {
    /** The setting the app reads: base URL that replaces every server host. */
    public static final String PROPERTY = "app.server";

    /** Handles one request; returns the response body (JSON text). */
    public interface Route {
        Reply handle(Call call) throws Exception;
    }

    /** One request as a route sees it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, List<String>> headers;
        public final String body;

        Call(HttpExchange ex, String body) {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            query = parseQuery(ex.getRequestURI().getRawQuery());
            headers = ex.getRequestHeaders();
            this.body = body;
        }

        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public JSONObject json() throws Exception {
            return body == null || body.isEmpty() ? new JSONObject() : new JSONObject(body);
        }
    }

    /** A status and a body. */
    public static final class Reply {
        public final int status;
        public final String body;

        public Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        public static Reply json(Object json) {
            return new Reply(200, String.valueOf(json));
        }
    }

    private static final class Entry {
        final String method;
        final String path;
        final boolean prefix;
        final Route route;

        Entry(String method, String path, Route route) {
            this.method = method;
            this.prefix = path.endsWith("*");
            this.path = prefix ? path.substring(0, path.length() - 1) : path;
            this.route = route;
        }

        boolean matches(String m, String p) {
            return method.equals(m) && (prefix ? p.startsWith(path) : p.equals(path));
        }
    }

    public final JSONObject catalogue;
    private final HttpServer server;
    private final List<Entry> routes = new ArrayList<>();
    private final List<String> log = new ArrayList<>();

    private LocalServer(JSONObject catalogue) throws IOException {
        this.catalogue = catalogue;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
    }

    /** Starts a server with the given catalogue file on a free loopback port. */
    public static LocalServer start(String catalogueFile) throws Exception {
        String text = new String(Files.readAllBytes(Paths.get(catalogueFile)), StandardCharsets.UTF_8);
        LocalServer s = new LocalServer(new JSONObject(text));
        CoinRoutes.install(s);
        PayRoutes.install(s);
        s.server.start();
        System.setProperty(PROPERTY, s.baseUrl());
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(PROPERTY);
    }

    /** Adds a route; a path ending in '*' matches every path with that prefix. */
    public synchronized LocalServer on(String method, String path, Route route) {
        routes.add(new Entry(method, path, route));
        return this;
    }

    /** The requests served so far, as "METHOD /path". */
    public synchronized List<String> requests() {
        return new ArrayList<>(log);
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String body = read(ex.getRequestBody());
            Call call = new Call(ex, body);
            Route route = find(call.method, call.path);
            reply = route == null ? new Reply(404, "{}") : route.handle(call);
        } catch (Exception e) {
            reply = new Reply(500, "{\"error\":" + JSONObject.quote(String.valueOf(e)) + "}");
        }
        byte[] out = reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized Route find(String method, String path) {
        log.add(method + " " + path);
        for (Entry e : routes) {
            if (e.matches(method, path)) {
                return e.route;
            }
        }
        return null;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
