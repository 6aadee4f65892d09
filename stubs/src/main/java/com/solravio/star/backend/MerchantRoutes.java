/* Stand-in backend, area "Merchant: store intake, dashboard, statistics, clerks, QR codes, material, users" (see StandInBackend).
 * A shop is a record of "shops" (merchant_id, owner_id, "status": 3 made, 0 in review, 1 open, and its
 * own balance "money"); its takings are the paid orders (status 1 or 2) of the shared "orders" at it;
 * its clerks are the users whose "clerk_of" is its id; the mailed pay codes are "code_mails". */
package com.solravio.star.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MerchantRoutes {

    private final StandInBackend b;

    MerchantRoutes(StandInBackend backend) {
        b = backend;
        // ---- open a store ----
        b.route("/mobile/mall/getmallcate", form -> {
            JSONArray rows = new JSONArray();
            String parent = StandInBackend.blank(form.get("id")) ? "0" : form.get("id");
            for (JSONObject cate : b.filter("mall_cates", "parent_id", parent)) {
                rows.add(StandInBackend.pick(cate, "cate_id", "name"));
            }
            return StandInBackend.ok(rows);
        });
        b.route("/mobile/mall/makeMallInfo", form -> {
            JSONObject shop = ownShop(form.get("user_id"), form.get("mall_id"));
            return shop == null ? StandInBackend.fail("0000", "门店不存在") : StandInBackend.ok(storeInfo(shop));
        });
        b.route("/mobile/mall/makemall", this::makeMall);
        b.route("/mobile/mall/mallin", this::mallIn);
        // ---- dashboard ----
        b.route("/mobile/mall/manageMall", form -> withShop(form.get("mall_id"), this::manageMall));
        b.route("/mobile/mall/manageMallV2", form -> withShop(form.get("mall_id"), this::dashboard));
        b.route("/mobile/mall/manageMallV3", form -> withShop(form.get("mall_id"), this::dashboard));
        b.route("/mobile/mall/mallCoupon", form -> withShop(form.get("mall_id"), shop -> {
            JSONObject data = new JSONObject();
            data.put("give_num", String.valueOf(shop.getIntValue("give_num")));
            data.put("use_num", String.valueOf(shop.getIntValue("use_num")));
            return StandInBackend.ok(data);
        }));
        b.route("/mobile/mall/mallSetNum", form -> withShop(form.get("mall_id"), shop -> {
            int number = StandInBackend.parseInt(form.get("number"), -1);
            if (number < 0) {
                return StandInBackend.fail("0000", "请输入正确的数量");
            }
            shop.put("2".equals(form.get("type")) ? "use_num" : "give_num", number);
            return StandInBackend.fail("1111", "设置成功");
        }));
        b.route("/mobile/mall/setMallMessage", form -> {
            JSONObject shop = ownShop(form.get("user_id"), form.get("mall_id"));
            if (shop == null) {
                return StandInBackend.fail("0000", "无权设置该店铺");
            }
            boolean open = "1".equals(form.get("status"));
            shop.put("business", open ? 1 : 0);
            return StandInBackend.fail("1111", open ? "店铺已开启营业" : "店铺已暂停营业");
        });
        // ---- earnings and records ----
        b.route("/mobile/mall/mallEarningList", form -> withShop(form.get("mall_id"), shop -> {
            List<JSONObject> rows = new ArrayList<JSONObject>();
            for (JSONObject order : takings(shop)) {
                JSONObject row = new JSONObject();
                row.put("nick_name", name(order.getString("user_id")));
                row.put("create_time", order.getString("create_time"));
                row.put("money", StandInBackend.money(order.getDoubleValue("amount")));
                rows.add(row);
            }
            return StandInBackend.ok(paged(rows, form.get("page"), form.get("limits")));
        }));
        b.route("/mobile/user_earning/mallMoneyLog", form -> withShop(form.get("merchant_id"), shop -> {
            Map<String, List<JSONObject>> days = new LinkedHashMap<String, List<JSONObject>>();
            for (JSONObject order : takings(shop)) {
                String day = order.getString("create_time").substring(0, 10);
                if (!days.containsKey(day)) {
                    days.put(day, new ArrayList<JSONObject>());
                }
                days.get(day).add(order);
            }
            List<JSONObject> groups = new ArrayList<JSONObject>();
            for (Map.Entry<String, List<JSONObject>> day : days.entrySet()) {
                JSONObject group = new JSONObject();
                group.put("dt", day.getKey());
                // "1": the newest day's header also offers the search between two dates.
                group.put("show", groups.isEmpty() ? "1" : "0");
                group.put("data", sums(day.getValue()));
                groups.add(group);
            }
            return StandInBackend.ok(paged(groups, form.get("page"), form.get("limits")));
        }));
        b.route("/mobile/user_earning/mallCouponCash", form -> withShop(form.get("merchant_id"), this::couponCash));
        b.route("/mobile/user_earning/userEWaiEarningList", form -> withShop(form.get("merchant_id"),
                shop -> StandInBackend.ok(listOnly(extraEarnings(shop, 2), form))));
        b.route("/mobile/user_earning/userEWaiDaiList", form -> withShop(form.get("merchant_id"),
                shop -> StandInBackend.ok(listOnly(extraEarnings(shop, 1), form))));
        // ---- statistics ----
        b.route("/mobile/user_earning/mallEarningStats", form -> withShop(form.get("merchant_id"), shop -> stats(shop, form)));
        b.route("/mobile/user_earning/mallMoneyByDate", form -> withShop(form.get("merchant_id"), shop -> {
            String start = form.get("start_time");
            String end = form.get("end_time");
            if (StandInBackend.blank(start, end)) {
                return StandInBackend.fail("0000", "请选择开始和结束时间");
            }
            if (end.compareTo(start) < 0) {
                return StandInBackend.fail("0000", "结束时间不能早于开始时间");
            }
            List<JSONObject> found = new ArrayList<JSONObject>();
            for (JSONObject order : takings(shop)) {
                String day = order.getString("create_time").substring(0, 10);
                if (day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                    found.add(order);
                }
            }
            JSONObject sums = sums(found);
            JSONObject data = new JSONObject();
            data.put("count", sums.get("count"));
            data.put("sum_money", sums.get("sum_money"));
            data.put("data", paged(sums.getJSONArray("data"), form.get("page"), form.get("limit")));
            return StandInBackend.ok(data);
        }));
        b.route("/mobile/user_earning/paiduiList", form -> withShop(form.get("merchant_id"), shop -> {
            List<JSONObject> rows = new ArrayList<JSONObject>();
            for (String userId : customers(shop)) {
                List<JSONObject> orders = customerOrders(shop, userId);
                JSONObject row = new JSONObject();
                row.put("user_id", userId);
                row.put("avatar", user(userId).getString("head_img"));
                row.put("nick_name", name(userId));
                row.put("trade_number", orders.size());
                row.put("has_coupon", heldCoupons(userId, shop));
                // Expected back within the mean gap between the customer's visits (a week for one visit).
                row.put("day_shengyu", orders.size() < 2 ? 7 : Math.max(1, daysBetween(
                        orders.get(orders.size() - 1).getString("create_time"), orders.get(0).getString("create_time")) / (orders.size() - 1)));
                rows.add(row);
            }
            JSONObject data = paged(rows, form.get("page"), form.get("limit"));
            data.put("total", rows.size());
            return StandInBackend.ok(data);
        }));
        b.route("/mobile/user_earning/userMallOrder", form -> withShop(form.get("merchant_id"), shop -> {
            JSONObject customer = user(form.get("user_id"));
            if (customer == null) {
                return StandInBackend.fail("0000", "用户不存在");
            }
            List<JSONObject> orders = customerOrders(shop, form.get("user_id"));
            List<JSONObject> rows = new ArrayList<JSONObject>();
            double total = 0;
            for (JSONObject order : orders) {
                total += order.getDoubleValue("amount");
                JSONObject row = new JSONObject();
                row.put("create_time", order.getString("create_time"));
                row.put("order_amount", order.getDoubleValue("amount"));
                row.put("number", order.getIntValue("num"));
                rows.add(row);
            }
            JSONObject data = new JSONObject();
            data.put("avatar", customer.getString("head_img"));
            data.put("nick_name", customer.getString("nick_name"));
            data.put("user_sign", customer.getString("user_sign"));
            data.put("total_order_amount", total);
            data.put("order_time", orders.size());
            data.put("coupon_nubmer", heldCoupons(form.get("user_id"), shop));
            data.put("list", paged(rows, form.get("page"), form.get("limit")));
            return StandInBackend.ok(data);
        }));
        b.route("/mobile/mall/mallUserOrder", form -> withShop(form.get("mall_id"), shop -> {
            List<JSONObject> rows = new ArrayList<JSONObject>();
            for (String userId : customers(shop)) {
                double price = 0;
                int used = 0;
                int got = 0;
                for (JSONObject order : customerOrders(shop, userId)) {
                    price += order.getDoubleValue("amount");
                    if ("buy".equals(order.getString("type"))) {
                        got += order.getIntValue("num");
                    } else {
                        used += order.getIntValue("num");
                    }
                }
                JSONObject row = new JSONObject();
                row.put("avatar", user(userId).getString("head_img"));
                row.put("price", price);
                row.put("coupon_amount", used);
                row.put("coupon_number", got);
                rows.add(row);
            }
            return StandInBackend.ok(paged(rows, form.get("page"), form.get("limit")));
        }));
        // ---- clerks ----
        b.route("/mobile/mall_user/getMallUserList", form -> withShop(form.get("merchant_id"), shop -> {
            List<JSONObject> rows = new ArrayList<JSONObject>();
            for (JSONObject clerk : clerks(shop)) {
                JSONObject row = new JSONObject();
                row.put("user_id", clerk.getString("user_id"));
                row.put("merchant_id", shop.getString("merchant_id"));
                row.put("avatar", clerk.getString("head_img"));
                row.put("nick_name", clerk.getString("nick_name"));
                row.put("mobile", clerk.getString("phone"));
                row.put("is_income_warning", clerk.getString("is_income_warning") == null ? "1" : clerk.getString("is_income_warning"));
                row.put("is_see_info", clerk.getString("is_see_info") == null ? "0" : clerk.getString("is_see_info"));
                rows.add(row);
            }
            return StandInBackend.ok(listOnly(rows, form));
        }));
        b.route("/mobile/mall_user/delMallUser", form -> {
            JSONObject shop = ownShop(form.get("user_id"), form.get("merchant_id"));
            if (shop == null) {
                return StandInBackend.fail("0000", "无权删除该店员");
            }
            JSONObject clerk = user(form.get("del_user_id"));
            if (clerk == null || !shop.getString("merchant_id").equals(clerk.getString("clerk_of"))) {
                return StandInBackend.fail("0000", "该用户不是本店店员");
            }
            clerk.remove("clerk_of");
            return StandInBackend.ok(null);
        });
        // ---- material requests: the user's orders of type "material" (made and confirmed in the points mall) ----
        b.route("/mobile/order/wuliaoAplayLog", form -> {
            List<JSONObject> rows = new ArrayList<JSONObject>();
            for (JSONObject order : b.filter("orders", "user_id", form.get("user_id"))) {
                if ("material".equals(order.getString("type"))) {
                    JSONObject row = StandInBackend.pick(order, "goods_name", "images", "create_time", "pay_method",
                            "order_amount", "shipping_code", "order_status");
                    row.put("id", order.getString("order_id"));
                    row.put("number", order.getString("num"));
                    row.put("price", (int) order.getDoubleValue("price"));
                    rows.add(0, row);
                }
            }
            return StandInBackend.ok(paged(rows, form.get("page"), form.get("limit")));
        });
        // ---- the printed pay code by mail ----
        b.route("/mobile/mall/mallCodeMail", form -> {
            JSONObject user = b.user(form);
            if (user == null || StandInBackend.blank(user.getString("mall_id"))) {
                return StandInBackend.fail("0000", "您还没有店铺");
            }
            if (StandInBackend.blank(form.get("user_address"))) {
                return StandInBackend.fail("0000", "请填写您的收货地址");
            }
            JSONObject open = openMail(user.getString("user_id"));
            if (open != null && !"2".equals(open.getString("status"))) {
                return StandInBackend.fail("0000", "您已申请过收钱码");
            }
            JSONObject mail = new JSONObject();
            mail.put("id", String.valueOf(b.nextId("code_mail")));
            mail.put("user_id", user.getString("user_id"));
            mail.put("merchant_id", user.getString("mall_id"));
            mail.put("address_id", form.get("user_address"));
            mail.put("status", "0");
            mail.put("create_time", StandInBackend.now());
            b.list("code_mails").add(mail);
            return StandInBackend.fail("1111", "申请成功");
        });
        b.route("/mobile/mall/GetCodeMail", form -> {
            JSONObject mail = openMail(form.get("user_id"));
            if (mail == null) {
                return StandInBackend.fail("1111", "未申请");
            }
            JSONObject answer = StandInBackend.ok(StandInBackend.pick(mail, "id", "status"));
            answer.put("message", "申请成功");
            return answer;
        });
        b.route("/mobile/mall/codeMailConfirm", form -> {
            JSONObject mail = b.find("code_mails", "id", form.get("id"));
            if (mail == null || !mail.getString("user_id").equals(form.get("user_id"))) {
                return StandInBackend.fail("0000", "申请不存在");
            }
            if (!"1".equals(mail.getString("status"))) {
                return StandInBackend.fail("0000", "收钱码尚未寄出");
            }
            mail.put("status", "2");
            return StandInBackend.fail("1111", "确认收货成功");
        });
    }

    // ---- open a store ----

    private JSONObject makeMall(Map<String, String> form) {
        JSONObject user = b.user(form);
        if (user == null) {
            return StandInBackend.fail("0000", "请先登录");
        }
        String[][] required = {{"name", "请输入门店名称"}, {"district_id", "请选择所在地区"}, {"address", "请输入详细地址"},
                {"address_x", "请选择门店地址"}, {"address_y", "请选择门店地址"}, {"telephone", "请输入电话号码"},
                {"category_id", "请选择经营品类"}, {"info", "请输入商家信息"}, {"recommend", "请输入商家推荐"},
                {"mall_face_img", "请选择门脸照"}, {"mall_in_img", "请选择店内照"}, {"logo", "请选择LOGO"}};
        for (String[] field : required) {
            if (StandInBackend.blank(form.get(field[0]))) {
                return StandInBackend.fail("0000", field[1]);
            }
        }
        JSONObject shop;
        if (StandInBackend.blank(form.get("mall_id")) || "0".equals(form.get("mall_id"))) {
            if (!StandInBackend.blank(user.getString("mall_id"))) {
                return StandInBackend.fail("0000", "您已创建过门店");
            }
            shop = new JSONObject();
            shop.put("merchant_id", b.nextId("shop"));
            shop.put("owner_id", user.getString("user_id"));
            shop.put("status", 3);
            shop.put("money", 0.0);
            shop.put("star", 0);
            shop.put("create_time", StandInBackend.now());
            b.list("shops").add(shop);
            user.put("mall_id", shop.getIntValue("merchant_id"));
        } else {
            shop = ownShop(user.getString("user_id"), form.get("mall_id"));
            if (shop == null) {
                return StandInBackend.fail("0000", "门店不存在");
            }
        }
        shop.put("name", form.get("name"));
        shop.put("district_id", form.get("district_id"));
        shop.put("address", form.get("address"));
        shop.put("lng", StandInBackend.parseDouble(form.get("address_x")));
        shop.put("lat", StandInBackend.parseDouble(form.get("address_y")));
        shop.put("telephone", form.get("telephone"));
        shop.put("category_id", form.get("category_id"));
        shop.put("info", form.get("info"));
        shop.put("recommend", form.get("recommend"));
        shop.put("mall_face_img", form.get("mall_face_img"));
        shop.put("mall_in_img", form.get("mall_in_img"));
        shop.put("logo", form.get("logo"));
        JSONObject data = new JSONObject();
        data.put("mall_id", shop.getString("merchant_id"));
        return StandInBackend.ok(data);
    }

    private JSONObject mallIn(Map<String, String> form) {
        JSONObject shop = b.find("shops", "merchant_id", form.get("mall_id"));
        if (shop == null) {
            return StandInBackend.fail("0000", "门店不存在");
        }
        if (StandInBackend.blank(form.get("id_front_img"))) {
            return StandInBackend.fail("0000", "请添加身份证正面");
        }
        if (StandInBackend.blank(form.get("id_back_img"))) {
            return StandInBackend.fail("0000", "请添加身份证反面");
        }
        if (StandInBackend.blank(form.get("mobile"))) {
            return StandInBackend.fail("0000", "请填写正确的手机号");
        }
        if (StandInBackend.blank(form.get("mall_trade_img"))) {
            return StandInBackend.fail("0000", "请添加营业执照");
        }
        JSONObject qualification = new JSONObject();
        for (String key : new String[]{"id_front_img", "id_back_img", "mobile", "mall_trade_img", "serve_code",
                "return_rate", "jiaquan_rate", "server_rate", "invite_earn_rate"}) {
            qualification.put(key, form.get(key));
        }
        qualification.put("create_time", StandInBackend.now());
        shop.put("qualification", qualification);
        shop.put("status", 0);
        return StandInBackend.ok(null);
    }

    private JSONObject storeInfo(JSONObject shop) {
        JSONObject data = StandInBackend.pick(shop, "name", "district_id", "address", "telephone", "category_id",
                "info", "recommend", "mall_face_img", "mall_in_img", "logo");
        StringBuilder names = new StringBuilder();
        String[] ids = shop.getString("district_id") == null ? new String[0] : shop.getString("district_id").split(",");
        String[] lists = {"provinces", "cities", "towns"};
        for (int i = 0; i < ids.length && i < 3; i++) {
            JSONObject place = b.find(lists[i], "id", ids[i]);
            if (place != null) {
                names.append(names.length() > 0 ? "," : "").append(place.getString("name"));
            }
        }
        data.put("district_name", names.toString());
        JSONObject cate = b.find("mall_cates", "cate_id", shop.getString("category_id"));
        data.put("category_name", cate == null ? "" : cate.getString("name"));
        data.put("address_x", String.valueOf(shop.getDoubleValue("lng")));
        data.put("address_y", String.valueOf(shop.getDoubleValue("lat")));
        return data;
    }

    // ---- dashboard ----

    private JSONObject dashboard(JSONObject shop) {
        String today = StandInBackend.today();
        String yesterday = day(-1);
        double all = 0;
        double todays = 0;
        double yesterdays = 0;
        int todayTrades = 0;
        int todaySent = 0;
        int allSent = 0;
        Set<String> todayCustomers = new LinkedHashSet<String>();
        List<JSONObject> takings = takings(shop);
        for (JSONObject order : takings) {
            double amount = order.getDoubleValue("amount");
            String day = order.getString("create_time").substring(0, 10);
            boolean sent = "buy".equals(order.getString("type"));
            all += amount;
            allSent += sent ? order.getIntValue("num") : 0;
            if (day.equals(today)) {
                todays += amount;
                todayTrades++;
                todayCustomers.add(order.getString("user_id"));
                todaySent += sent ? order.getIntValue("num") : 0;
            } else if (day.equals(yesterday)) {
                yesterdays += amount;
            }
        }
        JSONObject data = new JSONObject();
        data.put("logo", shop.getString("logo"));
        data.put("merchant_name", shop.getString("name"));
        data.put("yesterday_earning", yesterdays);
        data.put("can_earning", shop.getDoubleValue("money"));
        data.put("all_earning", all);
        data.put("today_send", todaySent);
        data.put("all_send", allSent);
        data.put("mall_user_number", clerks(shop).size());
        data.put("today_earning", todays);
        data.put("today_trade_num", todayTrades);
        data.put("today_customer_number", todayCustomers.size());
        JSONObject last = new JSONObject();
        last.put("create_time", takings.isEmpty() ? "" : takings.get(0).getString("create_time"));
        last.put("number", takings.isEmpty() ? 0 : takings.get(0).getDoubleValue("amount"));
        data.put("last_earning", last);
        data.put("coupon_return", couponCash(shop).getJSONObject("data").getDoubleValue("sum_num"));
        double extra = 0;
        for (JSONObject row : extraEarnings(shop, 2)) {
            extra += row.getDoubleValue("number");
        }
        data.put("ewai_earning", extra);
        data.put("paidui_number", String.valueOf(customers(shop).size()));
        data.put("star", String.valueOf((int) shop.getDoubleValue("star")));
        return StandInBackend.ok(data);
    }

    private JSONObject manageMall(JSONObject shop) {
        double all = 0;
        Set<String> customers = new LinkedHashSet<String>();
        List<JSONObject> takings = takings(shop);
        for (JSONObject order : takings) {
            all += order.getDoubleValue("amount");
            customers.add(order.getString("user_id"));
        }
        double rate = shop.containsKey("serve_rate") ? shop.getDoubleValue("serve_rate") : 0;
        JSONObject data = new JSONObject();
        data.put("all_earnings", all);
        data.put("serve_money", all * rate);
        data.put("clear_earnings", all - all * rate);
        data.put("withdraw_money", StandInBackend.money(shop.getDoubleValue("money")));
        data.put("all_consumes", customers.size());
        data.put("all_nums", takings.size());
        data.put("average_money", takings.isEmpty() ? 0 : all / takings.size());
        data.put("time", StandInBackend.now());
        return StandInBackend.ok(data);
    }

    /** Coupons of the shop used there, per day; each used coupon returns its price to the shop. */
    private JSONObject couponCash(JSONObject shop) {
        Map<String, double[]> days = new LinkedHashMap<String, double[]>();
        for (JSONObject order : takings(shop)) {
            if (!"buy".equals(order.getString("type")) && order.getIntValue("num") > 0) {
                String day = order.getString("create_time").substring(0, 10);
                if (!days.containsKey(day)) {
                    days.put(day, new double[2]);
                }
                days.get(day)[0] += order.getIntValue("num");
                days.get(day)[1] += order.getIntValue("num") * shop.getDoubleValue("coupon_price");
            }
        }
        JSONArray rows = new JSONArray();
        double sum = 0;
        for (Map.Entry<String, double[]> day : days.entrySet()) {
            JSONObject row = new JSONObject();
            row.put("data", day.getKey());
            row.put("diffday", daysBetween(day.getKey(), StandInBackend.today()) + 1);
            row.put("num", day.getValue()[1]);
            rows.add(row);
            sum += day.getValue()[1];
        }
        double[] today = days.containsKey(StandInBackend.today()) ? days.get(StandInBackend.today()) : new double[2];
        JSONObject todayData = new JSONObject();
        todayData.put("tody_coupon", (int) today[0]);
        todayData.put("tody_cash", today[1]);
        JSONObject data = new JSONObject();
        data.put("tody_data", todayData);
        data.put("sum_num", sum);
        data.put("coupon_data", rows);
        return StandInBackend.ok(data);
    }

    /** What the shop's own customers (whose first order was there) spend at other shops: a share
     * of each used order (status 2, "number") or, while still unused (status 1), pending. */
    private List<JSONObject> extraEarnings(JSONObject shop, int status) {
        double rate = shop.containsKey("ewai_rate") ? shop.getDoubleValue("ewai_rate") : 0.05;
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (String userId : customers(shop)) {
            List<JSONObject> mine = b.filter("orders", "user_id", userId);
            Collections.sort(mine, (x, y) -> x.getString("create_time").compareTo(y.getString("create_time")));
            if (!shop.getString("merchant_id").equals(mine.get(0).getString("merchant_id"))) {
                continue;
            }
            int times = 0;
            double number = 0;
            for (JSONObject order : mine) {
                boolean spent = "buy".equals(order.getString("type")) || "pay".equals(order.getString("type"));
                if (spent && !shop.getString("merchant_id").equals(order.getString("merchant_id")) && order.getIntValue("status") == status) {
                    times++;
                    number += order.getDoubleValue("amount") * rate;
                }
            }
            if (times > 0) {
                JSONObject row = new JSONObject();
                row.put("user_id", userId);
                row.put("avatar", user(userId).getString("head_img"));
                row.put("nick_name", name(userId));
                row.put("times", times);
                row.put("number", number);
                rows.add(row);
            }
        }
        return rows;
    }

    // ---- statistics: type 1 a day by hour, 2 its week by weekday, 3 its month by day ----

    private JSONObject stats(JSONObject shop, Map<String, String> form) {
        Calendar at = Calendar.getInstance();
        try {
            at.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(form.get("start_time")));
        } catch (ParseException | NullPointerException e) {
            return StandInBackend.fail("0000", "请选择日期");
        }
        String type = form.get("type");
        int field = "3".equals(type) ? Calendar.MONTH : "2".equals(type) ? Calendar.WEEK_OF_YEAR : Calendar.DAY_OF_YEAR;
        if ("3".equals(type)) {
            at.set(Calendar.DAY_OF_MONTH, 1);
        } else if ("2".equals(type)) {
            at.setFirstDayOfWeek(Calendar.MONDAY);
            at.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        }
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        String from = dayFormat.format(at.getTime());
        at.add(field, 1);
        String to = dayFormat.format(at.getTime());
        at.add(field, -2);
        String before = dayFormat.format(at.getTime());
        Map<String, Double> trend = new LinkedHashMap<String, Double>();
        Set<String> clients = new LinkedHashSet<String>();
        double sum = 0;
        double last = 0;
        int count = 0;
        List<JSONObject> takings = takings(shop);
        Collections.reverse(takings);
        for (JSONObject order : takings) {
            String time = order.getString("create_time");
            String day = time.substring(0, 10);
            double amount = order.getDoubleValue("amount");
            if (day.compareTo(from) >= 0 && day.compareTo(to) < 0) {
                sum += amount;
                count++;
                clients.add(order.getString("user_id"));
                String key = "3".equals(type) ? String.valueOf(Integer.parseInt(day.substring(8)))
                        : "2".equals(type) ? String.valueOf(weekday(day)) : String.valueOf(Integer.parseInt(time.substring(11, 13)));
                trend.put(key, (trend.containsKey(key) ? trend.get(key) : 0) + amount);
            } else if (day.compareTo(before) >= 0 && day.compareTo(from) < 0) {
                last += amount;
            }
        }
        String best = "";
        JSONArray dt = new JSONArray();
        JSONArray money = new JSONArray();
        for (Map.Entry<String, Double> entry : trend.entrySet()) {
            if (best.isEmpty() || entry.getValue() > trend.get(best)) {
                best = entry.getKey();
            }
            dt.add(entry.getKey());
            money.add(StandInBackend.money(entry.getValue()));
        }
        JSONObject countData = new JSONObject();
        countData.put("sum_money", sum);
        countData.put("client_number", clients.size());
        countData.put("earning_amount", count);
        countData.put("avg_price", count == 0 ? 0 : sum / count);
        JSONObject trendList = new JSONObject();
        trendList.put("dt", dt);
        trendList.put("money", money);
        JSONObject data = new JSONObject();
        data.put("count_data", countData);
        data.put("max_money_time", best);
        data.put("last_money", last);
        data.put("trend_list", trendList);
        return StandInBackend.ok(data);
    }

    // ---- the state ----

    private interface ShopAnswer {
        JSONObject answer(JSONObject shop);
    }

    private JSONObject withShop(String id, ShopAnswer answer) {
        JSONObject shop = b.find("shops", "merchant_id", id);
        return shop == null ? StandInBackend.fail("0000", "店铺不存在") : answer.answer(shop);
    }

    /** The shop, if the user owns it. */
    private JSONObject ownShop(String userId, String mallId) {
        JSONObject shop = b.find("shops", "merchant_id", mallId);
        return shop != null && userId != null && userId.equals(shop.getString("owner_id")) ? shop : null;
    }

    /** The shop's paid sales (coupons bought there, payments made there), newest first. */
    private List<JSONObject> takings(JSONObject shop) {
        List<JSONObject> paid = new ArrayList<JSONObject>();
        for (JSONObject order : b.filter("orders", "merchant_id", shop.getString("merchant_id"))) {
            boolean sale = "buy".equals(order.getString("type")) || "pay".equals(order.getString("type"));
            if (sale && StandInBackend.paidOrUsed(order)) {
                paid.add(order);
            }
        }
        Collections.sort(paid, (x, y) -> y.getString("create_time").compareTo(x.getString("create_time")));
        return paid;
    }

    private List<JSONObject> customerOrders(JSONObject shop, String userId) {
        List<JSONObject> orders = new ArrayList<JSONObject>();
        for (JSONObject order : takings(shop)) {
            if (order.getString("user_id").equals(userId)) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** The users who paid at the shop, the latest first. */
    private List<String> customers(JSONObject shop) {
        Set<String> users = new LinkedHashSet<String>();
        for (JSONObject order : takings(shop)) {
            if (user(order.getString("user_id")) != null) {
                users.add(order.getString("user_id"));
            }
        }
        return new ArrayList<String>(users);
    }

    private List<JSONObject> clerks(JSONObject shop) {
        return b.filter("users", "clerk_of", shop.getString("merchant_id"));
    }

    private int heldCoupons(String userId, JSONObject shop) {
        int held = 0;
        for (JSONObject coupons : b.filter("user_coupons", "user_id", userId)) {
            if (shop.getString("merchant_id").equals(coupons.getString("merchant_id"))) {
                held += coupons.getIntValue("num");
            }
        }
        return held;
    }

    /** The user's latest mailed pay code application. */
    private JSONObject openMail(String userId) {
        List<JSONObject> mails = b.filter("code_mails", "user_id", userId);
        return mails.isEmpty() ? null : mails.get(mails.size() - 1);
    }

    private JSONObject user(String userId) {
        return b.find("users", "user_id", userId);
    }

    private String name(String userId) {
        JSONObject user = user(userId);
        return user == null ? "" : user.getString("nick_name");
    }

    /** Count, sum and rows (nick_name, create_time, number) of some orders. */
    private JSONObject sums(List<JSONObject> orders) {
        JSONArray rows = new JSONArray();
        double sum = 0;
        for (JSONObject order : orders) {
            JSONObject row = new JSONObject();
            row.put("nick_name", name(order.getString("user_id")));
            row.put("create_time", order.getString("create_time"));
            row.put("number", order.getDoubleValue("amount"));
            rows.add(row);
            sum += order.getDoubleValue("amount");
        }
        JSONObject data = new JSONObject();
        data.put("count", orders.size());
        data.put("sum_money", sum);
        data.put("data", rows);
        return data;
    }

    /** {last_page, data: one page}. */
    private static JSONObject paged(List<?> rows, String page, String limit) {
        JSONObject data = new JSONObject();
        data.put("last_page", StandInBackend.lastPage(rows.size(), limit, 10));
        data.put("data", StandInBackend.page(rows, page, limit, 10));
        return data;
    }

    /** {list: {last_page, data}} as the UserAnalyzeBean lists read it. */
    private static JSONObject listOnly(List<JSONObject> rows, Map<String, String> form) {
        JSONObject data = new JSONObject();
        data.put("list", paged(rows, form.get("page"), form.get("limit")));
        return data;
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static int daysBetween(String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            Date a = f.parse(from.substring(0, 10));
            Date z = f.parse(to.substring(0, 10));
            return (int) Math.abs((z.getTime() - a.getTime()) / 86400000L);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** 0 Sunday ... 6 Saturday, as the week statistics name the best day. */
    private static int weekday(String day) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(day));
        } catch (ParseException e) {
            return 0;
        }
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }
}
