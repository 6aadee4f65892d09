/* Stand-in backend, area "Home and shops": the home lists (by city, and the older one by the phone's
 * position), search, shop details, comments, follows, the map, the share log and the staff join
 * (see StandInBackend). */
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
        b.route("/mobile/index/index", this::nearHome);
        b.route("/mobile/index/selectMallV3", this::search);
        b.route("/mobile/index/attentionMall", form -> focus(form, true));
        b.route("/mobile/index/unattentionMall", form -> focus(form, false));
        b.route("/mobile/mall/memberAttentionMall", this::myFocus);
        b.route("/mobile/mall_list/getList", this::mapList);
        b.route("/mobile/user/shareLog", this::shareLog);
        b.route("/mobile/mall_user/addMallUser", this::addClerk);
    }

    /** Shops within this many metres of the phone count as near (the older home tab, the map). */
    private static final double NEAR = 50000;

    /** A city's name without its "市", as the city picker names it. */
    private static String cityKey(String city) {
        return city == null ? "" : city.trim().replaceAll("市$", "");
    }

    /** The list row of a shop: its figures, distance from the phone and whether the user follows it. */
    private JSONObject row(JSONObject shop, Map<String, String> form) {
        JSONObject row = StandInBackend.pick(shop, "merchant_id", "name", "logo", "star", "spare_money",
                "min_spare_money", "coupon_price", "sum_coupon", "shengyu_coupon");
        row.put("distance", (int) Math.round(StandInBackend.distance(StandInBackend.parseDouble(form.get("lat")),
                StandInBackend.parseDouble(form.get("lng")), shop.getDoubleValue("lat"), shop.getDoubleValue("lng"))));
        row.put("is_attention", follows(form.get("user_id"), shop.getString("merchant_id")) ? 1 : 0);
        return row;
    }

    private boolean follows(String userId, String merchantId) {
        for (JSONObject follow : b.filter("follows", "user_id", userId)) {
            if (follow.getString("merchant_id").equals(merchantId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The home tabs' order: type 1 near to far, 2 far to near, 3 rating high to low, 4 low to
     * high, 5 only shops with coupons left; anything else keeps the shops' own order.
     */
    private static List<JSONObject> arrange(List<JSONObject> rows, String type) {
        List<JSONObject> kept = new ArrayList<JSONObject>();
        for (JSONObject row : rows) {
            if (!"5".equals(type) || row.getIntValue("shengyu_coupon") > 0) {
                kept.add(row);
            }
        }
        Comparator<JSONObject> byDistance = Comparator.comparingInt(r -> r.getIntValue("distance"));
        Comparator<JSONObject> byStar = Comparator.comparingDouble(r -> r.getDoubleValue("star"));
        if ("1".equals(type)) {
            Collections.sort(kept, byDistance);
        } else if ("2".equals(type)) {
            Collections.sort(kept, byDistance.reversed());
        } else if ("3".equals(type)) {
            Collections.sort(kept, byStar.reversed());
        } else if ("4".equals(type)) {
            Collections.sort(kept, byStar);
        }
        return kept;
    }

    /** The home answer's list part: one page of rows and the last page. */
    private static JSONObject listPage(List<JSONObject> rows, Map<String, String> form) {
        JSONObject list = new JSONObject();
        list.put("status", "1");
        list.put("last_page", StandInBackend.lastPage(rows.size(), form.get("limits"), 10));
        list.put("data", StandInBackend.page(rows, form.get("page"), form.get("limits"), 10));
        return list;
    }

    /** The older home tab (HomeFragment): the shops near the phone, in the tab's order, a page at a time. */
    private JSONObject nearHome(Map<String, String> form) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : b.list("shops")) {
            JSONObject row = row((JSONObject) o, form);
            if (row.getIntValue("distance") <= NEAR) {
                rows.add(row);
            }
        }
        rows = arrange(rows, form.get("type"));
        JSONObject data = new JSONObject();
        data.put("mallNums", rows.size());
        data.put("point_status", 0);
        data.put("data", listPage(rows, form));
        return StandInBackend.ok(data);
    }

    /** The shops of any city whose name holds the word, a page at a time. */
    private JSONObject search(Map<String, String> form) {
        String word = form.get("content") == null ? "" : form.get("content").trim();
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : b.list("shops")) {
            JSONObject shop = (JSONObject) o;
            if (!word.isEmpty() && shop.getString("name").contains(word)) {
                rows.add(row(shop, form));
            }
        }
        rows = arrange(rows, form.get("type"));
        JSONObject data = new JSONObject();
        data.put("mallNums", rows.size());
        data.put("data", listPage(rows, form));
        return StandInBackend.ok(data);
    }

    /** Follows (or stops following) a shop for the user. */
    private JSONObject focus(Map<String, String> form, boolean on) {
        JSONObject user = b.user(form);
        if (user == null) {
            return StandInBackend.fail("0000", "请先登录");
        }
        JSONObject shop = b.find("shops", "merchant_id", form.get("merchant_id"));
        if (shop == null) {
            return StandInBackend.fail("0000", "商家不存在");
        }
        String merchantId = shop.getString("merchant_id");
        boolean following = follows(user.getString("user_id"), merchantId);
        if (on == following) {
            return StandInBackend.fail("0000", on ? "您已关注该商家" : "您未关注该商家");
        }
        if (on) {
            JSONObject follow = new JSONObject();
            follow.put("user_id", user.getString("user_id"));
            follow.put("merchant_id", shop.get("merchant_id"));
            follow.put("create_time", StandInBackend.now());
            b.list("follows").add(follow);
        } else {
            for (JSONObject follow : b.filter("follows", "user_id", user.getString("user_id"))) {
                if (follow.getString("merchant_id").equals(merchantId)) {
                    b.list("follows").remove(follow);
                }
            }
        }
        return StandInBackend.ok(null);
    }

    /** The shops the user follows, latest first, a page ("limit") at a time. */
    private JSONObject myFocus(Map<String, String> form) {
        if (b.user(form) == null) {
            return StandInBackend.fail("0000", "请先登录");
        }
        List<JSONObject> rows = new ArrayList<JSONObject>();
        List<JSONObject> follows = b.filter("follows", "user_id", form.get("user_id"));
        for (int i = follows.size() - 1; i >= 0; i--) {
            JSONObject shop = b.find("shops", "merchant_id", follows.get(i).get("merchant_id"));
            if (shop != null) {
                JSONObject row = StandInBackend.pick(shop, "merchant_id", "name", "logo");
                row.put("star", (int) Math.round(shop.getDoubleValue("star")));
                rows.add(row);
            }
        }
        JSONObject data = new JSONObject();
        data.put("last_page", StandInBackend.lastPage(rows.size(), form.get("limit"), 15));
        data.put("data", StandInBackend.page(rows, form.get("page"), form.get("limit"), 15));
        return StandInBackend.ok(data);
    }

    /**
     * The map: the shops near the given point (with the word in their name, when one is given),
     * nearest first, with their coupons left, their offers and how many users paid there.
     */
    private JSONObject mapList(Map<String, String> form) {
        String word = form.get("content") == null ? "" : form.get("content").trim();
        double lat = StandInBackend.parseDouble(form.get("lat"));
        double lng = StandInBackend.parseDouble(form.get("lng"));
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (Object o : b.list("shops")) {
            JSONObject shop = (JSONObject) o;
            int distance = (int) Math.round(StandInBackend.distance(lat, lng, shop.getDoubleValue("lat"), shop.getDoubleValue("lng")));
            if (distance > NEAR || !shop.getString("name").contains(word)) {
                continue;
            }
            JSONObject row = StandInBackend.pick(shop, "name", "logo", "address");
            row.put("id", shop.getString("merchant_id"));
            row.put("mall_code", shop.getString("merchant_id"));
            row.put("address_x", String.valueOf(shop.getDoubleValue("lng")));
            row.put("address_y", String.valueOf(shop.getDoubleValue("lat")));
            row.put("juli", String.valueOf(distance));
            row.put("putout_nums", String.valueOf(shop.getIntValue("shengyu_coupon")));
            row.put("consume_nums", shop.getString("spare_money"));
            java.util.Set<String> payers = new java.util.HashSet<String>();
            for (JSONObject order : b.filter("orders", "merchant_id", shop.get("merchant_id"))) {
                if ("pay".equals(order.getString("type")) && order.getIntValue("status") >= 1) {
                    payers.add(order.getString("user_id"));
                }
            }
            row.put("buy_num", TradeRoutes.openPosts(b, "sell", shop.getString("merchant_id")).size());
            row.put("sale_num", TradeRoutes.openPosts(b, "purchase", shop.getString("merchant_id")).size());
            row.put("pay", payers.size());
            rows.add(row);
        }
        Collections.sort(rows, Comparator.comparingInt(r -> r.getIntValue("juli")));
        return StandInBackend.ok(new JSONArray(new ArrayList<Object>(rows)));
    }

    /** A share the user made, kept with its time. */
    private JSONObject shareLog(Map<String, String> form) {
        JSONObject user = b.user(form);
        if (user == null) {
            return StandInBackend.fail("0000", "请先登录");
        }
        JSONObject share = new JSONObject();
        share.put("user_id", user.getString("user_id"));
        share.put("create_time", StandInBackend.now());
        b.list("share_logs").add(share);
        return StandInBackend.ok(null);
    }

    /**
     * The staff join: the shop's join code carries the shop and its owner (user_id); the scanning
     * user (add_user_id) becomes the shop's clerk ("clerk_of"), which the merchant's clerk list reads.
     */
    private JSONObject addClerk(Map<String, String> form) {
        JSONObject shop = b.find("shops", "merchant_id", form.get("merchant_id"));
        JSONObject owner = b.user(form);
        if (shop == null || owner == null || !shop.getString("merchant_id").equals(owner.getString("mall_id"))) {
            return StandInBackend.fail("0000", "无效的店铺二维码");
        }
        JSONObject clerk = b.find("users", "user_id", form.get("add_user_id"));
        if (clerk == null) {
            return StandInBackend.fail("0000", "请先登录");
        }
        if (clerk.getString("user_id").equals(owner.getString("user_id"))) {
            return StandInBackend.fail("0000", "店主不能成为本店店员");
        }
        if (shop.getString("merchant_id").equals(clerk.getString("clerk_of"))) {
            return StandInBackend.fail("0000", "您已是该店店员");
        }
        clerk.put("clerk_of", shop.get("merchant_id"));
        return StandInBackend.ok(null);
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
        JSONObject list = new JSONObject();
        list.put("last_page", StandInBackend.lastPage(rows.size(), form.get("limits"), 15));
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
     * The home tab: banners for the city, the ad, and one page of the city's shops (the city named
     * with or without its "市") in the tab's order (see arrange). A city without shops answers
     * status 2 while an agent prepares it, else 3.
     */
    private JSONObject home(Map<String, String> form) {
        String city = cityKey(form.get("city_name"));
        List<JSONObject> rows = new ArrayList<JSONObject>();
        boolean open = false;
        for (Object o : b.list("shops")) {
            JSONObject shop = (JSONObject) o;
            if (cityKey(shop.getString("city")).equals(city)) {
                open = true;
                rows.add(row(shop, form));
            }
        }
        rows = arrange(rows, form.get("type"));
        JSONObject list = listPage(rows, form);
        if (!open) {
            boolean preparing = false;
            for (Object name : b.list("preparing_cities")) {
                preparing |= cityKey(String.valueOf(name)).equals(city);
            }
            list.put("status", preparing ? "2" : "3");
        }

        JSONArray banners = new JSONArray();
        for (Object o : b.list("banners")) {
            JSONObject banner = (JSONObject) o;
            if ("1".equals(banner.getString("show_area")) || cityKey(banner.getString("show_area")).equals(city)) {
                banners.add(banner);
            }
        }
        JSONObject data = new JSONObject();
        data.put("mallNums", rows.size());
        data.put("point_status", 0);
        data.put("carouse_list", banners);
        data.put("ad_list", b.db().getJSONObject("ad"));
        data.put("data", list);
        return StandInBackend.ok(data);
    }
}
