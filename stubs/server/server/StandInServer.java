package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

/**
 * The stand-in for the app's backend (the real one can't be had): a small working JSON API over the JDK
 * HTTP server, state kept in memory for the life of the process, seeded from seed.json.
 * <p>
 * Every answer is the envelope {"code":200,"message":"操作成功","data":...}; a refusal (wrong password,
 * missing field, unknown id, wrong SMS code, ...) answers {"code":4xx,"message":"...","data":null}.
 * The HTTP status equals the envelope's code; the body is the envelope whatever the status.
 * Requests may carry query, form, JSON or multipart bodies, and the token that login/index returns in
 * data.accessToken, in the Authorization header (with or without "Bearer ").
 * Uploads are served back at files/ID; web pages at page/... (see Pages).
 */
public final class StandInServer {
    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final Store db = new Store();
    private final Map<String, Api> routes = new HashMap<>();
    private final boolean log = Boolean.getBoolean("tengu.server.log");

    private StandInServer(int port) throws IOException {
        try (Reader in = seed()) { db.load(in); }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        db.base = baseUrl();
        AccountApi.register(this);
        HomeApi.register(this);
        CatalogApi.register(this);
        OrderApi.register(this);
        http.start();
    }

    /** Starts a server on the port (0 = a free port), seeded from seed.json. */
    public static StandInServer start(int port) throws IOException { return new StandInServer(port); }

    /** The base URL the app joins its paths to (they have no leading slash), e.g. http://127.0.0.1:PORT/ */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    /** The server's state, for tests that check what it holds. */
    public Store store() { return db; }

    /** The last SMS code made for a phone (also printed to the log). */
    public String lastCode(String phone) { synchronized (db) { return db.codes.get(phone); } }

    /** What my/get-android-app-version answers from now on. */
    public void setVersion(int version, String name, String content, int isForce) {
        synchronized (db) { db.version = Row.of("version", version, "version_name", name, "content", content, "isForce", isForce); }
    }

    void on(String path, Api api) { routes.put(path, api); }

    /** The seed: -Dtengu.seed=FILE, else the classpath's server/seed.json, else stubs/server/server/seed.json. */
    private static Reader seed() throws IOException {
        String file = System.getProperty("tengu.seed");
        if (file != null) return Files.newBufferedReader(Path.of(file));
        InputStream in = StandInServer.class.getResourceAsStream("seed.json");
        if (in != null) return new InputStreamReader(in, StandardCharsets.UTF_8);
        for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/server/server/seed.json");
            if (Files.exists(p)) return Files.newBufferedReader(p);
        }
        throw new FileNotFoundException("seed.json (set -Dtengu.seed=FILE)");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().toString().replaceAll("[?#].*", "").replaceFirst("^[a-zA-Z]+://[^/]*", "")
                .replaceAll("^/+", "").replaceAll("/{2,}", "/");
        int code = 200;
        String message = "操作成功";
        Object data = null;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("files/")) {
                Part f;
                synchronized (db) { f = db.files.get(path.substring(6)); }
                if (f == null) { send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8)); return; }
                send(ex, 200, f.type().contains("/") && !f.type().startsWith("file/") ? f.type() : "image/png", f.bytes());
                return;
            }
            Api api = routes.get(path);
            if (api == null && Pages.serves(path)) {
                String html;
                synchronized (db) { html = Pages.render(db, path, ex.getRequestURI().getRawQuery()); }
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            try {
                if (api == null) throw new Refuse(404, "接口不存在: " + path);
                Req r;
                try {
                    r = new Req(path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body,
                            ex.getRequestHeaders().getFirst("Authorization"), db);
                } catch (RuntimeException e) {
                    throw new Refuse("请求格式错误: " + e.getMessage());
                }
                synchronized (db) { data = api.call(r); }
            } catch (Refuse e) {
                code = e.code;
                message = e.getMessage();
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                message = "服务器错误: " + e;
            }
            String json = "{\"code\":" + code + ",\"message\":" + GSON.toJson(message) + ",\"data\":" + GSON.toJson(data) + "}";
            if (log) System.out.println("[stand-in server] " + path + " -> " + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
            send(ex, code, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** Starts the server on the port given as the first argument, or -Dtengu.port, or 8080, and keeps it running. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("tengu.port", 8080);
        StandInServer s = start(port);
        System.out.println("[stand-in server] listening at " + s.baseUrl());
    }
}
