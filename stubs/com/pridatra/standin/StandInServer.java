// Stand-in for the car-sharing server (it commands the cars, can't be had here): a small HTTP
// server on localhost that answers the app's "api/app?service=..." calls in the response shapes of
// mvp/model/entity, computed from the request and the in-memory state of World.
// Alone: java -cp target/classes:<gson jar> com.pridatra.standin.StandInServer 8080
package com.pridatra.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

public class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final World world;
    private final Map<String, Services.Route> routes = new HashMap<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        world = new World(baseUrlFor(http.getAddress().getPort()));
        Services.register(routes, world);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the stand-in on the given port (0 = a free port). */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server can't listen on " + port, e);
        }
    }

    public String baseUrl() {
        return world.baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** The text of the captcha image served last (what the user reads off the picture). */
    public String captcha() {
        synchronized (world) {
            return world.captcha;
        }
    }

    /** The SMS code the stand-in sent to this phone last (what the user reads off the phone). */
    public String smsCode(String phone) {
        synchronized (world) {
            return world.sms.get(phone);
        }
    }

    /** The pay provider's notice that a trade was paid (or a credit authorisation granted); it takes effect as on the server. */
    public boolean completePayment(String tradeno) {
        synchronized (world) {
            return world.completeTrade(tradeno);
        }
    }

    /** Test hook: what the bank's pages do once the customer finishes a card binding or a no-password agreement (the jsonRequestData of noPWDPay). */
    public boolean completeSign(String jsonRequestData) {
        synchronized (world) {
            return world.completeSign(jsonRequestData);
        }
    }

    /** Test hook: a new app release is published (its package under files/app.apk), as the release team does. */
    public void publishRelease(int appNum, byte[] apk, String... notes) {
        synchronized (world) {
            world.releasedAppNum = appNum;
            world.releaseNotes = new ArrayList<>(Arrays.asList(notes));
            world.files.put("app.apk", apk);
        }
    }

    /** The number of the trade the stand-in opened last (the one a pay channel was asked to pay). */
    public String lastTradeNo() {
        synchronized (world) {
            String last = null;
            for (String no : world.trades.keySet())
                if (last == null || Integer.parseInt(no.substring(1)) > Integer.parseInt(last.substring(1))) last = no;
            return last;
        }
    }

    /** Test hook: the reservation hold of the order (and its guarantee time) runs out now. */
    public void expireHold(String orderNo) {
        synchronized (world) {
            for (World.Order o : world.orders.values())
                if (o.no.equals(orderNo)) o.holdUntil = World.now();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer s = start(port);
        System.out.println("car-sharing stand-in at " + s.baseUrl() + "  (run the app with -Dusecar.baseUrl=" + s.baseUrl() + ")");
        Thread.currentThread().join();
    }

    private static String baseUrlFor(int port) {
        return "http://127.0.0.1:" + port + "/";
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            byte[] in = readAll(ex.getRequestBody());
            if (path.equals("/api/app")) {
                sendJson(ex, api(query, in));
            } else if (path.equals("/verifyCodeImage")) {
                String code;
                synchronized (world) {
                    code = world.newCaptcha();
                }
                send(ex, 200, "image/png", captchaPng(code));
            } else if (path.equals("/appClientUploadServlet")) {
                sendJson(ex, upload(ex, in));
            } else if (path.equals("/") && "POST".equals(ex.getRequestMethod())) {
                // a Qiniu form upload (the app's Qiniu client is pointed here): keeps the file under its key
                ex.getResponseHeaders().set("X-Reqid", "standin-" + System.nanoTime());
                send(ex, 200, "application/json", GSON.toJson(cloudUpload(ex, in)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                byte[] file;
                synchronized (world) {
                    file = world.files.get(path.substring("/files/".length()));
                }
                if (file == null) send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream", file);
            } else if (path.equals("/commonInte")) {
                // the customer-service chat's interface: the chat page of the account and chat asked for
                String account = query.get("accountId"), chat = query.get("chatId");
                boolean known = "401".equals(query.get("flag")) && account != null && !account.isEmpty() && chat != null && !chat.isEmpty();
                JsonObject answer = new JsonObject();
                answer.addProperty("success", known);
                answer.addProperty("interface", known ? world.baseUrl + "act/chat.html?accountId=" + URLEncoder.encode(account, "UTF-8")
                        + "&chatId=" + URLEncoder.encode(chat, "UTF-8") : "");
                sendJson(ex, answer);
            } else if (path.startsWith("/act/")) {
                String page = "<html><head><meta charset=\"utf-8\"><title>" + path.substring(5) + "</title></head><body><p>"
                        + path.substring(5) + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** One call of the app's API: envelope in, envelope out. */
    private JsonObject api(Map<String, String> query, byte[] in) {
        String service = query.containsKey("service") ? query.get("service").trim() : "";
        JsonObject request;
        try {
            request = GSON.fromJson(new String(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (RuntimeException e) {
            request = null;
        }
        if (request == null) request = new JsonObject();
        JsonObject header = request.has("header") && request.get("header").isJsonObject()
                ? request.getAsJsonObject("header") : new JsonObject();
        JsonObject body = request.has("body") && request.get("body").isJsonObject()
                ? request.getAsJsonObject("body") : new JsonObject();
        if (service.isEmpty() && header.has("service") && !header.get("service").isJsonNull())
            service = header.get("service").getAsString().trim();
        Services.Route route = routes.get(service);
        if (route == null) return envelope(service, "4000", "未知的服务: " + service, new JsonObject());
        synchronized (world) {
            Services.Call call = new Services.Call(world, service, header, body);
            if (!route.open && call.user == null) // no session sent: no one logged in; one sent but unknown: it lapsed
                return call.has("sessionkey") ? envelope(service, "4004", "登录已失效，请重新登录", new JsonObject())
                        : envelope(service, "4007", "用户未登录，请先登录", new JsonObject());
            try {
                Object out = route.handler.on(call);
                JsonElement b = out == null ? new JsonObject() : GSON.toJsonTree(out);
                return envelope(service, "1000", "", b);
            } catch (Services.Fail f) {
                return envelope(service, f.code, f.getMessage(), f.body == null ? new JsonObject() : f.body);
            }
        }
    }

    private static JsonObject envelope(String service, String code, String info, JsonElement body) {
        JsonObject h = new JsonObject();
        h.addProperty("service", service);
        h.addProperty("errorcode", code);
        h.addProperty("errorinfo", info);
        JsonObject o = new JsonObject();
        o.add("header", h);
        o.add("body", body);
        return o;
    }

    /** Multipart upload: keeps the first file part and answers its address. */
    private JsonObject upload(HttpExchange ex, byte[] in) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] file = in;
        String name = ex.getRequestHeaders().getFirst("uploadFileName");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b >= 0) {
            String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
            String text = new String(in, StandardCharsets.ISO_8859_1);
            int start = text.indexOf(boundary);
            int headEnd = start < 0 ? -1 : text.indexOf("\r\n\r\n", start);
            int end = headEnd < 0 ? -1 : text.indexOf("\r\n" + boundary, headEnd + 4);
            if (headEnd >= 0 && end >= 0) {
                String partHead = text.substring(start, headEnd);
                int fn = partHead.indexOf("filename=\"");
                if (name == null && fn >= 0) name = partHead.substring(fn + 10, partHead.indexOf('"', fn + 10));
                file = text.substring(headEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        String url;
        synchronized (world) {
            url = world.storeFile(name, file);
        }
        JsonObject body = new JsonObject();
        body.addProperty("imageurl", url);
        return envelope("uploadFile", "1000", "成功", body);
    }

    /** Multipart form of the Qiniu SDK (fields token, key, file): stores the file as files/<key>. */
    private JsonObject cloudUpload(HttpExchange ex, byte[] in) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) throw new IllegalArgumentException("no multipart body");
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        String text = new String(in, StandardCharsets.ISO_8859_1);
        String key = null;
        byte[] file = null;
        for (int start = text.indexOf(boundary); start >= 0; ) {
            int headEnd = text.indexOf("\r\n\r\n", start);
            int end = headEnd < 0 ? -1 : text.indexOf("\r\n" + boundary, headEnd + 4);
            if (end < 0) break;
            String head = text.substring(start, headEnd);
            String value = text.substring(headEnd + 4, end);
            // Only the file part and the key part are read. The token part is never checked,
            // unlike Qiniu's upload service, which refuses a form whose upload token is missing or
            // invalid.
            if (head.contains("filename=")) file = value.getBytes(StandardCharsets.ISO_8859_1);
            else if (head.contains("name=\"key\"")) key = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            start = end + 2;
        }
        if (file == null) throw new IllegalArgumentException("no file part");
        // With no key part, the name is built from the clock. Qiniu instead names such a file
        // after its content hash by default.
        if (key == null) key = "upload_" + System.nanoTime() + ".jpg";
        synchronized (world) {
            world.files.put(key, file);
        }
        JsonObject body = new JsonObject();
        body.addProperty("key", key);
        // The hash is the hex of Arrays.hashCode over the bytes, not Qiniu's etag of the content,
        // so it won't match a hash Qiniu computes for the same file.
        body.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(file)));
        return body;
    }

    /** The captcha drawn as seven-segment digits, so no font is needed. */
    static byte[] captchaPng(String code) {
        int w = 24 * code.length() + 8, h = 40;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[][] seg = {{4, 4, 12, 3}, {15, 4, 3, 14}, {15, 19, 3, 14}, {4, 30, 12, 3}, {2, 19, 3, 14}, {2, 4, 3, 14}, {4, 17, 12, 3}};
        String[] on = {"abcdef", "bc", "abged", "abgcd", "fgbc", "afgcd", "afgedc", "abc", "abcdefg", "abcdfg"};
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, 0xFFFFFF);
        for (int i = 0; i < code.length(); i++) {
            String lit = on[code.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) {
                if (lit.indexOf('a' + s) < 0) continue;
                int[] r = seg[s];
                for (int y = r[1]; y < r[1] + r[3]; y++)
                    for (int x = r[0]; x < r[0] + r[2]; x++) img.setRGB(4 + 24 * i + x, y + 2, 0x203080);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            try {
                if (eq > 0) q.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, JsonObject o) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        OutputStream os = ex.getResponseBody();
        os.write(data);
        os.close();
    }
}
