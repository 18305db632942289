// Stand-in for the app's REST backend, which can't be had here: in memory, on the JDK's HTTP server.
package com.belldigi.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {

    static final int CODE_SUCCESS = 0;
    static final int CODE_FAILED = 1;
    static final int CODE_ACCOUNT_EXISTS = 101;
    static final int CODE_PASSWORD_MISMATCH = 102;
    static final int CODE_TOKEN_EXPIRED = 401;
    static final int CODE_WRONG_PAY_PASSWORD = 405;

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Route {
        final String method;
        final String path;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.path = path;
            this.open = open;
            this.handler = handler;
        }

        boolean matches(String method, String path) {
            return this.method.equals(method)
                    && (this.path.endsWith("*") ? path.startsWith(this.path.substring(0, this.path.length() - 1)) : this.path.equals(path));
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        UserRoutes.register(this);
        BasicRoutes.register(this);
        OrderRoutes.register(this);
        CashRoutes.register(this);
        MsgRoutes.register(this);
        ReleaseRoutes.register(this);
        server.createContext("/", this::serve);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last verification code sent to an e-mail address or phone number, as the user would read it. */
    public String codeFor(String target) {
        synchronized (store) {
            return store.codes.get(target);
        }
    }

    /** Publishes a new app version for the update check, with its apk among the backend's files; a null version withdraws it. */
    public void publish(String version, int versionCode, String desc, boolean forced, byte[] apk) {
        synchronized (store) {
            store.release = version == null ? null : ReleaseRoutes.release(store, baseUrl(), version, versionCode, desc, forced, apk);
        }
    }

    /** Moves a waybill on to a later status (1 export declaration, 2 paid), as the backend's operators do. */
    public void moveWaybill(String wayOrderNo, int status) {
        synchronized (store) {
            JsonObject w = store.ways.get(wayOrderNo);
            if (w == null) {
                throw new IllegalArgumentException("no waybill " + wayOrderNo);
            }
            w.addProperty("status", status);
        }
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    static Map<String, Object> ok(Object model) {
        Map<String, Object> result = envelope(CODE_SUCCESS, "success");
        result.put("model", model);
        return result;
    }

    static Map<String, Object> data(Object data) {
        Map<String, Object> result = envelope(CODE_SUCCESS, "success");
        result.put("data", data);
        return result;
    }

    static Map<String, Object> done() {
        return envelope(CODE_SUCCESS, "success");
    }

    static Failure fail(String message) {
        return new Failure(CODE_FAILED, message);
    }

    private static Map<String, Object> envelope(int code, String message) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("msgCode", code);
        result.put("msgInfo", message);
        return result;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = exchange.getRequestMethod();
            Route route = null;
            for (Route r : routes) {
                if (r.matches(method, path)) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                send(exchange, 404, "text/plain", ("no route " + method + " " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object answer;
            synchronized (store) {
                Call call = new Call(exchange, store, path, baseUrl());
                try {
                    if (!route.open && call.user() == null) {
                        throw new Failure(CODE_TOKEN_EXPIRED, "token expired");
                    }
                    answer = route.handler.handle(call);
                } catch (Failure f) {
                    answer = envelope(f.code, f.getMessage());
                }
            }
            if (answer instanceof Call.FileBody) {
                Call.FileBody file = (Call.FileBody) answer;
                send(exchange, 200, file.type, file.bytes);
            } else {
                send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).baseUrl());
    }
}
