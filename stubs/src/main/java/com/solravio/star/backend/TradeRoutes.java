/* Stand-in backend, area "Coupon trade: buy, sell, transfer, scan to pay, orders, my coupons, the exchange area" (see StandInBackend).
 * All of it lives in the shared "orders" list: a "sell" order is a sell post (its coupons leave the
 * seller's "user_coupons" while it is open), a "purchase" order a wanted-to-buy post (open once paid),
 * a "buy" order buys from a sell post or from a shop's own stock ("to_order" -merchant_id, taken from
 * the shop's "shengyu_coupon"), a "sale" order sells into a wanted-to-buy post and a "pay" order is a
 * scan-to-pay. Balance payments go through /mobile/order/OrderPay; WeChat and Alipay leave orders unpaid. */
package com.solravio.star.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class TradeRoutes {

    private final StandInBackend b;

    TradeRoutes(StandInBackend backend) {
        b = backend;
        b.route("/mobile/order/OrderPay", this::orderPay);
        b.route("/mobile/mall/transSeleMall", this::offers);
        b.route("/mobile/user/subCoupon", form -> {
            JSONObject user = b.user(form);
            if (user == null) {
                return StandInBackend.fail("0000", "请先登录");
            }
            String mall = form.get("mall_id");
            int held = held(user.getString("user_id"), mall);
            int posted = 0;
            for (JSONObject post : openPosts("sell", mall)) {
                if (user.getString("user_id").equals(post.getString("user_id"))) {
                    posted += left(post);
                }
            }
            JSONObject data = new JSONObject();
            data.put("has_coupons", held);
            data.put("all_coupons", String.valueOf(held + posted));
            data.put("limit_money", user.getDoubleValue("money"));
            return StandInBackend.ok(data);
        });
        b.route("/mobile/order/couponTransfer", this::transfer);
        b.onPaid("buy", this::bought);
    }

    // ---- routes ----

    /** A balance payment of one of the user's unpaid orders, with the pay password as md5 hex. */
    private JSONObject orderPay(Map<String, String> form) {
        JSONObject user = b.user(form);
        JSONObject order = b.find("orders", "order_code", form.get("order_code"));
        if (user == null || order == null || !user.getString("user_id").equals(order.getString("user_id"))) {
            return StandInBackend.fail("0000", "订单不存在");
        }
        if (order.getIntValue("status") != 0) {
            return StandInBackend.fail("0000", "订单已支付或已取消");
        }
        if (StandInBackend.blank(form.get("password")) || !form.get("password").equalsIgnoreCase(user.getString("pay_password"))) {
            return StandInBackend.fail("4444", "支付密码错误");
        }
        double amount = order.getDoubleValue("amount");
        if (user.getDoubleValue("money") < amount) {
            return StandInBackend.fail("0002", "余额不足");
        }
        String refused = stillThere(order);
        if (refused != null) {
            return StandInBackend.fail("0000", refused);
        }
        user.put("money", Math.round((user.getDoubleValue("money") - amount) * 100) / 100.0);
        order.put("status", 1);
        order.put("pay_type", "balance");
        order.put("pay_time", StandInBackend.now());
        b.paid(order);
        JSONObject answer = StandInBackend.ok(null);
        answer.put("message", "支付成功");
        return answer;
    }

    /** SELETCT_SHOP: one shop's offers, type "1" coupons on sale (the shop's stock first), "2" wanted-to-buy posts. */
    private JSONObject offers(Map<String, String> form) {
        String mall = form.get("merchant_id");
        JSONObject shop = b.find("shops", "merchant_id", mall);
        if (shop == null) {
            return StandInBackend.fail("0000", "商家不存在");
        }
        List<JSONObject> rows = new ArrayList<JSONObject>();
        boolean sale = !"2".equals(form.get("type"));
        if (sale && shop.getIntValue("shengyu_coupon") > 0) {
            rows.add(offerRow(stockPost(shop)));
        }
        for (JSONObject post : openPosts(sale ? "sell" : "purchase", mall)) {
            rows.add(offerRow(post));
        }
        return StandInBackend.ok(paged(rows, form.get("page"), form.get("limits")));
    }

    /** COUPON_TRANSFER: a sell post of the user's coupons of each shop named (ids joined by commas), at a unit price. */
    private JSONObject transfer(Map<String, String> form) {
        JSONObject user = b.user(form);
        if (user == null) {
            return StandInBackend.fail("0000", "请先登录");
        }
        if (StandInBackend.blank(form.get("merchant_id"))) {
            return StandInBackend.fail("0000", "请您选择优惠券");
        }
        double price = StandInBackend.parseDouble(form.get("price"));
        if (price <= 0) {
            return StandInBackend.fail("0000", "请您输入价格");
        }
        int number = StandInBackend.parseInt(form.get("number"), 0);
        if (number <= 0) {
            return StandInBackend.fail("0000", "请您输入数量");
        }
        String userId = user.getString("user_id");
        String[] malls = form.get("merchant_id").split(",");
        for (String mall : malls) {
            if (b.find("shops", "merchant_id", mall.trim()) == null) {
                return StandInBackend.fail("0000", "商家不存在");
            }
            if (held(userId, mall.trim()) < number) {
                return StandInBackend.fail("0000", "可转让的优惠券不足");
            }
        }
        for (String mall : malls) {
            JSONObject shop = b.find("shops", "merchant_id", mall.trim());
            giveCoupons(userId, shop.getIntValue("merchant_id"), -number);
            JSONObject post = newOrder(user, shop, "sell", number, price);
            post.put("status", 1);
            notice(userId, "优惠券转让", "您的" + number + "张" + shop.getString("name") + "优惠券已挂出转让，单价" + StandInBackend.money(price) + "元");
        }
        JSONObject answer = StandInBackend.ok(null);
        answer.put("message", "转让成功");
        return answer;
    }

    // ---- paid orders ----

    /** A paid "buy": the coupons to the buyer, out of the post (its seller paid) or the shop's stock. */
    private void bought(JSONObject order) {
        int num = order.getIntValue("num");
        JSONObject shop = b.find("shops", "merchant_id", order.getString("merchant_id"));
        JSONObject post = post(order.getIntValue("to_order"));
        if (post == null || post.getBooleanValue("stock")) {
            shop.put("shengyu_coupon", shop.getIntValue("shengyu_coupon") - num);
        } else {
            post.put("success_number", post.getIntValue("success_number") + num);
            JSONObject seller = b.find("users", "user_id", post.getString("user_id"));
            if (seller != null) {
                seller.put("money", Math.round((seller.getDoubleValue("money") + order.getDoubleValue("amount")) * 100) / 100.0);
                notice(seller.getString("user_id"), "优惠券售出", "您转让的" + num + "张" + shop.getString("name") + "优惠券已售出，收入" + StandInBackend.money(order.getDoubleValue("amount")) + "元");
            }
            if (left(post) == 0) {
                post.put("status", 2);
            }
        }
        order.put("finish_time", StandInBackend.now());
        giveCoupons(order.getString("user_id"), shop.getIntValue("merchant_id"), num);
        notice(order.getString("user_id"), "优惠券购买", "您已成功购买" + num + "张" + shop.getString("name") + "优惠券");
    }

    /** Why a paid order can no longer be served (the offer sold out meanwhile), or null. */
    private String stillThere(JSONObject order) {
        if (!"buy".equals(order.getString("type"))) {
            return null;
        }
        JSONObject post = post(order.getIntValue("to_order"));
        return post == null || left(post) < order.getIntValue("num") ? "剩余优惠券不足" : null;
    }

    // ---- the state ----

    /** A sell post or wanted-to-buy post by id; a negative id is the shop's own stock. */
    private JSONObject post(int id) {
        if (id < 0) {
            JSONObject shop = b.find("shops", "merchant_id", -id);
            return shop == null ? null : stockPost(shop);
        }
        JSONObject post = b.find("orders", "order_id", id);
        return post != null && ("sell".equals(post.getString("type")) || "purchase".equals(post.getString("type"))) ? post : null;
    }

    /** A shop's own stock, shown as a sell post. */
    private JSONObject stockPost(JSONObject shop) {
        JSONObject post = new JSONObject();
        post.put("order_id", -shop.getIntValue("merchant_id"));
        post.put("merchant_id", shop.getIntValue("merchant_id"));
        post.put("type", "sell");
        post.put("stock", true);
        post.put("user_id", shop.getString("owner_id"));
        post.put("nick_name", shop.getString("name"));
        post.put("avatar", shop.getString("logo"));
        post.put("price", shop.getDoubleValue("coupon_price"));
        post.put("num", shop.getIntValue("sum_coupon"));
        post.put("success_number", shop.getIntValue("sum_coupon") - shop.getIntValue("shengyu_coupon"));
        post.put("status", 1);
        post.put("create_time", shop.getString("create_time") == null ? StandInBackend.today() + " 00:00:00" : shop.getString("create_time"));
        return post;
    }

    /** The open posts of a type for a shop, newest first, with coupons left. */
    private List<JSONObject> openPosts(String type, String mall) {
        List<JSONObject> posts = new ArrayList<JSONObject>();
        for (JSONObject order : b.filter("orders", "merchant_id", mall)) {
            if (type.equals(order.getString("type")) && order.getIntValue("status") == 1 && left(order) > 0) {
                posts.add(order);
            }
        }
        Collections.reverse(posts);
        return posts;
    }

    private static int left(JSONObject post) {
        return post.getIntValue("num") - post.getIntValue("success_number");
    }

    private JSONObject offerRow(JSONObject post) {
        JSONObject row = new JSONObject();
        row.put("id", post.getIntValue("order_id"));
        JSONObject poster = b.find("users", "user_id", post.getString("user_id"));
        row.put("avatar", post.getBooleanValue("stock") || poster == null ? post.getString("avatar") : poster.getString("head_img"));
        row.put("nick_name", post.getBooleanValue("stock") || poster == null ? post.getString("nick_name") : poster.getString("nick_name"));
        row.put("price", StandInBackend.money(post.getDoubleValue("price")));
        row.put("coupons", String.valueOf(left(post)));
        row.put("create_time", post.getString("create_time"));
        return row;
    }

    /** The coupons a user holds of a shop. */
    private int held(String userId, Object mall) {
        for (JSONObject held : b.filter("user_coupons", "user_id", userId)) {
            if (String.valueOf(mall).equals(held.getString("merchant_id"))) {
                return held.getIntValue("num");
            }
        }
        return 0;
    }

    /** Adds (or, negative, takes) coupons of a shop to a user's holding. */
    private void giveCoupons(String userId, int mall, int num) {
        for (JSONObject held : b.filter("user_coupons", "user_id", userId)) {
            if (held.getIntValue("merchant_id") == mall) {
                held.put("num", held.getIntValue("num") + num);
                return;
            }
        }
        JSONObject held = new JSONObject();
        held.put("user_id", userId);
        held.put("merchant_id", mall);
        held.put("num", num);
        b.list("user_coupons").add(held);
    }

    /** A new order of the user's in the shared list, unpaid. */
    private JSONObject newOrder(JSONObject user, JSONObject shop, String type, int num, double price) {
        int id = b.nextId("order");
        JSONObject order = new JSONObject();
        order.put("order_id", id);
        order.put("order_code", "SO" + StandInBackend.today().replace("-", "") + id);
        order.put("user_id", user.getString("user_id"));
        order.put("merchant_id", shop.getIntValue("merchant_id"));
        order.put("type", type);
        order.put("num", num);
        order.put("price", price);
        order.put("amount", Math.round(price * num * 100) / 100.0);
        order.put("saved", 0);
        order.put("status", 0);
        order.put("pay_type", "balance");
        order.put("create_time", StandInBackend.now());
        b.list("orders").add(order);
        return order;
    }

    private void notice(String userId, String title, String content) {
        JSONObject notice = new JSONObject();
        notice.put("id", b.nextId("notice"));
        notice.put("user_id", userId);
        notice.put("title", title);
        notice.put("content", content);
        notice.put("create_time", StandInBackend.now());
        b.list("notices").add(notice);
    }

    /** {data: {last_page, data: [page rows]}}, as the offer and order lists read it. */
    private static JSONObject paged(List<JSONObject> rows, String page, String size) {
        int n = Math.max(1, StandInBackend.parseInt(size, 15));
        JSONObject inner = new JSONObject();
        inner.put("last_page", Math.max(1, (rows.size() + n - 1) / n));
        inner.put("total", rows.size());
        inner.put("data", StandInBackend.page(rows, page, size, 15));
        JSONObject data = new JSONObject();
        data.put("data", inner);
        return data;
    }
}
