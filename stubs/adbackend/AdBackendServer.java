// Stand-in for the ad library's backend (the maker's server can't be had here): a small local HTTP
// server. It serves the config from settings.json beside this file, answers attribution events from
// the same file, and keeps every self-log, event and feedback it receives (printed as they come).
//   GET  /config    -> {"code":0,"msg":"ok","data":<settings "config">}
//   POST /selflog   -> stored under "selflog"
//   POST /feedback  -> stored under "feedback"
//   POST /event     -> stored under "event", answered with <settings "attribution">
package adbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdBackendServer {
    public static final String DEFAULT_SETTINGS = "stubs/adbackend/settings.json";
    private final HttpServer server;
    private final Path settings;
    private final Map<String, List<Map<String, String>>> received = new HashMap<>();

    private AdBackendServer(int port, Path settings) throws IOException {
        this.settings = settings;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the port (0: a free one) with the settings file. */
    public static AdBackendServer start(int port, Path settings) throws IOException {
        return new AdBackendServer(port, settings);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** What arrived under one kind (selflog, event, feedback), oldest first. */
    public synchronized List<Map<String, String>> received(String kind) {
        List<Map<String, String>> list = received.get(kind);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(readBody(exchange.getRequestBody())));
        JsonElement data = JsonNull.INSTANCE;
        int status = 200;
        switch (path) {
            case "/config":
                data = setting("config");
                break;
            case "/event":
                store("event", params);
                data = setting("attribution");
                break;
            case "/selflog":
            case "/feedback":
                store(path.substring(1), params);
                break;
            default:
                status = 404;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", status == 200 ? 0 : status);
        answer.addProperty("msg", status == 200 ? "ok" : "not found");
        answer.add("data", data);
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized void store(String kind, Map<String, String> params) {
        received.computeIfAbsent(kind, k -> new ArrayList<>()).add(params);
        System.out.println("[ad-backend] " + kind + " " + params);
    }

    /** Read on every request, so an edited settings file counts at once. */
    private JsonElement setting(String name) throws IOException {
        String text = new String(Files.readAllBytes(settings), StandardCharsets.UTF_8);
        JsonElement value = new JsonParser().parse(text).getAsJsonObject().get(name);
        return value == null ? JsonNull.INSTANCE : value;
    }

    private static String readBody(InputStream in) throws IOException {
        byte[] buffer = new byte[4096];
        StringBuilder text = new StringBuilder();
        int n;
        while ((n = in.read(buffer)) > 0) text.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
        return text.toString();
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) return params;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return params;
    }

    /** args: [port (default 8765)] [settings file (default stubs/adbackend/settings.json)] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path settings = Paths.get(args.length > 1 ? args[1] : DEFAULT_SETTINGS);
        AdBackendServer server = start(port, settings);
        System.out.println("Ad backend stand-in on http://127.0.0.1:" + server.port()
                + " (run the app with -Dgremore.backend=http://127.0.0.1:" + server.port() + ")");
    }
}
