// Stand-in for the app's server (not available here): answers the paths of HttpRequestInterface from memory,
// on this machine. Its console stands in for the SMS gateway; command() for the programs that act on the
// other side (boat owners, reviewers).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {

    static final int OK = 200000, UNAUTHORIZED = 421300, BAD_PARAM = 421402, BAD_CAPTCHA = 421403;

    /** A failed call: its code and message go back in the body. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One call: path parameters, query, JSON body, the caller's account (null where no Token is needed). */
    static class Req {
        String[] args;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonObject user;

        String q(String name) {
            return query.get(name);
        }

        String b(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        long arg(int i) {
            return Long.parseLong(args[i]);
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    private static class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        String[] match(String method, String[] path) {
            if (!this.method.equals(method) || parts.length != path.length) return null;
            List<String> args = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) args.add(path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return args.toArray(new String[0]);
        }
    }

    final Gson gson = new Gson();
    final JsonObject seed;
    final Random random = new Random();
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    /** Accounts by mobile number, and by session token. */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    /** Cargo orders of every user, as the order beans read them; "consignorId" is the owner's id. */
    final List<JsonObject> orders = new ArrayList<>();
    /** Cargo insurance policies taken out with the insurer. */
    final List<JsonObject> policies = new ArrayList<>();
    /** Wharf berth bookings, newest first. */
    final List<JsonObject> bookings = new ArrayList<>();
    private long nextId = 1000;
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend: " + e, e);
        }
    }

    private Backend(int port) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(System.getProperty("consignor.seed", "stubs/seed.json"))),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        Accounts.register(this);
        Allin.register(this);
        Pages.register(this, server);
        Promoted.register(this);
        Wallet.register(this);
        Wharf.register(this);
        Cargo.register(this);
        Settings.register(this);
        Profile.register(this);
        Orders.register(this);
        server.start();
        log("listening on http://127.0.0.1:" + port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    void on(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, path, auth, handler));
    }

    long id() {
        return ++nextId;
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    /** Console commands of the other side; answers what was done. */
    public synchronized String command(String line) {
        String[] w = line.trim().split("\\s+", 3);
        String done = Profile.command(this, w);
        if (done == null) done = Orders.command(this, w);
        if (done == null) done = Wharf.command(this, w);
        if (done == null) done = Wallet.command(this, w);
        return done != null ? done : "unknown command: " + line;
    }

    /** Whether a call is being answered now. */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        JsonObject out = new JsonObject();
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        try {
            Req r = new Req();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.query.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
            try (InputStream in = ex.getRequestBody()) {
                byte[] bytes = in.readAllBytes();
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                String body = new String(bytes, StandardCharsets.UTF_8).trim();
                if (type.startsWith("multipart/")) multipart(new String(bytes, StandardCharsets.ISO_8859_1), type, r.body);
                else if (body.startsWith("{")) r.body = JsonParser.parseString(body).getAsJsonObject();
            }
            JsonElement data = null;
            boolean found = false;
            synchronized (this) {
                for (Route route : routes) {
                    String[] args = route.match(ex.getRequestMethod(), path.split("/"));
                    if (args == null) continue;
                    found = true;
                    r.args = args;
                    if (route.auth) {
                        r.user = sessions.get(String.valueOf(ex.getRequestHeaders().getFirst("Token")));
                        if (r.user == null) throw new Fail(UNAUTHORIZED, "用户未认证");
                    }
                    Object got = route.handler.handle(r);
                    // a tree of its own, made while no other call can change the records it was read from
                    if (got != null) data = got instanceof JsonElement ? ((JsonElement) got).deepCopy() : gson.toJsonTree(got);
                    break;
                }
            }
            if (!found) throw new Fail(421102, "接口不存在");
            out.addProperty("code", OK);
            out.addProperty("message", "成功");
            if (data != null) out.add("data", data);
        } catch (Fail f) {
            out.addProperty("code", f.code);
            out.addProperty("message", f.getMessage());
        } catch (RuntimeException e) {
            out.addProperty("code", 521999);
            out.addProperty("message", "服务端未知错误: " + e);
            e.printStackTrace(System.out);
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Form parts into the body: text fields by name, file fields as their file name when not empty. */
    private static void multipart(String raw, String type, JsonObject body) {
        for (String part : raw.split(Pattern.quote("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
            int i = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (i < 0 || !name.find() || name.start() > i) continue;
            String value = part.substring(i + 4, Math.max(i + 4, part.length() - 2));
            if (file.find() && file.start() < i) {
                if (!value.isEmpty()) body.addProperty(name.group(1), file.group(1));
            } else body.addProperty(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /** A seed value with "{base}" replaced by this server's address. */
    JsonElement seeded(String name) {
        return JsonParser.parseString(seed.get(name).toString().replace("{base}", "http://127.0.0.1:" + port() + "/"));
    }

    JsonArray seededArray(String name) {
        return seeded(name).getAsJsonArray();
    }
}
