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
            for (JSONObject post : openPosts(b, "sell", mall)) {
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
        b.route("/mobile/order/orderDetail", this::postDetail);
        b.route("/mobile/order/couponBuy", form -> {
            JSONObject post = post(StandInBackend.parseInt(form.get("to_order"), 0));
            if (post == null || !"sell".equals(post.getString("type"))) {
                return StandInBackend.fail("0000", "该转让已不存在");
            }
            return newPaidLater(form, post, "buy");
        });
        b.route("/mobile/order/couponPurchase", form -> {
            JSONObject shop = b.find("shops", "merchant_id", form.get("merchant_id"));
            if (shop == null) {
                return StandInBackend.fail("0000", "商家不存在");
            }
            JSONObject post = new JSONObject();
            post.put("merchant_id", shop.getIntValue("merchant_id"));
            post.put("price", StandInBackend.parseDouble(form.get("price")));
            post.put("num", Integer.MAX_VALUE);
            return newPaidLater(form, post, "purchase");
        });
        b.route("/mobile/order/couponSale", this::sellInto);
        b.route("/mobile/order/issueBuyCoupon", this::issueInfo);
        b.route("/mobile/order/issueSaleCoupon", this::issueInfo);
        b.route("/mobile/order/couponSaleList", form -> {
            List<JSONObject> rows = new ArrayList<JSONObject>();
            for (JSONObject post : openPosts(b, "sell", form.get("merchant_id"))) {
                if (String.valueOf(form.get("user_id")).equals(post.getString("user_id"))) {
                    rows.add(saleRow(post));
                }
            }
            return StandInBackend.ok(paged(rows, form.get("page"), form.get("limit")).getJSONObject("data"));
        });
        b.route("/mobile/user_coupon/saleCoupon", form -> {
            List<JSONObject> rows = new ArrayList<JSONObject>();
            for (JSONObject shop : shops()) {
                for (JSONObject post : openPosts(b, "sell", shop.getString("merchant_id"))) {
                    if (String.valueOf(form.get("user_id")).equals(post.getString("user_id"))) {
                        rows.add(saleRow(post));
                    }
                }
            }
            return StandInBackend.ok(paged(rows, form.get("page"), form.get("limit")));
        });
        b.route("/mobile/order/orderCancel", this::cancel);
        b.route("/mobile/user_coupon/canSaleCoupon", form -> {
            List<JSONObject> rows = new ArrayList<JSONObject>();
            for (JSONObject held : heldShops(form.get("user_id"))) {
                JSONObject shop = b.find("shops", "merchant_id", held.getString("merchant_id"));
                JSONObject row = StandInBackend.pick(shop, "name", "logo");
                row.put("merchant_id", shop.getString("merchant_id"));
                row.put("has_coupon", StandInBackend.money(held.getIntValue("num")));
                row.put("is_up", shop.getIntValue("shengyu_coupon") > 0 ? 1 : 0);
                rows.add(row);
            }
            JSONObject data = new JSONObject();
            data.put("list", paged(rows, form.get("page"), form.get("limits")).getJSONObject("data"));
            return StandInBackend.ok(data);
        });
        b.route("/mobile/user_coupon/userCoupon", form -> {
            List<JSONObject> rows = new ArrayList<JSONObject>();
            for (JSONObject held : heldShops(form.get("user_id"))) {
                rows.add(heldRow(held));
            }
            JSONObject data = new JSONObject();
            data.put("list", paged(rows, form.get("page"), form.get("limit")).getJSONObject("data"));
            return StandInBackend.ok(data);
        });
        b.route("/mobile/user/myCoupon", this::myCoupons);
        b.route("/mobile/order/userOrderCoupon", this::couponsForPay);
        b.route("/mobile/order/payGoods", this::payGoods);
        b.route("/mobile/order/orderListV3", this::consumptions);
        b.onPaid("buy", this::bought);
        b.onPaid("pay", this::payPaid);
        b.onPaid("purchase", order -> notice(order.getString("user_id"), "优惠券求购",
                "您求购" + order.getIntValue("num") + "张优惠券的订单已发布，单价" + StandInBackend.money(order.getDoubleValue("price")) + "元"));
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
        for (JSONObject post : openPosts(b, sale ? "sell" : "purchase", mall)) {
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

    /** BUYANDSELL: one post (or a shop's stock) with the coupons the user holds of its shop and its last trades. */
    private JSONObject postDetail(Map<String, String> form) {
        JSONObject post = post(StandInBackend.parseInt(form.get("order_id"), 0));
        if (post == null) {
            return StandInBackend.fail("0000", "该订单已不存在");
        }
        JSONObject shop = b.find("shops", "merchant_id", post.getString("merchant_id"));
        JSONObject detail = new JSONObject();
        detail.put("id", post.getIntValue("order_id"));
        detail.put("name", shop.getString("name"));
        detail.put("nick_name", offerRow(post).getString("nick_name"));
        detail.put("create_time", post.getString("create_time"));
        detail.put("price", StandInBackend.money(post.getDoubleValue("price")));
        detail.put("number", post.getIntValue("num"));
        detail.put("success_number", post.getIntValue("success_number"));
        detail.put("lock_number", 0);
        detail.put("my_coupon", held(form.get("user_id"), shop.getString("merchant_id")));
        List<JSONObject> trades = new ArrayList<JSONObject>();
        for (JSONObject order : b.filter("orders", "to_order", post.getIntValue("order_id"))) {
            if (order.getIntValue("status") == 1) {
                JSONObject trade = new JSONObject();
                trade.put("price", StandInBackend.money(order.getDoubleValue("price")));
                trade.put("success_number", order.getIntValue("num"));
                trade.put("finish_time", order.getString("finish_time"));
                trades.add(0, trade);
            }
        }
        JSONObject data = new JSONObject();
        data.put("order_defail", detail);
        data.put("last_success", trades);
        return StandInBackend.ok(data);
    }

    /** BUY_ORDER and COUPON_PURCHASE: an unpaid order for the post's coupons, paid by balance later; WeChat and Alipay leave it unpaid. */
    private JSONObject newPaidLater(Map<String, String> form, JSONObject post, String type) {
        JSONObject user = b.user(form);
        if (user == null) {
            return StandInBackend.fail("0000", "请先登录");
        }
        int number = StandInBackend.parseInt(form.get("number"), 0);
        double price = post.getDoubleValue("price");
        if (number <= 0) {
            return StandInBackend.fail("0000", "请输入大于零的数");
        }
        if (price <= 0) {
            return StandInBackend.fail("0000", "请输入大于零的单价");
        }
        if (left(post) < number) {
            return StandInBackend.fail("0000", "剩余优惠券不足");
        }
        if (user.getString("user_id").equals(post.getString("user_id")) && !post.getBooleanValue("stock")) {
            return StandInBackend.fail("0000", "不能购买自己转让的优惠券");
        }
        JSONObject shop = b.find("shops", "merchant_id", post.getString("merchant_id"));
        JSONObject order = newOrder(user, shop, type, number, price);
        if (post.containsKey("order_id")) {
            order.put("to_order", post.getIntValue("order_id"));
        }
        return StandInBackend.ok(payData(order, shop, form.get("pay_method")));
    }

    /** What a new order tells the payment screens: the method, the code, the money and, for Alipay, the order text. */
    private static JSONObject payData(JSONObject order, JSONObject shop, String method) {
        order.put("pay_type", "1".equals(method) ? "wx" : "5".equals(method) || "2".equals(method) ? "alipay" : "balance");
        JSONObject data = new JSONObject();
        data.put("pay_method", method);
        data.put("order_code", order.getString("order_code"));
        data.put("coin", StandInBackend.money(order.getDoubleValue("amount")));
        data.put("merchant_name", shop.getString("name"));
        // The Alipay order text here is only the order code and the amount joined as query text,
        // unlike a real Alipay app-pay order string, which carries the app id, the order fields
        // inside biz_content and a signature.
        data.put("alipay_order", "out_trade_no=" + order.getString("order_code") + "&total_amount=" + StandInBackend.money(order.getDoubleValue("amount")));
        return data;
    }

    /** SELL_ORDER: the user's coupons go to a wanted-to-buy post at once; its money (paid before) to the user. */
    private JSONObject sellInto(Map<String, String> form) {
        JSONObject user = b.user(form);
        JSONObject post = post(StandInBackend.parseInt(form.get("to_order"), 0));
        if (user == null || post == null || !"purchase".equals(post.getString("type")) || post.getIntValue("status") != 1) {
            return StandInBackend.fail("0000", "该求购已不存在");
        }
        int number = StandInBackend.parseInt(form.get("number"), 0);
        String userId = user.getString("user_id");
        JSONObject shop = b.find("shops", "merchant_id", post.getString("merchant_id"));
        if (number <= 0) {
            return StandInBackend.fail("0000", "请输入大于零的数");
        }
        if (left(post) < number) {
            return StandInBackend.fail("0000", "已超过最大数量");
        }
        if (held(userId, shop.getString("merchant_id")) < number) {
            return StandInBackend.fail("0000", "您持有的优惠券不足");
        }
        JSONObject sale = newOrder(user, shop, "sale", number, post.getDoubleValue("price"));
        sale.put("to_order", post.getIntValue("order_id"));
        sale.put("status", 1);
        sale.put("finish_time", StandInBackend.now());
        giveCoupons(userId, shop.getIntValue("merchant_id"), -number);
        giveCoupons(post.getString("user_id"), shop.getIntValue("merchant_id"), number);
        user.put("money", Math.round((user.getDoubleValue("money") + sale.getDoubleValue("amount")) * 100) / 100.0);
        post.put("success_number", post.getIntValue("success_number") + number);
        if (left(post) == 0) {
            post.put("status", 2);
        }
        notice(userId, "优惠券售出", "您已出售" + number + "张" + shop.getString("name") + "优惠券，收入" + StandInBackend.money(sale.getDoubleValue("amount")) + "元");
        notice(post.getString("user_id"), "优惠券购买", "您求购的" + number + "张" + shop.getString("name") + "优惠券已到账");
        JSONObject answer = StandInBackend.ok(null);
        answer.put("message", "出售成功");
        return answer;
    }

    /** ISSUE_BUY_COUPON / ISSUE_SALE_COUPON: the coupons the user holds of the shop, the fee, and the shop's last trades. */
    private JSONObject issueInfo(Map<String, String> form) {
        JSONObject shop = b.find("shops", "merchant_id", form.get("merchant_id"));
        if (shop == null) {
            return StandInBackend.fail("0000", "商家不存在");
        }
        List<JSONObject> trades = new ArrayList<JSONObject>();
        for (JSONObject order : b.filter("orders", "merchant_id", shop.getString("merchant_id"))) {
            if (("buy".equals(order.getString("type")) || "sale".equals(order.getString("type"))) && order.getIntValue("status") == 1) {
                JSONObject trade = new JSONObject();
                trade.put("price", StandInBackend.money(order.getDoubleValue("price")));
                trade.put("success_number", order.getIntValue("num"));
                trade.put("finish_time", order.getString(order.containsKey("finish_time") ? "finish_time" : "create_time"));
                trades.add(0, trade);
            }
        }
        JSONObject data = new JSONObject();
        data.put("has_coupon", String.valueOf(held(form.get("user_id"), shop.getString("merchant_id"))));
        data.put("service_fee", "0.00");
        data.put("last_success", trades.size() > 10 ? trades.subList(0, 10) : trades);
        return StandInBackend.ok(data);
    }

    /** ORDER_CANCEL: an unpaid order of the user's, or an open post: the coupons (or money) left in it go back. */
    private JSONObject cancel(Map<String, String> form) {
        JSONObject order = b.find("orders", "order_id", form.get("order_id"));
        if (order == null || !String.valueOf(form.get("user_id")).equals(order.getString("user_id"))) {
            return StandInBackend.fail("0000", "订单不存在");
        }
        int status = order.getIntValue("status");
        String type = order.getString("type");
        if (status == 1 && "sell".equals(type)) {
            giveCoupons(order.getString("user_id"), order.getIntValue("merchant_id"), left(order));
        } else if (status == 1 && "purchase".equals(type)) {
            JSONObject user = b.find("users", "user_id", order.getString("user_id"));
            user.put("money", Math.round((user.getDoubleValue("money") + left(order) * order.getDoubleValue("price")) * 100) / 100.0);
        } else if (status != 0) {
            return StandInBackend.fail("0000", "该订单不能取消");
        }
        order.put("status", 3);
        JSONObject answer = StandInBackend.ok(null);
        answer.put("message", "取消成功");
        return answer;
    }

    /** MY_COUPON: the shops whose coupons the user holds, with the user's trades there. */
    private JSONObject myCoupons(Map<String, String> form) {
        JSONObject user = b.user(form);
        if (user == null) {
            return StandInBackend.fail("0000", "请先登录");
        }
        String userId = user.getString("user_id");
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        int total = 0;
        int lastDay = 0;
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject held : heldShops(userId)) {
            JSONObject shop = b.find("shops", "merchant_id", held.getString("merchant_id"));
            JSONObject row = StandInBackend.pick(shop, "merchant_id", "name", "logo", "address");
            int bought = 0;
            int sold = 0;
            java.util.Set<String> consumers = new java.util.HashSet<String>();
            for (JSONObject order : b.filter("orders", "merchant_id", shop.getString("merchant_id"))) {
                String type = order.getString("type");
                int status = order.getIntValue("status");
                if ("pay".equals(type) && status == 2) {
                    consumers.add(order.getString("user_id"));
                }
                if (!userId.equals(order.getString("user_id")) || (status == 0 || status == 3) && !"sell".equals(type)) {
                    continue;
                }
                if ("buy".equals(type)) {
                    bought += order.getIntValue("num");
                    if (String.valueOf(order.getString("create_time")).startsWith(yesterday)) {
                        lastDay += order.getIntValue("num");
                    }
                } else if ("sell".equals(type) || "sale".equals(type)) {
                    sold += "sell".equals(type) ? order.getIntValue("success_number") : order.getIntValue("num");
                }
            }
            row.put("buy_nums", bought);
            row.put("sale_nums", sold);
            row.put("consumers", consumers.size());
            row.put("has_coupon", String.valueOf(held.getIntValue("num")));
            total += held.getIntValue("num");
            rows.add(row);
        }
        JSONObject data = paged(rows, form.get("page"), form.get("limits"));
        data.put("amount", StandInBackend.money(user.getDoubleValue("money")));
        data.put("coupon", total);
        data.put("yesterdayCoupon", lastDay);
        return StandInBackend.ok(data);
    }

    /** USER_ORDER_COUPON: for an amount at a shop, how many of the user's coupons it takes (one per coupon price) and what they save. */
    private JSONObject couponsForPay(Map<String, String> form) {
        JSONObject shop = b.find("shops", "merchant_id", form.get("merchant_id"));
        if (shop == null) {
            return StandInBackend.fail("0000", "请扫描商家二维码");
        }
        int held = held(form.get("user_id"), shop.getString("merchant_id"));
        int use = usable(held, shop, StandInBackend.parseDouble(form.get("value")));
        JSONObject data = new JSONObject();
        data.put("use_coupon_value", StandInBackend.money(use * shop.getDoubleValue("coupon_price")));
        data.put("discounts_amount", 0);
        JSONObject myself = new JSONObject();
        myself.put("num", String.valueOf(held));
        data.put("myself", myself);
        JSONArray matched = new JSONArray();
        if (use > 0) {
            JSONObject row = new JSONObject();
            row.put("num", String.valueOf(use));
            row.put("price", StandInBackend.money(shop.getDoubleValue("coupon_price")));
            matched.add(row);
        }
        data.put("order", matched);
        return StandInBackend.ok(data);
    }

    private static int usable(int held, JSONObject shop, double value) {
        double price = shop.getDoubleValue("coupon_price");
        return price <= 0 ? 0 : Math.max(0, Math.min(held, (int) Math.floor(value / price + 1e-9)));
    }

    /** PAY_GOODS: a scan-to-pay order, less the coupons it uses; a balance too low answers "0002". */
    private JSONObject payGoods(Map<String, String> form) {
        JSONObject user = b.user(form);
        JSONObject shop = b.find("shops", "merchant_id", form.get("merchant_id"));
        if (user == null || shop == null) {
            return StandInBackend.fail("0000", "请扫描商家二维码");
        }
        double value = StandInBackend.parseDouble(form.get("value"));
        if (value <= 0) {
            return StandInBackend.fail("0000", "请输入金额");
        }
        int use = "1".equals(form.get("is_use_coupon")) ? usable(held(user.getString("user_id"), shop.getString("merchant_id")), shop, value) : 0;
        double saved = use * shop.getDoubleValue("coupon_price");
        String method = form.get("pay_method");
        if (("3".equals(method) || StandInBackend.blank(method)) && user.getDoubleValue("money") < value - saved) {
            return StandInBackend.fail("0002", "余额不足");
        }
        JSONObject order = newOrder(user, shop, "pay", use, shop.getDoubleValue("coupon_price"));
        order.put("amount", Math.round((value - saved) * 100) / 100.0);
        order.put("saved", saved);
        order.put("total", value);
        JSONObject data = payData(order, shop, method);
        data.put("coin", Math.round((value - saved) * 100) / 100.0);
        data.put("get_ying_coupon", 0);
        data.put("return_coupon", 0);
        data.put("limit_money", user.getDoubleValue("money"));
        JSONObject answer = StandInBackend.ok(data);
        answer.put("message", "下单成功");
        return answer;
    }

    /** A paid scan-to-pay: the coupons it uses leave the user, the money goes to the shop, and the order is used. */
    private void payPaid(JSONObject order) {
        JSONObject shop = b.find("shops", "merchant_id", order.getString("merchant_id"));
        int use = Math.min(order.getIntValue("num"), held(order.getString("user_id"), shop.getString("merchant_id")));
        order.put("num", use);
        giveCoupons(order.getString("user_id"), shop.getIntValue("merchant_id"), -use);
        shop.put("money", Math.round((shop.getDoubleValue("money") + order.getDoubleValue("amount")) * 100) / 100.0);
        order.put("status", 2);
        if (use > 0) {
            notice(order.getString("user_id"), "优惠券使用", "您在" + shop.getString("name") + "使用了" + use + "张优惠券，节省" + StandInBackend.money(order.getDoubleValue("saved")) + "元");
        }
    }

    /** NEW_ORDER_LIST: the user's paid scan-to-pay orders, newest first, and all the money saved. */
    private JSONObject consumptions(Map<String, String> form) {
        double saved = 0;
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject order : b.filter("orders", "user_id", form.get("user_id"))) {
            if (!"pay".equals(order.getString("type")) || order.getIntValue("status") == 0 || order.getIntValue("status") == 3) {
                continue;
            }
            saved += order.getDoubleValue("saved");
            JSONObject shop = b.find("shops", "merchant_id", order.getString("merchant_id"));
            JSONObject row = new JSONObject();
            row.put("merchant_id", order.getIntValue("merchant_id"));
            row.put("merchant_name", shop.getString("name"));
            row.put("logo", shop.getString("logo"));
            row.put("order_code", order.getString("order_code"));
            row.put("create_time", order.getString("create_time"));
            double total = order.getDoubleValue("amount") + order.getDoubleValue("saved");
            row.put("order_amount", StandInBackend.money(total));
            row.put("total_amount", StandInBackend.money(total));
            row.put("pay_amount", StandInBackend.money(order.getDoubleValue("amount")));
            row.put("sheng_value", StandInBackend.money(order.getDoubleValue("saved")));
            row.put("order_status", order.getIntValue("status"));
            row.put("is_comment", order.getIntValue("is_comment"));
            rows.add(0, row);
        }
        JSONObject data = new JSONObject();
        data.put("total_sheng", StandInBackend.money(saved));
        data.put("list", paged(rows, form.get("page"), form.get("limit")).getJSONObject("data"));
        return StandInBackend.ok(data);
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
        if ("pay".equals(order.getString("type"))) {
            return held(order.getString("user_id"), order.getString("merchant_id")) < order.getIntValue("num") ? "持有的优惠券不足" : null;
        }
        if (!"buy".equals(order.getString("type"))) {
            return null;
        }
        JSONObject post = post(order.getIntValue("to_order"));
        return post == null || post.getIntValue("status") != 1 || left(post) < order.getIntValue("num") ? "剩余优惠券不足" : null;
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

    /** The open posts of a type for a shop, newest first, with coupons left (also the map's counts). */
    static List<JSONObject> openPosts(StandInBackend b, String type, String mall) {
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

    private List<JSONObject> shops() {
        List<JSONObject> shops = new ArrayList<JSONObject>();
        for (Object o : b.list("shops")) {
            shops.add((JSONObject) o);
        }
        return shops;
    }

    /** The user's holdings with coupons in them. */
    private List<JSONObject> heldShops(String userId) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (JSONObject held : b.filter("user_coupons", "user_id", userId)) {
            if (held.getIntValue("num") > 0 && b.find("shops", "merchant_id", held.getString("merchant_id")) != null) {
                found.add(held);
            }
        }
        return found;
    }

    /** A holding as USERCOUPON shows it: valid 90 days from the user's first coupons of the shop, at the going transfer price. */
    private JSONObject heldRow(JSONObject held) {
        JSONObject shop = b.find("shops", "merchant_id", held.getString("merchant_id"));
        String start = StandInBackend.today();
        for (JSONObject order : b.filter("orders", "user_id", held.getString("user_id"))) {
            String day = String.valueOf(order.getString("create_time")).substring(0, 10);
            if (shop.getString("merchant_id").equals(order.getString("merchant_id")) && "buy".equals(order.getString("type")) && day.compareTo(start) < 0) {
                start = day;
            }
        }
        java.time.LocalDate from = java.time.LocalDate.parse(start);
        java.time.LocalDate to = from.plusDays(90);
        double sum = 0;
        int count = 0;
        for (JSONObject post : openPosts(b, "sell", shop.getString("merchant_id"))) {
            sum += post.getDoubleValue("price");
            count++;
        }
        JSONObject row = new JSONObject();
        row.put("merchant_id", shop.getString("merchant_id"));
        row.put("name", shop.getString("name"));
        row.put("has_coupon", held.getIntValue("num"));
        row.put("day", Math.max(0, (int) java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), to)));
        row.put("start_time", from.toString());
        row.put("end_time", to.toString());
        row.put("coupon_price", StandInBackend.money(count > 0 ? sum / count : shop.getDoubleValue("coupon_price")));
        return row;
    }

    private JSONObject saleRow(JSONObject post) {
        JSONObject row = new JSONObject();
        row.put("id", post.getIntValue("order_id"));
        row.put("merchant_name", b.find("shops", "merchant_id", post.getString("merchant_id")).getString("name"));
        row.put("number", String.valueOf(left(post)));
        row.put("price", StandInBackend.money(post.getDoubleValue("price")));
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
        JSONObject inner = new JSONObject();
        inner.put("last_page", StandInBackend.lastPage(rows.size(), size, 15));
        inner.put("total", rows.size());
        inner.put("data", StandInBackend.page(rows, page, size, 15));
        JSONObject data = new JSONObject();
        data.put("data", inner);
        return data;
    }
}
