/* Stand-in for the app's own server (the addresses of base/URLConfig and base/URLs, and the image
 * addresses the screens load): a small HTTP server on 127.0.0.1 that the JVM's proxy setting
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>) sends every plain-http request to, whatever
 * host the app names. It serves by path, keeps its state in memory, and computes its answers from
 * the requests it has had and from the seed file backend/seed.json. Unknown paths answer 404. */
package com.solravio.star.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class StandInBackend {

    private static StandInBackend sRunning;

    private final HttpServer mServer;
    private final JSONObject mSeed;
    private final Map<String, Route> mRoutes = new HashMap<String, Route>();
    /** user_id -> the last day (yyyy-MM-dd) that user signed in. */
    private final Map<String, String> mSignedDay = new HashMap<String, String>();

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

    private StandInBackend(int port) throws IOException {
        InputStream in = StandInBackend.class.getResourceAsStream("/backend/seed.json");
        mSeed = JSON.parseObject(new String(readAll(in), "UTF-8"));
        mRoutes.put("/mobile/index/getVersion", new Route() {
            public JSONObject answer(Map<String, String> form) {
                JSONObject data = new JSONObject();
                data.put("version", mSeed.getString("version"));
                return ok(data);
            }
        });
        mRoutes.put("/mobile/personal/signIn", new Route() {
            public JSONObject answer(Map<String, String> form) {
                return signIn(form.get("user_id"));
            }
        });
        mRoutes.put("/mobile/index/indexV4", new Route() {
            public JSONObject answer(Map<String, String> form) {
                return home(form);
            }
        });
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        mServer.start();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        int status = 200;
        Route route = mRoutes.get(path);
        if (route != null) {
            Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
            form.putAll(parseForm(new String(readAll(exchange.getRequestBody()), "UTF-8")));
            JSONObject answer;
            synchronized (this) {
                answer = route.answer(form);
            }
            body = answer.toJSONString().getBytes("UTF-8");
            type = "application/json; charset=utf-8";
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

    /** One sign-in a day for a known user; the reward comes from the seed. */
    private JSONObject signIn(String userId) {
        if (findUser(userId) == null) {
            return fail("0000", "用户不存在");
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (today.equals(mSignedDay.get(userId))) {
            return fail("2222", "今天已经签到过了");
        }
        mSignedDay.put(userId, today);
        JSONObject data = new JSONObject();
        data.put("value", mSeed.getIntValue("sign_reward"));
        return ok(data);
    }

    /**
     * The home tab: banners for the city, the ad, and one page of the city's shops with their
     * distance from the phone. type 1 sorts by distance, 3 by rating, 5 keeps shops with coupons
     * left, anything else keeps the shops' own order. A city without shops answers status 2 while
     * an agent prepares it, else 3.
     */
    private JSONObject home(Map<String, String> form) {
        String city = form.get("city_name");
        final double lng = parseDouble(form.get("lng"));
        final double lat = parseDouble(form.get("lat"));
        String type = form.get("type");
        int page = Math.max(1, parseInt(form.get("page"), 1));
        int limits = Math.max(1, parseInt(form.get("limits"), 10));

        List<JSONObject> shops = new ArrayList<JSONObject>();
        boolean open = false;
        for (Object o : mSeed.getJSONArray("shops")) {
            JSONObject shop = (JSONObject) o;
            if (shop.getString("city").equals(city)) {
                open = true;
                if ("5".equals(type) && shop.getIntValue("shengyu_coupon") <= 0) {
                    continue;
                }
                JSONObject row = new JSONObject();
                for (String key : new String[]{"merchant_id", "name", "logo", "star", "spare_money",
                        "min_spare_money", "coupon_price", "sum_coupon", "shengyu_coupon"}) {
                    row.put(key, shop.get(key));
                }
                row.put("distance", (int) Math.round(distance(lat, lng, shop.getDoubleValue("lat"), shop.getDoubleValue("lng"))));
                row.put("is_attention", 0);
                shops.add(row);
            }
        }
        if ("1".equals(type)) {
            Collections.sort(shops, new Comparator<JSONObject>() {
                public int compare(JSONObject a, JSONObject b) {
                    return a.getIntValue("distance") - b.getIntValue("distance");
                }
            });
        } else if ("3".equals(type)) {
            Collections.sort(shops, new Comparator<JSONObject>() {
                public int compare(JSONObject a, JSONObject b) {
                    return Double.compare(b.getDoubleValue("star"), a.getDoubleValue("star"));
                }
            });
        }

        JSONObject list = new JSONObject();
        if (open) {
            list.put("status", "1");
        } else {
            list.put("status", mSeed.getJSONArray("preparing_cities").contains(city) ? "2" : "3");
        }
        int lastPage = Math.max(1, (shops.size() + limits - 1) / limits);
        list.put("last_page", lastPage);
        int from = Math.min(shops.size(), (page - 1) * limits);
        list.put("data", new JSONArray(new ArrayList<Object>(shops.subList(from, Math.min(shops.size(), from + limits)))));

        JSONArray banners = new JSONArray();
        for (Object o : mSeed.getJSONArray("banners")) {
            JSONObject banner = (JSONObject) o;
            if ("1".equals(banner.getString("show_area")) || banner.getString("show_area").equals(city)) {
                banners.add(banner);
            }
        }
        JSONObject data = new JSONObject();
        data.put("mallNums", shops.size());
        data.put("point_status", 0);
        data.put("carouse_list", banners);
        data.put("ad_list", mSeed.getJSONObject("ad"));
        data.put("data", list);
        return ok(data);
    }

    private JSONObject findUser(String userId) {
        for (Object o : mSeed.getJSONArray("users")) {
            if (((JSONObject) o).getString("user_id").equals(userId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONObject ok(Object data) {
        JSONObject answer = new JSONObject();
        answer.put("code", "1111");
        answer.put("message", "成功");
        answer.put("data", data);
        return answer;
    }

    private static JSONObject fail(String code, String message) {
        JSONObject answer = new JSONObject();
        answer.put("code", code);
        answer.put("message", message);
        return answer;
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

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

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static double parseDouble(String text) {
        try {
            return Double.parseDouble(text);
        } catch (Exception e) {
            return 0;
        }
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return fallback;
        }
    }
}
