/* Stand-in for the app's own server (the addresses of base/URLConfig and base/URLs, and the image
 * addresses the screens load): a small HTTP server on 127.0.0.1 that the JVM's proxy setting
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>) sends every plain-http request to, whatever
 * host the app names. It serves by path, keeps its state in memory, and computes its answers from
 * the requests it has had and from the seed file backend/seed.json. The routes of each area stand
 * in a class of their own beside this one (AccountRoutes, HomeRoutes, ...), all over one state.
 * Uploaded files are kept and served back by path; other pictures get a placeholder; unknown paths
 * answer 404. */
package com.solravio.star.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class StandInBackend {

    private static StandInBackend sRunning;

    private final HttpServer mServer;
    private final Map<String, Route> mRoutes = new HashMap<String, Route>();
    /** Uploaded (and served) files by path. */
    private final Map<String, byte[]> mFiles = new HashMap<String, byte[]>();
    /** The seed plus what the requests changed. */
    private JSONObject mState;
    /** The host (and port) that the request being answered named. */
    private String mHost;
    /** What a paid order of a type does beyond the payment (coupons to the buyer, a partner made ...). */
    private final Map<String, java.util.function.Consumer<JSONObject>> mPaidEffects =
            new HashMap<String, java.util.function.Consumer<JSONObject>>();

    interface Route {
        JSONObject answer(Map<String, String> form);
    }

    /** Starts the backend once per JVM on the proxy port (18080 unless http.proxyPort says otherwise). */
    public static synchronized StandInBackend start() throws IOException {
        if (sRunning == null) {
            int port = Integer.parseInt(System.getProperty("http.proxyPort", "18080"));
            try {
                sRunning = new StandInBackend(port);
            } catch (BindException e) {
                // Another class loader of this JVM (a Robolectric sandbox) already serves the port.
                return null;
            }
        }
        return sRunning;
    }

    /** For tests: starts the backend if needed and puts its state back to the seed. */
    public static synchronized StandInBackend reset() throws IOException {
        StandInBackend backend = start();
        synchronized (backend) {
            backend.mState = readSeed();
            backend.mFiles.clear();
        }
        return backend;
    }

    /** For tests: the state as the requests left it (users, shops, orders ...). */
    public static JSONObject state() {
        return sRunning.mState;
    }

    /** For tests: the last SMS code made for a phone (nothing is sent). */
    public static String smsCode(String phone) {
        JSONObject codes = sRunning.mState.getJSONObject("sms_codes");
        return codes == null ? null : codes.getString(phone);
    }

    private StandInBackend(int port) throws IOException {
        mState = readSeed();
        new AccountRoutes(this);
        new HomeRoutes(this);
        new TradeRoutes(this);
        new MessageRoutes(this);
        new MyRoutes(this);
        new MerchantRoutes(this);
        new AgentRoutes(this);
        new MallRoutes(this);
        new CommunityRoutes(this);
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", exchange -> {
            try {
                serve(exchange);
            } catch (RuntimeException e) {
                // A route's fault is printed and answered 500, not left to hang the request.
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            }
        });
        mServer.start();
    }

    private static JSONObject readSeed() throws IOException {
        InputStream in = StandInBackend.class.getResourceAsStream("/backend/seed.json");
        return JSON.parseObject(new String(readAll(in), "UTF-8"));
    }

    /** The state, for the routes. */
    JSONObject db() {
        return mState;
    }

    void route(String path, Route route) {
        mRoutes.put(path, route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        int status = 200;
        Route route = mRoutes.get(path);
        if (route != null) {
            Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
            byte[] raw = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            JSONObject answer;
            synchronized (this) {
                mHost = exchange.getRequestHeaders().getFirst("Host");
                if (contentType != null && contentType.startsWith("multipart/form-data")) {
                    parseMultipart(raw, contentType.substring(contentType.indexOf("boundary=") + 9), form);
                } else {
                    form.putAll(parseForm(new String(raw, "UTF-8")));
                }
                answer = route.answer(form);
            }
            body = answer.toJSONString().getBytes("UTF-8");
            type = "application/json; charset=utf-8";
        } else if (mFiles.containsKey(path)) {
            body = mFiles.get(path);
            type = path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png";
        } else if (path.matches("(?i).*\\.(png|jpe?g|gif)$")) {
            body = placeholderImage(path);
            type = "image/png";
        } else {
            body = ("no such path: " + path).getBytes("UTF-8");
            type = "text/plain; charset=utf-8";
            status = 404;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** A path served here as the full address on the host that the request named (as the app names its server). */
    String address(String path) {
        return path == null || !path.startsWith("/") ? path : "http://" + mHost + path;
    }

    /** Keeps a file and answers the path it is served at. */
    String storeFile(byte[] content, String ending) {
        String path = "/uploads/files/" + nextId("file") + "." + ending;
        mFiles.put(path, content);
        return path;
    }

    /** An area names what a paid order of its type does; the payment route runs it. */
    void onPaid(String orderType, java.util.function.Consumer<JSONObject> effect) {
        mPaidEffects.put(orderType, effect);
    }

    /** Runs what the order's type does once it is paid. */
    void paid(JSONObject order) {
        java.util.function.Consumer<JSONObject> effect = mPaidEffects.get(order.getString("type"));
        if (effect != null) {
            effect.accept(order);
        }
    }

    /** Keeps a file at the path it is served at. */
    void keepFile(String path, byte[] content) {
        mFiles.put(path, content);
    }

    // ---- the state, for the routes ----

    /** A list of the state, made empty when the seed has none. */
    JSONArray list(String name) {
        JSONArray list = mState.getJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            mState.put(name, list);
        }
        return list;
    }

    /** The first entry of a list whose key holds the value (compared as text). */
    JSONObject find(String listName, String key, Object value) {
        for (Object o : list(listName)) {
            JSONObject entry = (JSONObject) o;
            if (value != null && String.valueOf(value).equals(entry.getString(key))) {
                return entry;
            }
        }
        return null;
    }

    /** The entries of a list whose key holds the value (compared as text). */
    List<JSONObject> filter(String listName, String key, Object value) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (Object o : list(listName)) {
            JSONObject entry = (JSONObject) o;
            if (value != null && String.valueOf(value).equals(entry.getString(key))) {
                found.add(entry);
            }
        }
        return found;
    }

    /** The user named by the request's user_id, or null. */
    JSONObject user(Map<String, String> form) {
        return find("users", "user_id", form.get("user_id"));
    }

    /** The next number of a counter kept in the state. */
    int nextId(String counter) {
        JSONObject counters = mState.getJSONObject("counters");
        if (counters == null) {
            counters = new JSONObject();
            mState.put("counters", counters);
        }
        int next = counters.getIntValue(counter) + 1;
        if (next < 100) {
            next = 100;
        }
        counters.put(counter, next);
        return next;
    }

    // ---- answers ----

    static JSONObject ok(Object data) {
        JSONObject answer = new JSONObject();
        answer.put("code", "1111");
        answer.put("message", "成功");
        answer.put("data", data);
        return answer;
    }

    static JSONObject fail(String code, String message) {
        JSONObject answer = new JSONObject();
        answer.put("code", code);
        answer.put("message", message);
        return answer;
    }

    /** One page of rows: page from 1, size as asked, or the fallback. */
    static JSONArray page(List<?> rows, String page, String size, int fallbackSize) {
        int p = Math.max(1, parseInt(page, 1));
        int n = Math.max(1, parseInt(size, fallbackSize));
        int from = Math.min(rows.size(), (p - 1) * n);
        return new JSONArray(new ArrayList<Object>(rows.subList(from, Math.min(rows.size(), from + n))));
    }

    /** How many pages of that size (as asked, or the fallback) the rows make: at least one. */
    static int lastPage(int rows, String size, int fallbackSize) {
        int n = Math.max(1, parseInt(size, fallbackSize));
        return Math.max(1, (rows + n - 1) / n);
    }

    /** A copy of the entry with just these keys. */
    static JSONObject pick(JSONObject entry, String... keys) {
        JSONObject row = new JSONObject();
        for (String key : keys) {
            row.put(key, entry.get(key));
        }
        return row;
    }

    static boolean blank(String... values) {
        for (String value : values) {
            if (value == null || value.trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Money as the screens show it: two decimals. */
    static String money(double value) {
        return String.format(java.util.Locale.US, "%.2f", value);
    }

    /** Great-circle distance in metres. */
    /** Whether an order is paid (1) or used (2). */
    static boolean paidOrUsed(JSONObject order) {
        return order.getIntValue("status") == 1 || order.getIntValue("status") == 2;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double parseDouble(String text) {
        try {
            return Double.parseDouble(text);
        } catch (Exception e) {
            return 0;
        }
    }

    static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    // ---- the wire ----

    /** A small solid picture whose colour follows the path, so different images tell apart. */
    private static byte[] placeholderImage(String path) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String text) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        if (text == null || text.isEmpty()) {
            return form;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return form;
    }

    /** Text parts go into the form; each file part is kept, and the form gets the path it is served at. */
    private void parseMultipart(byte[] raw, String boundary, Map<String, String> form) throws IOException {
        byte[] marker = ("--" + boundary).getBytes("UTF-8");
        int at = indexOf(raw, marker, 0);
        while (at >= 0) {
            int start = at + marker.length + 2;
            int next = indexOf(raw, marker, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes("UTF-8"), start);
            String head = new String(raw, start, headEnd - start, "UTF-8");
            byte[] content = Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String file = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                form.put(name, storeFile(content, file.contains(".") ? file.substring(file.lastIndexOf('.') + 1) : "png"));
            } else {
                form.put(name, new String(content, "UTF-8"));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
