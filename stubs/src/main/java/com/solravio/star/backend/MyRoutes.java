/* Stand-in backend, area "My": profile, security, wallet, bank cards and withdrawals, addresses
 * (see StandInBackend). The user's own records (addresses, bank cards, withdrawals) are kept in the
 * state as "addresses", "bank_cards" and "withdrawals"; a shop's balance is its "money". */
package com.solravio.star.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class MyRoutes {

    private final StandInBackend b;

    MyRoutes(StandInBackend backend) {
        b = backend;
        // ---- shared with other areas: regions, image upload, one address, withdrawals ----
        b.route("/mobile/area/getProvince", form -> regions(b.list("provinces")));
        b.route("/mobile/area/getCity", form -> regions(b.filter("cities", "province_id", form.get("province_id"))));
        b.route("/mobile/area/getTown", form -> regions(b.filter("towns", "city_id", form.get("city_id"))));
        b.route("/mobile/user/uploadimg", this::uploadImage);
        b.route("/mobile/address/getOne", this::oneAddress);
        b.route("/mobile/withdraw/applay", this::withdraw);
        // ---- profile and security ----
        b.route("/mobile/user/updateUserinfo", this::updateUser);
        b.route("/mobile/user/userSetInfo", form -> withUser(form, user -> StandInBackend.ok(security(user))));
        b.route("/mobile/user/bindDiSanFang", form -> withUser(form, user -> {
            boolean qq = "2".equals(form.get("type"));
            String id = qq ? form.get("open_id") : form.get("union_id");
            if (StandInBackend.blank(id)) {
                return StandInBackend.fail("0000", "授权失败");
            }
            // The security page sends WeChat's union id alone: it marks the account bound, kept as "unionid" too.
            user.put(qq ? "qq_openid" : "openid", id);
            if (!qq) {
                user.put("unionid", id);
            }
            return StandInBackend.ok(null).fluentPut("message", "绑定成功");
        }));
        b.route("/mobile/personal/removeLogin", form -> unbind(form, "openid", "微信"));
        b.route("/mobile/user/removeQQ", form -> unbind(form, "qq_openid", "QQ"));
        b.route("/mobile/personal/removeWithdraw", form -> unbind(form, "withdraw_open_id", "提现微信"));
        b.route("/mobile/user/updateUserMobile", form -> withUser(form, user -> {
            String mobile = form.get("new_mobile");
            if (StandInBackend.blank(mobile)) {
                return StandInBackend.fail("0000", "请输入手机号");
            }
            JSONObject other = b.find("users", "phone", mobile);
            if (other != null && other != user) {
                return StandInBackend.fail("0000", "该手机号已被绑定");
            }
            user.put("phone", mobile);
            return StandInBackend.ok(null);
        }));
        b.route("/mobile/user/updatepwd", form -> setPassword(form, "pay_password"));
        b.route("/mobile/user/updateLoginpwd", form -> setPassword(form, "password"));
        b.route("/mobile/user/checkOldPwd", form -> withUser(form, user -> samePassword(user.getString("pay_password"),
                form.get("origin_pwd")) ? StandInBackend.ok(null) : StandInBackend.fail("0000", "原支付密码错误")));
        // ---- wallet ----
        b.route("/mobile/user/userMoney", form -> withUser(form, user -> {
            JSONObject data = new JSONObject();
            data.put("money", StandInBackend.money(user.getDoubleValue("money")));
            return StandInBackend.ok(data);
        }));
        b.route("/mobile/user/payList", form -> withUser(form, user -> StandInBackend.ok(
                paged(balanceRecords(user.getString("user_id")), form.get("page"), form.get("limits")))));
        b.route("/mobile/order/recharge", this::recharge);
        b.onPaid("recharge", order -> {
            JSONObject user = b.find("users", "user_id", order.getString("user_id"));
            user.put("money", Math.round((user.getDoubleValue("money") + order.getDoubleValue("amount")) * 100) / 100.0);
        });
        b.route("/mobile/user/myAmount", form -> withUser(form, this::limit));
        b.route("/mobile/user/weighing", form -> withUser(form, user -> dayEarning(user, form)));
        b.route("/mobile/user/allEarnList", form -> withUser(form, user -> StandInBackend.ok(
                paged(earnings(user.getString("user_id")), form.get("page"), form.get("limits")))));
        b.route("/mobile/user/allSaveList", form -> withUser(form, user -> StandInBackend.ok(
                paged(savings(user.getString("user_id")), form.get("page"), form.get("limits")))));
        b.route("/mobile/user/userCouponList", form -> {
            JSONObject user = b.user(form);
            List<JSONObject> rows = user == null ? new ArrayList<JSONObject>() : couponRecords(user.getString("user_id"));
            JSONObject answer = paged(rows, form.get("page"), form.get("limits"));
            answer.put("code", user == null ? "0000" : "1111");
            return answer;
        });
        // ---- bank cards and withdrawals ----
        b.route("/mobile/User_bank/bankcode", form -> {
            JSONArray data = new JSONArray();
            for (Object bank : b.list("banks")) {
                data.add(StandInBackend.pick((JSONObject) bank, "id", "name"));
            }
            return StandInBackend.ok(data);
        });
        b.route("/mobile/User_bank/addBank", this::addBank);
        b.route("/mobile/User_bank/bankList", form -> withUser(form, user -> {
            JSONArray cards = new JSONArray();
            for (JSONObject card : b.filter("bank_cards", "user_id", user.getString("user_id"))) {
                JSONObject row = StandInBackend.pick(card, "id", "name", "bank_no", "logo");
                row.put("cardType", 0);
                cards.add(row);
            }
            JSONObject list = new JSONObject();
            list.put("data", cards);
            JSONObject data = new JSONObject();
            data.put("withdraw_open_id", user.getString("withdraw_open_id"));
            data.put("withdraw_nickname", user.getString("withdraw_open_id") == null ? "" : user.getString("withdraw_nickname"));
            data.put("list", list);
            return StandInBackend.ok(data);
        }));
        b.route("/mobile/User_bank/bankdel", form -> withUser(form, user -> {
            JSONObject card = b.find("bank_cards", "id", form.get("id"));
            if (card == null || !user.getString("user_id").equals(card.getString("user_id"))) {
                return StandInBackend.fail("0000", "银行卡不存在");
            }
            b.list("bank_cards").remove(card);
            return StandInBackend.ok(null);
        }));
        b.route("/mobile/withdraw/bindingWXV2", form -> withUser(form, user -> {
            if (StandInBackend.blank(form.get("open_id"))) {
                return StandInBackend.fail("0000", "授权失败");
            }
            user.put("withdraw_open_id", form.get("open_id"));
            user.put("withdraw_nickname", form.get("nick_name"));
            return StandInBackend.ok(null);
        }));
        b.route("/mobile/user/withdrawals", form -> withUser(form, user -> {
            List<JSONObject> rows = new ArrayList<JSONObject>();
            String type = StandInBackend.blank(form.get("type")) ? "1" : form.get("type");
            for (JSONObject record : b.filter("withdrawals", "type", type)) {
                boolean mine = "2".equals(type) ? record.getString("merchant_id").equals(form.get("merchant_id"))
                        : record.getString("user_id").equals(user.getString("user_id"));
                if (mine) {
                    rows.add(0, StandInBackend.pick(record, "money", "create_time", "status"));
                }
            }
            return StandInBackend.ok(paged(rows, form.get("page"), form.get("limit")));
        }));
        // ---- addresses ----
        b.route("/mobile/address/getList", form -> withUser(form, user -> {
            JSONArray data = new JSONArray();
            for (JSONObject address : b.filter("addresses", "user_id", user.getString("user_id"))) {
                data.add(address(address));
            }
            return StandInBackend.ok(data);
        }));
        b.route("/mobile/address/add", form -> saveAddress(form, null));
        b.route("/mobile/address/upAddress", form -> {
            JSONObject address = b.find("addresses", "id", form.get("id"));
            if (address == null || !address.getString("user_id").equals(form.get("user_id"))) {
                return StandInBackend.fail("0000", "地址不存在");
            }
            return saveAddress(form, address);
        });
        b.route("/mobile/address/delAddress", form -> {
            JSONObject address = b.find("addresses", "id", form.get("id"));
            if (address == null || !address.getString("user_id").equals(form.get("user_id"))) {
                return StandInBackend.fail("0000", "地址不存在");
            }
            b.list("addresses").remove(address);
            return StandInBackend.ok(null).fluentPut("message", "删除成功");
        });
        b.route("/mobile/address/setDefault", form -> {
            JSONObject address = b.find("addresses", "id", form.get("id"));
            if (address == null || !address.getString("user_id").equals(form.get("user_id"))) {
                return StandInBackend.fail("0000", "地址不存在");
            }
            makeDefault(address);
            return StandInBackend.ok(null);
        });
    }

    // ---- regions ----

    private JSONObject regions(List<?> rows) {
        JSONArray data = new JSONArray();
        for (Object o : rows) {
            data.add(StandInBackend.pick((JSONObject) o, "id", "name"));
        }
        return StandInBackend.ok(data);
    }

    // ---- image upload: a base64 picture kept and served back by path ----

    private JSONObject uploadImage(Map<String, String> form) {
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(form.get("imgcode").replace(' ', '+'));
        } catch (Exception e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            return failure("0000", "请选择图片");
        }
        boolean jpeg = image.length > 1 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8;
        JSONObject data = new JSONObject();
        data.put("img_address", b.storeFile(image, jpeg ? "jpg" : "png"));
        return StandInBackend.ok(data);
    }

    // ---- addresses ----

    /** One address of the user by id; with no id, the user's default one (or none). */
    private JSONObject oneAddress(Map<String, String> form) {
        String userId = form.get("user_id");
        if (StandInBackend.blank(form.get("id"))) {
            for (JSONObject address : b.filter("addresses", "user_id", userId)) {
                if ("1".equals(address.getString("type"))) {
                    return StandInBackend.ok(address(address));
                }
            }
            return StandInBackend.ok(new JSONArray());
        }
        JSONObject address = b.find("addresses", "id", form.get("id"));
        if (address == null || !address.getString("user_id").equals(userId)) {
            return StandInBackend.fail("0000", "地址不存在");
        }
        return StandInBackend.ok(address(address));
    }

    private static JSONObject address(JSONObject address) {
        return StandInBackend.pick(address, "id", "name", "mobile", "sex", "district_id", "area", "address", "type");
    }

    // ---- withdrawals ----

    /** Type "1": the user's balance; type "2": the balance of the shop given as merchant_id. */
    private JSONObject withdraw(Map<String, String> form) {
        JSONObject user = b.user(form);
        if (user == null) {
            return StandInBackend.fail("0000", "用户不存在");
        }
        boolean shop = "2".equals(form.get("type"));
        JSONObject from = shop ? b.find("shops", "merchant_id", form.get("merchant_id")) : user;
        if (from == null || shop && !user.getString("user_id").equals(from.getString("owner_id"))) {
            return StandInBackend.fail("0000", "店铺不存在");
        }
        if (!samePassword(user.getString("pay_password"), form.get("pay_password"))) {
            return StandInBackend.fail("0000", "支付密码错误");
        }
        double value = StandInBackend.parseDouble(form.get("value"));
        double balance = from.getDoubleValue("money");
        if (value <= 0 || value > balance + 1e-9) {
            return StandInBackend.fail("0000", "提现金额大于零或小于总额");
        }
        String bankName;
        if ("1".equals(form.get("to_type"))) {
            if (StandInBackend.blank(user.getString("withdraw_open_id"))) {
                return StandInBackend.fail("0000", "请先绑定微信");
            }
            bankName = "微信账户";
        } else {
            JSONObject card = b.find("bank_cards", "id", form.get("bank_id"));
            if (card == null || !user.getString("user_id").equals(card.getString("user_id"))) {
                return StandInBackend.fail("0000", "请选择提现方式");
            }
            bankName = card.getString("name");
        }
        from.put("money", Math.round((balance - value) * 100) / 100.0);
        JSONObject record = new JSONObject();
        record.put("id", b.nextId("withdrawal"));
        record.put("user_id", user.getString("user_id"));
        record.put("merchant_id", shop ? from.getString("merchant_id") : "");
        record.put("type", shop ? "2" : "1");
        record.put("to_type", form.get("to_type"));
        record.put("bank_name", bankName);
        record.put("money", StandInBackend.money(value));
        record.put("status", 0);
        record.put("create_time", StandInBackend.now());
        b.list("withdrawals").add(record);
        return StandInBackend.ok(null);
    }

    // ---- profile and security ----

    private JSONObject updateUser(Map<String, String> form) {
        JSONObject user = b.user(form);
        if (user == null) {
            return StandInBackend.fail("0000", "用户不存在");
        }
        if (StandInBackend.blank(form.get("nick_name")) && StandInBackend.blank(form.get("sex"))
                && StandInBackend.blank(form.get("birth_time")) && StandInBackend.blank(form.get("headImg"))) {
            return StandInBackend.fail("0000", "请输入要修改的内容");
        }
        if (!StandInBackend.blank(form.get("nick_name"))) {
            user.put("nick_name", form.get("nick_name").trim());
        }
        if (!StandInBackend.blank(form.get("sex"))) {
            user.put("sex", StandInBackend.parseInt(form.get("sex"), 0));
        }
        if (!StandInBackend.blank(form.get("birth_time"))) {
            user.put("birth_time", form.get("birth_time"));
        }
        if (!StandInBackend.blank(form.get("headImg"))) {
            user.put("head_img", form.get("headImg"));
        }
        return StandInBackend.ok(null).fluentPut("message", "修改成功");
    }

    /** The account security page: the profile and what is bound or set. */
    private JSONObject security(JSONObject user) {
        JSONObject data = new JSONObject();
        data.put("avatar", b.address(user.getString("head_img")));
        data.put("nick_name", user.getString("nick_name"));
        data.put("mobile", user.getString("phone"));
        data.put("is_bind_weixin", user.getString("openid") == null ? "0" : "1");
        data.put("is_bind_qq", user.getString("qq_openid") == null ? "0" : "1");
        data.put("is_set_password", user.getString("password") == null ? "0" : "1");
        data.put("is_set_pay_password", user.getString("pay_password") == null ? "0" : "1");
        return data;
    }

    private JSONObject unbind(Map<String, String> form, String key, String what) {
        return withUser(form, user -> {
            if (user.remove(key) == null) {
                return StandInBackend.fail("0000", "未绑定" + what);
            }
            return StandInBackend.ok(null).fluentPut("message", "解绑成功");
        });
    }

    private JSONObject setPassword(Map<String, String> form, String key) {
        return withUser(form, user -> {
            if (StandInBackend.blank(form.get("new_password"))) {
                return StandInBackend.fail("0000", "请输入新密码");
            }
            user.put(key, form.get("new_password").trim().toLowerCase());
            return StandInBackend.ok(null).fluentPut("message", "设置成功");
        });
    }

    // ---- wallet ----

    /** The balance's ins and outs: balance payments, paid recharges and sales, withdrawals; newest first. */
    private List<JSONObject> balanceRecords(String userId) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject order : b.filter("orders", "user_id", userId)) {
            int status = order.getIntValue("status");
            if (status != 1 && status != 2) {
                continue;
            }
            String type = order.getString("type");
            boolean in = "recharge".equals(type) || "sell".equals(type);
            if (!in && !"balance".equals(order.getString("pay_type"))) {
                continue;
            }
            JSONObject row = new JSONObject();
            row.put("type", title(type));
            row.put("name", shopName(order));
            row.put("create_time", order.getString("create_time"));
            row.put("money", StandInBackend.money(order.getDoubleValue("amount")));
            row.put("status", in ? 1 : 2);
            rows.add(row);
        }
        for (JSONObject record : b.filter("withdrawals", "user_id", userId)) {
            if ("1".equals(record.getString("type"))) {
                JSONObject row = new JSONObject();
                row.put("type", "提现");
                row.put("name", record.getString("bank_name"));
                row.put("create_time", record.getString("create_time"));
                row.put("money", record.getString("money"));
                row.put("status", 2);
                rows.add(row);
            }
        }
        return newestFirst(rows, "create_time");
    }

    /** A recharge order; its WeChat or Alipay payment is left to the payment stand-ins (unpaid). */
    private JSONObject recharge(Map<String, String> form) {
        JSONObject user = b.user(form);
        if (user == null) {
            return StandInBackend.fail("0000", "用户不存在");
        }
        double price = StandInBackend.parseDouble(form.get("price"));
        if (price <= 0) {
            return StandInBackend.fail("0000", "请输入充值金额");
        }
        String method = form.get("pay_method");
        if (!"1".equals(method) && !"5".equals(method)) {
            return StandInBackend.fail("0000", "请选择支付方式");
        }
        int id = b.nextId("order");
        JSONObject order = new JSONObject();
        order.put("order_id", id);
        order.put("order_code", "CZ" + StandInBackend.today().replace("-", "") + id);
        order.put("user_id", user.getString("user_id"));
        order.put("merchant_id", null);
        order.put("type", "recharge");
        order.put("num", 0);
        order.put("price", price);
        order.put("amount", price);
        order.put("saved", 0);
        order.put("status", 0);
        order.put("pay_type", "1".equals(method) ? "wx" : "alipay");
        order.put("create_time", StandInBackend.now());
        b.list("orders").add(order);
        JSONObject data = new JSONObject();
        data.put("pay_method", method);
        data.put("order_code", order.getString("order_code"));
        data.put("coin", StandInBackend.money(price));
        data.put("alipay_order", "out_trade_no=" + order.getString("order_code") + "&total_amount=" + StandInBackend.money(price));
        return StandInBackend.ok(data);
    }

    /** The trade limit: a base plus a share per invited user; what today's spending left of it. */
    private JSONObject limit(JSONObject user) {
        String userId = user.getString("user_id");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        double yesterday = 0;
        String yesterdayDay = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        for (JSONObject invited : b.filter("users", "invite_user_id", userId)) {
            JSONObject row = new JSONObject();
            row.put("avatar", invited.getString("head_img"));
            row.put("nick_name", invited.getString("nick_name"));
            row.put("create_time", invited.getString("create_time"));
            row.put("value", StandInBackend.money(INVITE_LIMIT));
            rows.add(row);
            if (String.valueOf(invited.getString("create_time")).startsWith(yesterdayDay)) {
                yesterday += INVITE_LIMIT;
            }
        }
        double amount = limitAmount(b, userId);
        double spent = 0;
        for (JSONObject order : b.filter("orders", "user_id", userId)) {
            if (StandInBackend.paidOrUsed(order) && !"recharge".equals(order.getString("type"))
                    && String.valueOf(order.getString("create_time")).startsWith(StandInBackend.today())) {
                spent += order.getDoubleValue("amount");
            }
        }
        JSONObject data = new JSONObject();
        data.put("amount", StandInBackend.money(amount));
        data.put("yesterdayAmount", StandInBackend.money(yesterday));
        data.put("left_amount", StandInBackend.money(Math.max(0, amount - spent)));
        data.put("mall_num", b.filter("shops", "bd_id", userId).size());
        data.put("user_num", rows.size());
        data.put("data", paged(newestFirst(rows, "create_time"), "1", "1000"));
        return StandInBackend.ok(data);
    }

    private static final double BASE_LIMIT = 500;
    private static final double INVITE_LIMIT = 100;

    /** A user's trade limit (for USER_INFO's limit_money too). */
    static double limitAmount(StandInBackend b, String userId) {
        return BASE_LIMIT + INVITE_LIMIT * b.filter("users", "invite_user_id", userId).size();
    }

    /** What the user's paid orders of today saved (for USER_INFO's everyday_earnings too). */
    static double todayEarnings(StandInBackend b, String userId) {
        double sum = 0;
        for (JSONObject order : b.filter("orders", "user_id", userId)) {
            if (StandInBackend.paidOrUsed(order) && String.valueOf(order.getString("create_time")).startsWith(StandInBackend.today())) {
                sum += order.getDoubleValue("saved");
            }
        }
        return sum;
    }

    /** One day's rewards by shop: the coupons of the day's orders and the money they saved. */
    private JSONObject dayEarning(JSONObject user, Map<String, String> form) {
        List<String> days = new ArrayList<String>();
        for (JSONObject order : earningOrders(user.getString("user_id"))) {
            String day = order.getString("create_time").substring(0, 10);
            if (!days.contains(day)) {
                days.add(day);
            }
        }
        days.sort(java.util.Comparator.reverseOrder());
        String day = StandInBackend.blank(form.get("date")) ? (days.isEmpty() ? StandInBackend.today() : days.get(0)) : form.get("date");
        String next = "";
        for (String d : days) {
            if (d.compareTo(day) < 0) {
                next = d;
                break;
            }
        }
        double lat = StandInBackend.parseDouble(form.get("lat"));
        double lng = StandInBackend.parseDouble(form.get("lng"));
        Map<String, JSONObject> byShop = new java.util.LinkedHashMap<String, JSONObject>();
        int coupons = 0;
        double earned = 0;
        for (JSONObject order : earningOrders(user.getString("user_id"))) {
            if (!order.getString("create_time").startsWith(day)) {
                continue;
            }
            JSONObject shop = b.find("shops", "merchant_id", order.get("merchant_id"));
            if (shop == null) {
                continue;
            }
            JSONObject row = byShop.get(shop.getString("merchant_id"));
            if (row == null) {
                row = new JSONObject();
                row.put("mall_id", shop.getString("merchant_id"));
                row.put("name", shop.getString("name"));
                row.put("logo", shop.getString("logo"));
                row.put("address", shop.getString("address"));
                row.put("distance", lat == 0 && lng == 0 ? "" : String.format(java.util.Locale.US, "%.1fkm",
                        StandInBackend.distance(lat, lng, shop.getDoubleValue("lat"), shop.getDoubleValue("lng")) / 1000));
                row.put("allNum", "0");
                byShop.put(shop.getString("merchant_id"), row);
            }
            row.put("allNum", String.valueOf(StandInBackend.parseInt(row.getString("allNum"), 0) + order.getIntValue("num")));
            coupons += order.getIntValue("num");
            earned += order.getDoubleValue("saved");
        }
        JSONObject data = new JSONObject();
        data.put("allcoupon", coupons);
        data.put("all_earnings", Math.round(earned * 100) / 100.0);
        data.put("now_date", day);
        data.put("next_date", next);
        data.put("data", new JSONArray(new ArrayList<Object>(byShop.values())));
        return StandInBackend.ok(data);
    }

    /** The user's paid coupon orders (of a shop). */
    private List<JSONObject> earningOrders(String userId) {
        List<JSONObject> orders = new ArrayList<JSONObject>();
        for (JSONObject order : b.filter("orders", "user_id", userId)) {
            if (StandInBackend.paidOrUsed(order) && order.getIntValue("num") > 0 && order.getString("create_time") != null
                    && b.find("shops", "merchant_id", order.get("merchant_id")) != null) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** What the user earned: the money of paid coupon sales; newest first. */
    private List<JSONObject> earnings(String userId) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject order : b.filter("orders", "user_id", userId)) {
            if ("sell".equals(order.getString("type")) && StandInBackend.paidOrUsed(order)) {
                JSONObject row = new JSONObject();
                row.put("create_time", order.getString("create_time"));
                row.put("type", title("sell") + "（" + shopName(order) + "）");
                row.put("number", order.getDoubleValue("amount"));
                rows.add(row);
            }
        }
        return newestFirst(rows, "create_time");
    }

    /** A user's earnings in all: the money of the paid coupon sales (for USER_INFO's all_earnings too). */
    static double allEarnings(StandInBackend b, String userId) {
        double sum = 0;
        for (JSONObject order : b.filter("orders", "user_id", userId)) {
            if ("sell".equals(order.getString("type")) && StandInBackend.paidOrUsed(order)) {
                sum += order.getDoubleValue("amount");
            }
        }
        return sum;
    }

    /** What the user saved: the paid orders that saved money; newest first. */
    private List<JSONObject> savings(String userId) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject order : b.filter("orders", "user_id", userId)) {
            if (order.getDoubleValue("saved") > 0 && StandInBackend.paidOrUsed(order)) {
                JSONObject row = new JSONObject();
                row.put("finish_time", order.getString("create_time"));
                row.put("name", shopName(order));
                row.put("save_money", StandInBackend.money(order.getDoubleValue("saved")));
                rows.add(row);
            }
        }
        return newestFirst(rows, "finish_time");
    }

    /** The coupons that came and went with the user's paid orders; newest first. */
    private List<JSONObject> couponRecords(String userId) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject order : earningOrders(userId)) {
            boolean in = "buy".equals(order.getString("type"));
            JSONObject row = new JSONObject();
            row.put("title", title(order.getString("type")));
            row.put("name", shopName(order));
            row.put("create_time", order.getString("create_time"));
            row.put("number", (in ? "+" : "-") + order.getIntValue("num"));
            row.put("status", in ? 1 : 2);
            rows.add(row);
        }
        return newestFirst(rows, "create_time");
    }

    private static String title(String orderType) {
        if ("buy".equals(orderType)) {
            return "购买优惠券";
        } else if ("sell".equals(orderType)) {
            return "出售优惠券";
        } else if ("pay".equals(orderType)) {
            return "消费";
        } else if ("recharge".equals(orderType)) {
            return "充值";
        }
        return orderType;
    }

    private String shopName(JSONObject order) {
        JSONObject shop = b.find("shops", "merchant_id", order.get("merchant_id"));
        return shop == null ? "" : shop.getString("name");
    }

    // ---- bank cards ----

    private JSONObject addBank(Map<String, String> form) {
        JSONObject user = b.user(form);
        if (user == null) {
            return StandInBackend.fail("0000", "用户不存在");
        }
        if (StandInBackend.blank(form.get("bank_id"), form.get("bank_no"), form.get("mobile"), form.get("true_name"), form.get("identity_no"))) {
            return StandInBackend.fail("0000", "以上信息不能为空");
        }
        JSONObject bank = b.find("banks", "id", form.get("bank_id"));
        String number = form.get("bank_no").replace(" ", "");
        if (bank == null || !number.matches("\\d{12,19}")) {
            return StandInBackend.fail("0000", "请输入正确的银行卡");
        }
        for (JSONObject card : b.filter("bank_cards", "user_id", user.getString("user_id"))) {
            if (number.equals(card.getString("bank_no"))) {
                return StandInBackend.fail("0000", "该银行卡已添加");
            }
        }
        JSONObject card = new JSONObject();
        card.put("id", b.nextId("bank_card"));
        card.put("user_id", user.getString("user_id"));
        card.put("bank_id", bank.getString("id"));
        card.put("name", bank.getString("name"));
        card.put("logo", bank.getString("logo"));
        card.put("bank_no", number);
        card.put("mobile", form.get("mobile"));
        card.put("true_name", form.get("true_name"));
        card.put("identity_no", form.get("identity_no"));
        b.list("bank_cards").add(card);
        return StandInBackend.ok(null).fluentPut("message", "添加成功");
    }

    // ---- addresses ----

    private JSONObject saveAddress(Map<String, String> form, JSONObject address) {
        if (b.user(form) == null) {
            return StandInBackend.fail("0000", "用户不存在");
        }
        if (StandInBackend.blank(form.get("name"), form.get("mobile"), form.get("area"), form.get("address"))) {
            return StandInBackend.fail("0000", "请填写完整的地址信息");
        }
        if (address == null) {
            address = new JSONObject();
            address.put("id", b.nextId("address"));
            address.put("user_id", form.get("user_id"));
            b.list("addresses").add(address);
        }
        for (String key : new String[]{"name", "mobile", "sex", "district_id", "area", "address"}) {
            address.put(key, form.get(key) == null ? "" : form.get(key).trim());
        }
        address.put("type", "0");
        if ("1".equals(form.get("type"))) {
            makeDefault(address);
        }
        return StandInBackend.ok(null).fluentPut("message", "保存成功");
    }

    private void makeDefault(JSONObject address) {
        for (JSONObject other : b.filter("addresses", "user_id", address.getString("user_id"))) {
            other.put("type", "0");
        }
        address.put("type", "1");
    }

    // ---- helpers ----

    private JSONObject withUser(Map<String, String> form, java.util.function.Function<JSONObject, JSONObject> answer) {
        JSONObject user = b.user(form);
        return user == null ? StandInBackend.fail("0000", "用户不存在") : answer.apply(user);
    }

    /** One page of rows with the page count and total, as the list beans read them. */
    private static JSONObject paged(List<JSONObject> rows, String page, String size) {
        JSONObject data = new JSONObject();
        data.put("total", rows.size());
        data.put("last_page", StandInBackend.lastPage(rows.size(), size, 10));
        data.put("data", StandInBackend.page(rows, page, size, 10));
        return data;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows, String timeKey) {
        rows.sort((x, y) -> String.valueOf(y.getString(timeKey)).compareTo(String.valueOf(x.getString(timeKey))));
        return rows;
    }

    private static boolean samePassword(String kept, String sent) {
        return kept != null && sent != null && kept.equalsIgnoreCase(sent.trim());
    }

    /** A refusal that both message keys the beans read ("message", "massage") carry. */
    private static JSONObject failure(String code, String message) {
        JSONObject answer = StandInBackend.fail(code, message);
        answer.put("massage", message);
        return answer;
    }
}
