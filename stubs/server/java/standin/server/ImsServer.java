package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server (the "mims" HTTP API that the Retrofit interfaces in api/ call).
 * It answers on 127.0.0.1 with the envelope {"code","msg","result"}, keeps its state in memory and
 * seeds it from the class-path resource /server-data.json. The routes live in LoginRoutes,
 * MerchantRoutes, WizardRoutes, BusinessRoutes and TerminalRoutes.
 */
public class ImsServer {

    static final String OK = "0000";
    static final String REFUSED = "0001";
    private static final String PREFIX = "/mims/";
    private static final String LOG = "[ims-stand-in] ";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Route {
        Reply handle(Req r);
    }

    static class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static class Part {
        final String fileName;
        final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    static class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        final Store store;
        final ImsServer server;
        String tail;
        JsonObject account;

        Req(Store store, ImsServer server) {
            this.store = store;
            this.server = server;
        }

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        String orgId() {
            return Store.s(account, "organId");
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>(Arrays.asList("auth/login/checkLogin", "download/ims.apk"));
    private HttpServer http;
    private Store store;

    public ImsServer() {
        LoginRoutes.register(this);
        MerchantRoutes.register(this);
        WizardRoutes.register(this);
        BusinessRoutes.register(this);
        TerminalRoutes.register(this);
        reset();
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    public void start() throws IOException {
        start(0);
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.start();
        System.out.println(LOG + "listening on " + url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** Drops every change, token and upload, and reloads the data file. */
    public synchronized void reset() {
        store = new Store();
    }

    /** The version checkVersion reports from now on; isUpGrade "0" makes the update optional. */
    public synchronized void setLatestVersion(int versionCode, String versionName, String isUpGrade) {
        JsonObject v = store.data.getAsJsonObject("version");
        v.addProperty("version_code", versionCode);
        v.addProperty("version_name", versionName);
        v.addProperty("isUpGrade", isUpGrade);
    }

    /** The last SMS code sent to this phone, or null. */
    public synchronized String smsCode(String phone) {
        Store.Sms sms = store.sms.get(phone);
        return sms == null ? null : sms.code;
    }

    static void log(String line) {
        System.out.println(LOG + line);
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            URI uri = ex.getRequestURI();
            log(ex.getRequestMethod() + " " + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) {
                reply = dispatch(ex, uri, body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = fail("9999", "系统繁忙，请稍后再试");
        }
        if (reply.type != null) {
            ex.getResponseHeaders().set("Content-Type", reply.type);
        }
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        OutputStream out = ex.getResponseBody();
        out.write(reply.body);
        out.close();
    }

    private Reply dispatch(HttpExchange ex, URI uri, byte[] body) throws UnsupportedEncodingException {
        String full = uri.getPath();
        if (!full.startsWith(PREFIX)) {
            return status(404);
        }
        String path = full.substring(PREFIX.length());
        Req r = new Req(store, this);
        Route route = routes.get(path);
        int slash = path.lastIndexOf('/');
        if (route == null && slash > 0) {
            route = routes.get(path.substring(0, slash + 1) + "*");
            r.tail = path.substring(slash + 1);
        }
        if (route == null) {
            return status(404);
        }
        parseForm(uri.getRawQuery(), r.params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, r);
        }
        if (!open.contains(path)) {
            String token = ex.getRequestHeaders().getFirst("access_token");
            if (token == null || token.isEmpty()) {
                token = r.p("access_token");
            }
            r.account = store.tokens.get(token);
            if (r.account == null) {
                return status(403);
            }
        }
        return route.handle(r);
    }

    static Reply ok(JsonElement result) {
        JsonObject env = new JsonObject();
        env.addProperty("code", OK);
        env.addProperty("msg", "成功");
        env.add("result", result == null ? new JsonObject() : result);
        return json(env);
    }

    static Reply fail(String code, String msg) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        return json(env);
    }

    static Reply fail(String msg) {
        return fail(REFUSED, msg);
    }

    static Reply json(JsonElement body) {
        return new Reply(200, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Reply bytes(String type, byte[] body) {
        return new Reply(200, type, body);
    }

    static Reply status(int status) {
        return new Reply(status, null, new byte[0]);
    }

    private static void parseForm(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private static void parseMultipart(byte[] body, String type, Req r) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = NAME.matcher(head);
            Matcher file = FILE_NAME.matcher(head);
            if (name.find()) {
                if (file.find()) {
                    r.files.put(name.group(1), new Part(file.group(1), data));
                } else {
                    r.params.put(name.group(1), new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
