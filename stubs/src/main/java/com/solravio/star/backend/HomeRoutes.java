/* Stand-in backend, area "Home and shops": the home list, search, shop details, comments, follows,
 * the map and the staff join (see StandInBackend). */
package com.solravio.star.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class HomeRoutes {

    private final StandInBackend b;

    HomeRoutes(StandInBackend backend) {
        b = backend;
        b.route("/mobile/index/indexV4", this::home);
    }

    /**
     * The home tab: banners for the city, the ad, and one page of the city's shops with their
     * distance from the phone. type 1 sorts by distance, 3 by rating, 5 keeps shops with coupons
     * left, anything else keeps the shops' own order. A city without shops answers status 2 while
     * an agent prepares it, else 3.
     */
    private JSONObject home(Map<String, String> form) {
        String city = form.get("city_name");
        final double lng = StandInBackend.parseDouble(form.get("lng"));
        final double lat = StandInBackend.parseDouble(form.get("lat"));
        String type = form.get("type");
        int limits = Math.max(1, StandInBackend.parseInt(form.get("limits"), 10));

        List<JSONObject> shops = new ArrayList<JSONObject>();
        boolean open = false;
        for (Object o : b.list("shops")) {
            JSONObject shop = (JSONObject) o;
            if (shop.getString("city").equals(city)) {
                open = true;
                if ("5".equals(type) && shop.getIntValue("shengyu_coupon") <= 0) {
                    continue;
                }
                JSONObject row = StandInBackend.pick(shop, "merchant_id", "name", "logo", "star", "spare_money",
                        "min_spare_money", "coupon_price", "sum_coupon", "shengyu_coupon");
                row.put("distance", (int) Math.round(StandInBackend.distance(lat, lng, shop.getDoubleValue("lat"), shop.getDoubleValue("lng"))));
                row.put("is_attention", 0);
                shops.add(row);
            }
        }
        if ("1".equals(type)) {
            Collections.sort(shops, new Comparator<JSONObject>() {
                public int compare(JSONObject a, JSONObject c) {
                    return a.getIntValue("distance") - c.getIntValue("distance");
                }
            });
        } else if ("3".equals(type)) {
            Collections.sort(shops, new Comparator<JSONObject>() {
                public int compare(JSONObject a, JSONObject c) {
                    return Double.compare(c.getDoubleValue("star"), a.getDoubleValue("star"));
                }
            });
        }

        JSONObject list = new JSONObject();
        if (open) {
            list.put("status", "1");
        } else {
            list.put("status", b.list("preparing_cities").contains(city) ? "2" : "3");
        }
        list.put("last_page", Math.max(1, (shops.size() + limits - 1) / limits));
        list.put("data", StandInBackend.page(shops, form.get("page"), form.get("limits"), 10));

        JSONArray banners = new JSONArray();
        for (Object o : b.list("banners")) {
            JSONObject banner = (JSONObject) o;
            if ("1".equals(banner.getString("show_area")) || banner.getString("show_area").equals(city)) {
                banners.add(banner);
            }
        }
        JSONObject data = new JSONObject();
        data.put("mallNums", shops.size());
        data.put("point_status", 0);
        data.put("carouse_list", banners);
        data.put("ad_list", b.db().getJSONObject("ad"));
        data.put("data", list);
        return StandInBackend.ok(data);
    }
}
