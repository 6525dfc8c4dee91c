// Stand-in for the app's servers (app config, the movie API in AstRoutes, and later the ring/video/wallpaper, goods,
// user, update and statistics APIs): one small HTTP server on this machine that answers from the
// data files in stubs/data. Tests and the start command start it; the app reaches it through the
// "app.server" setting (config.ApiUrls).
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocalServer {
    private static LocalServer instance;

    private final HttpServer server;
    private final File dataDir;
    /** Every request the server answered: "GET /config?x=1". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private LocalServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once per process and points the app at it. */
    public static synchronized LocalServer start() {
        if (instance == null) {
            try {
                instance = new LocalServer(new File(System.getProperty("stubs.data", "stubs/data")));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("app.server", instance.baseUrl());
        }
        return instance;
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
        Map<String, String> params = parse(query);
        if ("POST".equals(exchange.getRequestMethod())) {
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        byte[] body;
        try {
            body = route(path, params);
        } catch (IOException | RuntimeException e) {
            body = null;
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".html") ? "text/html; charset=utf-8"
                    : path.startsWith("/files/") ? "application/octet-stream" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private byte[] route(String path, Map<String, String> params) throws IOException {
        if (path.equals("/config")) return read("config.json");
        if (path.equals("/app/update")) return read("update.json");
        if (path.equals("/advertising/ops")) return read("advertising.json");
        if (path.equals("/statistics/upload") || path.equals("/feedback")) return "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
        if (path.startsWith("/files/")) return read("files/" + new File(path.substring(7)).getName());
        if (path.startsWith("/ast/")) return AstRoutes.route(dataDir, baseUrl(), path, params);
        if (path.startsWith(VipRoutes.PREFIX)) return VipRoutes.route(dataDir, path, params);
        if (path.startsWith(RingCatalogue.PREFIX)) return RingCatalogue.route(dataDir, baseUrl(), path, params);
        if (path.startsWith(MediaCatalogue.VIDEO_PREFIX)) return MediaCatalogue.video(dataDir, baseUrl(), path, params);
        if (path.startsWith(MediaCatalogue.RESOURCE_PREFIX)) return MediaCatalogue.wallpaper(dataDir, baseUrl(), path, params);
        return null;
    }

    private byte[] read(String name) throws IOException {
        File file = new File(dataDir, name);
        return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
