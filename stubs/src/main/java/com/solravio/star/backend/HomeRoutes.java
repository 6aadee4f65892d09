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
        b.route("/mobile/comment/addComment", this::addComment);
        b.route("/mobile/comment/getListV2", this::comments);
        b.route("/mobile/mall/detailV3", this::detail);
    }

    /**
     * A comment on the shop of one of the user's orders (the order's code), once per order: the
     * order is marked commented and the comment joins the shop's list. ProductDetailsActivity sends
     * no star count, CommentShopActivity a whole number.
     */
    private JSONObject addComment(Map<String, String> form) {
        JSONObject user = b.user(form);
        if (user == null) {
            return StandInBackend.fail("0000", "请先登录");
        }
        if (StandInBackend.blank(form.get("content"))) {
            return StandInBackend.fail("0000", "请输入评价内容");
        }
        JSONObject order = b.find("orders", "order_code", form.get("order_code"));
        if (order == null || !user.getString("user_id").equals(order.getString("user_id"))
                || !String.valueOf(order.get("merchant_id")).equals(form.get("merchant_id"))) {
            return StandInBackend.fail("0000", "订单不存在");
        }
        if (b.find("comments", "order_code", order.getString("order_code")) != null) {
            return StandInBackend.fail("0000", "该订单已评价");
        }
        JSONObject comment = new JSONObject();
        comment.put("comment_id", b.nextId("comment"));
        comment.put("merchant_id", order.get("merchant_id"));
        comment.put("user_id", user.getString("user_id"));
        comment.put("order_code", order.getString("order_code"));
        comment.put("content", form.get("content").trim());
        comment.put("start", StandInBackend.parseInt(form.get("start"), 5));
        comment.put("create_time", StandInBackend.now());
        b.list("comments").add(comment);
        order.put("is_comment", 1);
        return StandInBackend.ok(null);
    }

    /** A shop's comments, newest first, a page at a time, with the writer and what the order saved. */
    private JSONObject comments(Map<String, String> form) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        List<JSONObject> found = b.filter("comments", "merchant_id", form.get("merchant_id"));
        for (int i = found.size() - 1; i >= 0; i--) {
            JSONObject comment = found.get(i);
            JSONObject writer = b.find("users", "user_id", comment.getString("user_id"));
            JSONObject order = b.find("orders", "order_code", comment.getString("order_code"));
            JSONObject row = StandInBackend.pick(comment, "content", "create_time");
            row.put("avatar", writer == null ? "" : writer.getString("head_img"));
            row.put("nick_name", writer == null ? "" : writer.getString("nick_name"));
            row.put("save_money", order == null || order.getDoubleValue("saved") <= 0 ? ""
                    : StandInBackend.money(order.getDoubleValue("saved")));
            rows.add(row);
        }
        int limits = Math.max(1, StandInBackend.parseInt(form.get("limits"), 15));
        JSONObject list = new JSONObject();
        list.put("last_page", Math.max(1, (rows.size() + limits - 1) / limits));
        list.put("data", StandInBackend.page(rows, form.get("page"), form.get("limits"), 15));
        JSONObject data = new JSONObject();
        data.put("comment_count", rows.size());
        data.put("data", list);
        return StandInBackend.ok(data);
    }

    /** One shop's details and its distance from the phone. */
    private JSONObject detail(Map<String, String> form) {
        JSONObject shop = b.find("shops", "merchant_id", form.get("mall_id"));
        if (shop == null) {
            return StandInBackend.fail("0000", "商家不存在");
        }
        JSONObject more = b.find("shop_details", "merchant_id", shop.get("merchant_id"));
        JSONObject data = StandInBackend.pick(more == null ? new JSONObject() : more, "category_name", "telephone",
                "recommend", "info");
        data.putAll(StandInBackend.pick(shop, "name", "logo", "address"));
        data.put("address_x", String.valueOf(shop.getDoubleValue("lng")));
        data.put("address_y", String.valueOf(shop.getDoubleValue("lat")));
        data.put("distance", (int) Math.round(StandInBackend.distance(StandInBackend.parseDouble(form.get("lat")),
                StandInBackend.parseDouble(form.get("lng")), shop.getDoubleValue("lat"), shop.getDoubleValue("lng"))));
        return StandInBackend.ok(data);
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
