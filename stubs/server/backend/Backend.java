// Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that keeps
// its state in memory, seeded from seed.json beside this file, and computes every answer from the
// request and that state. This file holds the server, the dispatch table and the shared helpers;
// Account.java and Home.java hold the endpoints.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class Backend {

    /** An endpoint: reads the request, returns the envelope's data or throws Fail. */
    interface Handler {
        Object handle(Req r) throws Fail;
    }

    /** A refused request: the envelope carries code and msg, data stays null. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String msg) {
            this("400", msg);
        }

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its fields (missing ones read as ""), the caller's session and the base URL. */
    final class Req {
        final Map<String, String> p;
        final String base;
        /** The file parts of a multipart request, by part name (p holds their file names). */
        final Map<String, byte[]> files = new HashMap<>();
        String msg = "操作成功";

        Req(Map<String, String> p, String base) {
            this.p = p;
            this.base = base;
        }

        String get(String k) {
            return p.getOrDefault(k, "").trim();
        }

        /** The user of the sid, or null when there is none or it is unknown. */
        JsonObject userOrNull() {
            Integer id = sessions.get(get("sid"));
            return id == null ? null : find(users, "id", String.valueOf(id));
        }

        JsonObject user() throws Fail {
            JsonObject u = userOrNull();
            if (u == null) throw new Fail("401", "登录已失效，请重新登录");
            return u;
        }

        /** The single "data" field as a JSON object ({} when absent). */
        JsonObject data() throws Fail {
            String d = get("data");
            if (d.isEmpty()) return new JsonObject();
            try {
                return JsonParser.parseString(d).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail("参数格式错误");
            }
        }

        String url(String path) {
            return path.isEmpty() || path.startsWith("http") ? path
                    : base + (path.startsWith("/") ? "" : "/") + path;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    // State, seeded from seed.json; every handler runs under this object's lock.
    final JsonObject seed;
    final List<JsonObject> users;
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    /** Uploaded files by the path they are served under. */
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService pool;

    private Backend() {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        users = list("users");
        new Account(this).register(routes);
        new Home(this).register(routes);
        new Shop(this).register(routes);
        new Me(this).register(routes);
        new Booking(this).register(routes);
        new Extras(this).register(routes);
        new Plans(this).register(routes);
    }

    /** Binds 127.0.0.1:port (0 picks a free port) and serves on a small thread pool. */
    public static Backend start(int port) {
        Backend b = new Backend();
        try {
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        b.pool = Executors.newFixedThreadPool(4);
        b.server.setExecutor(b.pool);
        b.server.createContext("/", b::serve);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to phone for type, or null. */
    public synchronized String smsCode(String phone, String type) {
        return codes.get(phone + "|" + type);
    }

    /** Test hook: the version (and download url) that version/getVersion reports. */
    public synchronized void setVersion(String version, String url) {
        JsonObject v = seed.getAsJsonObject("version");
        v.addProperty("version", version);
        v.addProperty("url", url);
    }

    synchronized String sendSms(String phone, String type) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(phone + "|" + type, code);
        System.out.println("SMS to " + phone + " (type " + type + "): " + code);
        return code;
    }

    static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, byte[]> files = new HashMap<>();
            if (type != null && type.startsWith("multipart/form-data")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9), p, files);
            } else {
                p.putAll(form(new String(body, StandardCharsets.UTF_8)));
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            Req r = new Req(p, "http://" + (host != null ? host : "127.0.0.1:" + port()));
            r.files.putAll(files);
            byte[] upload;
            synchronized (this) {
                upload = uploads.get(path);
            }
            if (upload != null) {
                String mime = java.net.URLConnection.guessContentTypeFromName(path);
                send(ex, 200, mime != null ? mime : "application/octet-stream", upload);
            } else if (path.startsWith("/static/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", placeholder(path));
            } else if (path.startsWith("/static/") && path.endsWith(".apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk(path));
            } else if (path.equals("/index.php/agreement/view")) {
                page(ex, seed.getAsJsonObject("agreements"), r.get("number"));
            } else if (path.equals("/index.php/user/v1.0/common/getIntroduce")) {
                page(ex, seed.getAsJsonObject("introduce"), r.get("which"));
            } else {
                send(ex, 200, "application/json; charset=utf-8", answer(path, r).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", new byte[0]);
        } finally {
            ex.close();
        }
    }

    private String answer(String path, Req r) {
        Handler h = routes.get(path);
        JsonObject env = new JsonObject();
        Object data = null;
        String code = "200";
        String msg;
        if (h == null) {
            code = "404";
            msg = "接口不存在";
        } else {
            try {
                synchronized (this) {
                    data = h.handle(r);
                }
                msg = r.msg;
            } catch (Fail f) {
                code = f.code;
                msg = f.getMessage();
            }
        }
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.addProperty("message", msg);
        env.add("data", GSON.toJsonTree(data));
        return GSON.toJson(env);
    }

    private void page(HttpExchange ex, JsonObject pages, String key) throws IOException {
        JsonObject pg = pages.has(key) ? pages.getAsJsonObject(key) : null;
        String title = pg == null ? "页面不存在" : s(pg, "title");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\""
                + " content=\"width=device-width\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + (pg == null ? "<p>未找到该页面。</p>" : s(pg, "content")) + "</body></html>";
        send(ex, pg == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The stand-in for an app package: a zip naming the package and the version on offer. */
    private byte[] apk(String path) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            String version;
            synchronized (this) {
                version = s(seed.getAsJsonObject("version"), "version");
            }
            zip.write((path + " " + version).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** A solid square whose colour comes from the file name: the stand-in for every picture. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    // ---- JSON helpers ----

    private final Map<String, List<JsonObject>> lists = new HashMap<>();

    /** A seed array as a mutable list of its objects (the list is the live state, one per key). */
    List<JsonObject> list(String key) {
        return lists.computeIfAbsent(key, k -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray(k)) l.add(e.getAsJsonObject());
            return l;
        });
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject find(List<JsonObject> l, String k, String v) {
        for (JsonObject o : l) if (s(o, k).equals(v)) return o;
        return null;
    }

    static JsonArray array(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    /** {total, rows} of the requested page (page from 1, limit default 10). */
    static JsonObject page(List<JsonObject> all, Req r) {
        int limit = Math.max(1, r.get("limit").isEmpty() ? 10 : i(r.get("limit")));
        int from = (Math.max(1, i(r.get("page"))) - 1) * limit;
        JsonObject o = new JsonObject();
        o.addProperty("total", String.valueOf(all.size()));
        o.add("rows", array(all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size()))));
        return o;
    }

    /** Splits a multipart body: text parts go into fields, file parts into files (fields get their names). */
    private static void multipart(byte[] body, String boundary, Map<String, String> fields, Map<String, byte[]> files) {
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String dash = "--" + boundary.replace("\"", "");
        for (int at = raw.indexOf(dash); at >= 0; ) {
            int next = raw.indexOf("\r\n" + dash, at + dash.length());
            int head = raw.indexOf("\r\n\r\n", at);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(raw.substring(at, head).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            byte[] content = raw.substring(head + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            if (name.find()) {
                if (file.find()) {
                    files.put(name.group(1), content);
                    fields.put(name.group(1), file.group(1));
                } else {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next + 2;
        }
    }
}
