/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server (JDK httpserver + Gson) that answers
 * the calls of http.ApiService from state kept in memory, seeded from seed.json beside this file. Not the real server.
 * Runs by itself (main, port from -Dbackend.port, default 8090) or in-process for tests (start(0)).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Thrown by a handler: the reply is not ok and carries this message. */
    public static class ApiError extends RuntimeException {
        public ApiError(String msg) {
            super(msg);
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    public Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    public BackendServer() {
        reset();
    }

    /** Drops all state: seeds it afresh from seed.json. */
    public synchronized void reset() {
        store = Store.seeded();
        routes.clear();
        AccountRoutes.register(this);
        ContestRoutes.register(this);
        ContentRoutes.register(this);
    }

    /** Starts a server on the port (0: any free one) with state freshly seeded from seed.json. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.setExecutor(Executors.newFixedThreadPool(4));
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a route; path as in ApiService, with or without its leading '/'; a path ending in "/*" takes every name under it. */
    public void on(String method, String path, Handler handler) {
        routes.put(method + " " + (path.startsWith("/") ? path : "/" + path), handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new HashMap<>();
        int status = 200;
        try {
            Object result;
            synchronized (this) {
                Req req = new Req(exchange, store);
                Handler handler = routes.get(exchange.getRequestMethod() + " " + req.path);
                if (handler == null) {
                    handler = routes.get(exchange.getRequestMethod() + " " + req.path.substring(0, req.path.lastIndexOf('/') + 1) + "*");
                }
                if (handler == null) {
                    status = 404;
                    throw new ApiError("no such call: " + exchange.getRequestMethod() + " " + req.path);
                }
                result = handler.handle(req);
            }
            if (result instanceof Raw) {
                Raw raw = (Raw) result;
                exchange.getResponseHeaders().set("Content-Type", raw.contentType);
                exchange.sendResponseHeaders(200, raw.bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(raw.bytes);
                }
                return;
            }
            reply.put("code", 200);
            reply.put("msg", "ok");
            reply.put("result", result);
        } catch (ApiError e) {
            reply.put("code", 400);
            reply.put("msg", e.getMessage());
            reply.put("result", null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply.put("code", 500);
            reply.put("msg", String.valueOf(e));
            reply.put("result", null);
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A reply that is not in the envelope (a served upload). */
    public static class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.getInteger("backend.port", 8090));
        System.out.println("backend stand-in listening on http://127.0.0.1:" + server.port());
    }
}
