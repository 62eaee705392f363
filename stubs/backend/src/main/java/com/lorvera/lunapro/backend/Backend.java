/*
 * Every request goes through serve and then dispatch, inside one lock. A GET under /rtdb/ reads
 * the store's tree. Any other path is looked up in the route map, which start fills through the
 * register calls of the four API classes. dispatch then checks the method, finds the Bearer
 * session for auth routes, parses the body with Multipart and calls the handler. A
 * RuntimeException becomes a 500 reply, and serve writes each reply as UTF-8 JSON. Routes are
 * keyed by path alone, so registering a second route on a path replaces the first. The public
 * accessors take the same lock, but settings() returns the live object.
 */
package com.lorvera.lunapro.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: an HTTP server on 127.0.0.1 that answers the app's REST calls
 * (/api/...) from the in-memory state of {@link Store}, serves the realtime tree at
 * GET /rtdb/&lt;path&gt; and takes customer orders at POST /customer/order.
 * Run it with {@link #main}, or in-process with {@link #start(int)} and {@link #stop()}.
 */
public class Backend {

    /** One request: the caller's session (null on open routes), its form fields and raw body. */
    static final class Call {
        final Store store;
        final Store.Session session;
        final Map<String, String> form;
        final String body;

        Call(Store store, Store.Session session, Map<String, String> form, String body) {
            this.store = store;
            this.session = session;
            this.form = form;
            this.body = body;
        }

        String str(String name) {
            String value = form.get(name);
            return value == null ? "" : value.trim();
        }

        int num(String name, int fallback) {
            try {
                return Integer.parseInt(str(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        Store.Venue venue() {
            return session.venue;
        }
    }

    static final class Reply {
        final int code;
        final JsonElement body;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }

    interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final String method;
        final boolean auth;
        final Handler handler;

        Route(String method, boolean auth, Handler handler) {
            this.method = method;
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, Route> routes = new HashMap<>();
    private final Object lock = new Object();
    private Store store = Store.fromSeed();
    private HttpServer server;
    private ExecutorService executor;

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("lunapro.backend_port", "8089"));
        Backend backend = start(port);
        System.out.println("Lunapro backend stand-in on " + backend.baseUrl());
    }

    /** Starts a server with a fresh state from the seed; port 0 picks a free port. */
    public static Backend start(int port) {
        Backend backend = new Backend();
        AccountApi.register(backend);
        OrderApi.register(backend);
        EntryApi.register(backend);
        StockClientApi.register(backend);
        try {
            backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        backend.executor = Executors.newFixedThreadPool(4);
        backend.server.setExecutor(backend.executor);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Drops every change and session: back to the seed. */
    public void reset() {
        synchronized (lock) {
            store = Store.fromSeed();
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The live settings object (app_version, should_show_popup, force_status); tests may change it. */
    public JsonObject settings() {
        synchronized (lock) {
            return store.settings;
        }
    }

    /** Copies of the mails recorded so far (bug reports and exports). */
    public List<JsonObject> mails() {
        synchronized (lock) {
            List<JsonObject> copy = new ArrayList<>();
            for (JsonObject mail : store.mails) copy.add(mail.deepCopy());
            return copy;
        }
    }

    /** A copy of the realtime node at path, as GET /rtdb/&lt;path&gt; serves it. */
    public JsonElement realtime(String path) {
        synchronized (lock) {
            return store.get(path).deepCopy();
        }
    }

    void route(String method, String path, boolean auth, Handler handler) {
        routes.put(path, new Route(method, auth, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "Erreur interne du serveur");
        }
        byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        byte[] body = exchange.getRequestBody().readAllBytes();
        synchronized (lock) {
            if (path.startsWith("/rtdb/") && method.equals("GET")) {
                return new Reply(200, store.get(path.substring("/rtdb/".length())));
            }
            Route route = routes.get(path);
            if (route == null) {
                return error(404, "Ressource introuvable");
            }
            if (!route.method.equals(method)) {
                return error(405, "Méthode non autorisée");
            }
            Store.Session session = null;
            if (route.auth) {
                session = session(exchange.getRequestHeaders().getFirst("Authorization"));
                if (session == null) {
                    return new Reply(401, obj("message", "Session expirée, veuillez vous reconnecter", "active", false));
                }
            }
            Map<String, String> form = Multipart.parse(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            Call call = new Call(store, session, form, new String(body, StandardCharsets.UTF_8));
            int employeeId = call.num("employee_id", 0);
            if (session != null && store.employee(session.user, employeeId) != null) {
                session.employeeId = employeeId;
            }
            return route.handler.handle(call);
        }
    }

    /** "Bearer &lt;token&gt;" of a live session, else null. */
    private Store.Session session(String authorization) {
        if (authorization == null) {
            return null;
        }
        String[] parts = authorization.trim().split(" ", 2);
        if (parts.length < 2) {
            return null;
        }
        Store.Session session = store.sessions.get(parts[1].trim());
        return session != null && parts[0].equalsIgnoreCase("Bearer") ? session : null;
    }

    // JSON helpers shared by the API classes.

    /** An object from name/value pairs; null values are left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            String name = (String) pairs[i];
            if (value instanceof JsonElement) {
                object.add(name, (JsonElement) value);
            } else if (value instanceof Number) {
                object.add(name, new JsonPrimitive((Number) value));
            } else if (value instanceof Boolean) {
                object.add(name, new JsonPrimitive((Boolean) value));
            } else if (value != null) {
                object.add(name, new JsonPrimitive(value.toString()));
            }
        }
        return object;
    }

    static Reply ok(JsonObject body) {
        return new Reply(200, body);
    }

    static Reply error(int code, String message) {
        return new Reply(code, obj("message", message));
    }

    /** Page (1-based) of limit rows; the caller puts the full count in total_count. */
    static <T> List<T> page(List<T> rows, int page, int limit) {
        int from = Math.max(0, (page - 1) * limit);
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + limit));
    }

    static boolean matches(String keyword, String... fields) {
        if (keyword.isEmpty()) {
            return true;
        }
        for (String field : fields) {
            if (field != null && field.toLowerCase().contains(keyword.toLowerCase())) return true;
        }
        return false;
    }
}
