/* Stand-in backend, area "Agents, BD and partners" (see StandInBackend). An agent ("agents": his
 * promotion and profit settings) has BDs (users with "is_bd" and his "agent_id"; "bds": their wage
 * and commission rate); a BD's shops are the shops with his "bd_id". Earnings are computed from the
 * paid or used orders of those shops: the BD earns his commission rate of each amount, the agent his
 * profit rate while the trade share is on. A BD's wages are in "bd_wages". What an agent or a BD may
 * withdraw is what he earned less "agency_withdrawals". A partner ("partners") holds super-partner
 * shares, bought as an order of type "agency", and a list of merchants. */
package com.solravio.star.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class AgentRoutes {

    private static final double PARTNER_PRICE = 50000;
    private static final String NO_SHOPS = "暂无自己推广的商家列表";

    private final StandInBackend b;

    AgentRoutes(StandInBackend backend) {
        b = backend;
        b.route("/mobile/Branch/BranchEarning", this::agentEarning);
        b.route("/mobile/Branch/BranchMall", this::agentShops);
        b.route("/mobile/Branch/BranchBD", this::agentBds);
        b.route("/mobile/Branch/BranchAddBD", this::addBd);
        b.route("/mobile/Branch/BranchSetPromotion", form -> setAgent(form, "is_promotion", "promotion_rate", "请输入升级代理的比例"));
        b.route("/mobile/Branch/BranchSetProfit", form -> setAgent(form, "is_profit", "profit_rate", "请输入交易分成的比例"));
        b.route("/mobile/Branch/BranchEarningList", form -> earningList(form, true));
        b.route("/mobile/personal/BDearningList", form -> earningList(form, false));
        b.route("/mobile/bd/getBDEarningslist", this::shopEarnings);
        b.route("/mobile/withdraw/Branchapplay", form -> withdraw(form, "agent"));
        b.route("/mobile/withdraw/BDapplay", form -> withdraw(form, "bd"));
        b.route("/mobile/bd/getBranchRanking", form -> ranking(form, agents(), true));
        b.route("/mobile/bd/getRanking", form -> ranking(form, bds(), false));
        b.route("/mobile/user/bdorder", this::bdRanking);
        b.route("/mobile/personal/developMerchant", this::developMerchant);
        b.route("/mobile/personal/monthWageList", this::wages);
        b.route("/mobile/user/recommener", this::figures);
        b.route("/mobile/user/partner", this::figures);
        b.route("/mobile/personal/developInfo", this::figures);
        b.route("/mobile/user/getUserProfit", form -> merchantRows(form, b.filter("shops", "bd_id", form.get("user_id"))));
        b.route("/mobile/user/getUserPartner", form -> merchantRows(form, partnerShops(form.get("user_id"))));
        b.route("/mobile/order/applyAgency", this::applyAgency);
        // A paid super-partner order makes the buyer a partner with that many more shares.
        b.onPaid("agency", order -> {
            JSONObject user = b.find("users", "user_id", order.getString("user_id"));
            if (user != null) {
                user.put("is_partner", 1);
            }
            JSONObject partner = partner(order.getString("user_id"), true);
            partner.put("partner_num", partner.getIntValue("partner_num") + order.getIntValue("num"));
        });
    }

    // ---- agent ----

    private JSONObject agentEarning(Map<String, String> form) {
        JSONObject agent = b.find("agents", "user_id", form.get("user_id"));
        if (agent == null) {
            return StandInBackend.fail("0000", "您还不是代理商");
        }
        double[] earned = earned(agentEarnings(agent));
        JSONObject data = StandInBackend.pick(agent, "is_promotion", "promotion_rate", "is_profit", "profit_rate");
        data.put("total_earning", earned[0]);
        data.put("yestoday_earning", earned[1]);
        data.put("can_earining", earned[0] - withdrawn(agent.getString("user_id"), "agent"));
        return StandInBackend.ok(data);
    }

    private JSONObject agentShops(Map<String, String> form) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject shop : agentShopList(form.get("user_id"))) {
            rows.add(StandInBackend.pick(shop, "merchant_id", "name", "logo"));
        }
        return listIn("mall_list", rows, form);
    }

    private JSONObject agentBds(Map<String, String> form) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject bd : bdsOf(form.get("user_id"))) {
            JSONObject row = StandInBackend.pick(bd, "user_id", "nick_name");
            row.put("value", earned(bdEarnings(bd.getString("user_id")))[0]);
            rows.add(row);
        }
        return listIn("mall_list", rows, form);
    }

    private JSONObject addBd(Map<String, String> form) {
        if (b.find("agents", "user_id", form.get("user_id")) == null) {
            return StandInBackend.fail("0000", "您还不是代理商");
        }
        if (StandInBackend.blank(form.get("mobile"))) {
            return StandInBackend.fail("0000", "请输入手机号");
        }
        JSONObject user = b.find("users", "phone", form.get("mobile").trim());
        if (user == null) {
            return StandInBackend.fail("0000", "该手机号还未注册");
        }
        if (user.getIntValue("is_bd") == 1) {
            return StandInBackend.fail("0000", "该用户已经是BD");
        }
        user.put("is_bd", 1);
        user.put("agent_id", form.get("user_id"));
        JSONObject bd = new JSONObject();
        bd.put("user_id", user.getString("user_id"));
        bd.put("agent_id", form.get("user_id"));
        bd.put("xinzi", StandInBackend.parseDouble(form.get("xinzi")));
        bd.put("jixiao_price", StandInBackend.parseDouble(form.get("jixiao_price")));
        bd.put("jixiao_number", StandInBackend.parseInt(form.get("jixiao_number"), 0));
        bd.put("ticheng_rate", StandInBackend.parseDouble(form.get("ticheng_rate")));
        b.list("bds").add(bd);
        return StandInBackend.ok(null);
    }

    /** Promotion or profit: switched on ("1") with its rate, or off. */
    private JSONObject setAgent(Map<String, String> form, String flag, String rate, String noRate) {
        JSONObject agent = b.find("agents", "user_id", form.get("user_id"));
        if (agent == null) {
            return StandInBackend.fail("0000", "您还不是代理商");
        }
        boolean on = "1".equals(form.get(flag));
        if (on && StandInBackend.blank(form.get(rate))) {
            return StandInBackend.fail("0000", noRate);
        }
        agent.put(flag, on ? "1" : "0");
        if (!StandInBackend.blank(form.get(rate))) {
            agent.put(rate, StandInBackend.parseDouble(form.get(rate)));
        }
        JSONObject answer = StandInBackend.ok(null);
        answer.put("message", "设置成功");
        return answer;
    }

    // ---- earnings ----

    /** One page of earning rows, newest first; type "1" keeps yesterday's. */
    private JSONObject earningList(Map<String, String> form, boolean ofAgent) {
        List<JSONObject> earnings;
        if (ofAgent) {
            JSONObject agent = b.find("agents", "user_id", form.get("user_id"));
            earnings = agent == null ? new ArrayList<JSONObject>() : agentEarnings(agent);
        } else {
            earnings = bdEarnings(form.get("user_id"));
        }
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject earning : earnings) {
            if (!"1".equals(form.get("type")) || earning.getString("create_time").startsWith(day(-1))) {
                JSONObject row = StandInBackend.pick(earning, "name", "create_time");
                row.put("type", "交易分成");
                row.put("number", StandInBackend.money(earning.getDoubleValue("value")));
                rows.add(row);
            }
        }
        return StandInBackend.ok(page(rows, form));
    }

    /** The BD's earnings from his shops, one row an order. */
    private JSONObject shopEarnings(Map<String, String> form) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject earning : bdEarnings(form.get("user_id"))) {
            JSONObject row = StandInBackend.pick(earning, "name", "create_time");
            row.put("number", StandInBackend.money(earning.getDoubleValue("value")));
            rows.add(row);
        }
        JSONObject data = new JSONObject();
        data.put("data", page(rows, form));
        return StandInBackend.ok(data);
    }

    private JSONObject withdraw(Map<String, String> form, String kind) {
        JSONObject user = b.user(form);
        if (user == null) {
            return StandInBackend.fail("0000", "用户不存在");
        }
        double available;
        if ("agent".equals(kind)) {
            JSONObject agent = b.find("agents", "user_id", user.getString("user_id"));
            if (agent == null) {
                return StandInBackend.fail("0000", "您还不是代理商");
            }
            available = earned(agentEarnings(agent))[0];
        } else {
            available = bdIncome(user.getString("user_id"));
        }
        available -= withdrawn(user.getString("user_id"), kind);
        double value = StandInBackend.parseDouble(form.get("value"));
        if (StandInBackend.blank(form.get("value")) || value <= 0) {
            return StandInBackend.fail("0000", "请输入要提现的金额");
        }
        if (StandInBackend.blank(form.get("bank_id"))) {
            return StandInBackend.fail("0000", "请选择提现方式");
        }
        if (!String.valueOf(user.getString("pay_password")).equals(form.get("pay_password"))) {
            return StandInBackend.fail("0000", "支付密码错误");
        }
        if (value > available + 0.001) {
            return StandInBackend.fail("0000", "可提现金额不足");
        }
        JSONObject record = new JSONObject();
        record.put("id", b.nextId("agency_withdrawal"));
        record.put("user_id", user.getString("user_id"));
        record.put("kind", kind);
        record.put("value", value);
        record.put("to_type", form.get("to_type"));
        record.put("bank_id", form.get("bank_id"));
        record.put("create_time", StandInBackend.now());
        b.list("agency_withdrawals").add(record);
        return StandInBackend.ok(null);
    }

    // ---- rankings ----

    /** Agents or BDs ranked by income (type 1), shops brought in (2) or shops signed (3). */
    private JSONObject ranking(Map<String, String> form, List<JSONObject> users, boolean ofAgents) {
        List<JSONObject> ranked = ranked(users, form.get("type"), ofAgents);
        List<JSONObject> rows = new ArrayList<JSONObject>();
        JSONObject first = null;
        for (int i = 0; i < ranked.size(); i++) {
            JSONObject user = ranked.get(i);
            JSONObject row = new JSONObject();
            row.put("avatar", user.getString("head_img"));
            row.put("nick_name", user.getString("nick_name"));
            row.put("area", area(user, ofAgents));
            row.put("value", user.getDoubleValue("rank_value"));
            rows.add(row);
            if (first == null || user.getString("user_id").equals(form.get("user_id"))) {
                first = StandInBackend.pick(row, "avatar", "nick_name", "area");
                first.put("ranking", String.valueOf(i + 1));
            }
        }
        JSONObject data = new JSONObject();
        data.put("first_info", first == null ? new JSONObject() : first);
        data.put("data", page(rows, form));
        return StandInBackend.ok(data);
    }

    /** The BD ranking of the popularize screens, with the asking user's own place. */
    private JSONObject bdRanking(Map<String, String> form) {
        List<JSONObject> ranked = ranked(bds(), form.get("type"), false);
        List<JSONObject> rows = new ArrayList<JSONObject>();
        JSONObject self = new JSONObject();
        JSONObject user = b.user(form);
        if (user != null) {
            self.put("avatar", user.getString("head_img"));
            self.put("nick_name", user.getString("nick_name"));
            self.put("type", user.getIntValue("is_bd") == 1 ? "BD" : "");
        }
        for (int i = 0; i < ranked.size(); i++) {
            JSONObject bd = ranked.get(i);
            JSONObject row = new JSONObject();
            row.put("avatar", bd.getString("head_img"));
            row.put("nick_name", bd.getString("nick_name"));
            row.put("type", "BD");
            row.put("paiming", i + 1);
            row.put("value", "1".equals(form.get("type")) ? StandInBackend.money(bd.getDoubleValue("rank_value"))
                    : String.valueOf((int) bd.getDoubleValue("rank_value")));
            rows.add(row);
            if (bd.getString("user_id").equals(form.get("user_id"))) {
                self.put("paiming", i + 1);
            }
        }
        JSONObject data = page(rows, form);
        data.put("self", self);
        return StandInBackend.ok(data);
    }

    // ---- BD and partner ----

    /** The BD's figures and one page of his shops (for himself, or for his agent's look at him). */
    private JSONObject developMerchant(Map<String, String> form) {
        String bdId = form.get("user_id");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject shop : b.filter("shops", "bd_id", bdId)) {
            JSONObject row = StandInBackend.pick(shop, "name", "logo");
            row.put("id", shop.getIntValue("merchant_id"));
            row.put("status", shop.getString("status") == null ? "1" : shop.getString("status"));
            List<JSONObject> earnings = commission(singletonShop(shop), rate(bdId));
            row.put("total_earning", earned(earnings)[0]);
            row.put("today_earning", earned(earnings)[2]);
            rows.add(row);
        }
        double[] earned = earned(bdEarnings(bdId));
        JSONObject data = new JSONObject();
        double total = bdIncome(bdId);
        data.put("total_earning", total);
        data.put("can_earning", total - withdrawn(bdId, "bd"));
        data.put("yestoday_earning", earned[1]);
        data.put("list", page(rows, form));
        JSONObject answer = StandInBackend.ok(data);
        answer.put("content", rows.isEmpty() ? NO_SHOPS : "");
        return answer;
    }

    /** The BD's monthly wage bills, newest first. */
    private JSONObject wages(Map<String, String> form) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject wage : b.filter("bd_wages", "user_id", form.get("user_id"))) {
            JSONObject row = new JSONObject();
            row.put("create_time", wage.getString("month"));
            row.put("wage_value", StandInBackend.money(wage.getDoubleValue("wage_value")));
            row.put("status", "待提现");
            row.put("type", 4);
            rows.add(0, row);
        }
        return StandInBackend.ok(page(rows, form));
    }

    /** The promotion figures of a user: as BD, agent and partner. Withdrawals are on the 15th. */
    private JSONObject figures(Map<String, String> form) {
        JSONObject user = b.user(form);
        if (user == null) {
            return StandInBackend.fail("0000", "用户不存在");
        }
        String userId = user.getString("user_id");
        double[] earned = earned(bdEarnings(userId));
        JSONObject data = new JSONObject();
        data.put("all_earnings", earned[0]);
        data.put("today_earnings", earned[2]);
        data.put("all_malls", b.filter("shops", "bd_id", userId).size());
        double wages = 0;
        for (JSONObject wage : b.filter("bd_wages", "user_id", userId)) {
            wages += wage.getDoubleValue("wage_value");
        }
        data.put("wage_value", wages);
        data.put("withdraw_value", bdIncome(userId) - withdrawn(userId, "bd"));
        data.put("date", Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 15 ? 1 : 0);
        data.put("is_bd", user.getIntValue("is_bd"));
        data.put("is_branch", user.getIntValue("is_agent"));
        data.put("is_partner", user.getIntValue("is_partner"));
        JSONObject partner = partner(userId, false);
        data.put("partner_num", partner == null ? 0 : partner.getIntValue("partner_num"));
        List<JSONObject> ranked = ranked(bds(), "1", false);
        for (int i = 0; i < ranked.size(); i++) {
            if (userId.equals(ranked.get(i).getString("user_id"))) {
                data.put("sort", i + 1);
            }
        }
        return StandInBackend.ok(data);
    }

    /** Shops with their takings today and in all, and their distance from the given place. */
    private JSONObject merchantRows(Map<String, String> form, List<JSONObject> shops) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        double lat = StandInBackend.parseDouble(form.get("lat"));
        double lng = StandInBackend.parseDouble(form.get("lng"));
        for (JSONObject shop : shops) {
            JSONObject row = StandInBackend.pick(shop, "logo", "name", "address");
            row.put("juli", String.valueOf(Math.round(StandInBackend.distance(lat, lng, shop.getDoubleValue("lat"), shop.getDoubleValue("lng")))));
            double today = 0;
            double all = 0;
            for (JSONObject order : orders(singletonShop(shop))) {
                all += order.getDoubleValue("amount");
                if (order.getString("create_time").startsWith(day(0))) {
                    today += order.getDoubleValue("amount");
                }
            }
            row.put("moneyDay", StandInBackend.money(today));
            row.put("moneyCount", StandInBackend.money(all));
            row.put("status", 1);
            row.put("is_sign", shop.getString("owner_id") == null ? 0 : 1);
            rows.add(row);
        }
        return StandInBackend.ok(page(rows, form));
    }

    /** A super-partner order of "number" shares, to be paid as "pay_method" says (1 WeChat, 3 balance). */
    private JSONObject applyAgency(Map<String, String> form) {
        JSONObject user = b.user(form);
        if (user == null) {
            return StandInBackend.fail("0000", "请先登录");
        }
        int number = (int) StandInBackend.parseDouble(form.get("number"));
        if (number < 1) {
            return StandInBackend.fail("0000", "请选择购买数量");
        }
        String method = form.get("pay_method");
        if (!"1".equals(method) && !"2".equals(method) && !"3".equals(method)) {
            return StandInBackend.fail("0000", "请选择支付方式");
        }
        int id = b.nextId("order");
        JSONObject order = new JSONObject();
        order.put("order_id", id);
        order.put("order_code", "AG" + new SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + id);
        order.put("user_id", user.getString("user_id"));
        order.put("merchant_id", null);
        order.put("type", "agency");
        order.put("num", number);
        order.put("price", PARTNER_PRICE);
        order.put("amount", number * PARTNER_PRICE);
        order.put("saved", 0);
        order.put("status", 0);
        order.put("pay_type", "1".equals(method) ? "wx" : "2".equals(method) ? "alipay" : "balance");
        order.put("create_time", StandInBackend.now());
        b.list("orders").add(order);
        JSONObject data = new JSONObject();
        data.put("pay_method", method);
        data.put("order_code", order.getString("order_code"));
        data.put("coin", StandInBackend.money(number * PARTNER_PRICE));
        return StandInBackend.ok(data);
    }

    // ---- the figures behind the answers ----

    private List<JSONObject> agents() {
        return b.filter("users", "is_agent", 1);
    }

    private List<JSONObject> bds() {
        return b.filter("users", "is_bd", 1);
    }

    private List<JSONObject> bdsOf(String agentId) {
        List<JSONObject> bds = new ArrayList<JSONObject>();
        for (JSONObject user : b.filter("users", "agent_id", agentId)) {
            if (user.getIntValue("is_bd") == 1) {
                bds.add(user);
            }
        }
        return bds;
    }

    private List<JSONObject> agentShopList(String agentId) {
        List<JSONObject> shops = new ArrayList<JSONObject>();
        for (JSONObject bd : bdsOf(agentId)) {
            shops.addAll(b.filter("shops", "bd_id", bd.getString("user_id")));
        }
        return shops;
    }

    private List<JSONObject> partnerShops(String userId) {
        List<JSONObject> shops = new ArrayList<JSONObject>();
        JSONObject partner = partner(userId, false);
        if (partner != null) {
            for (Object id : partner.getJSONArray("merchant_ids")) {
                JSONObject shop = b.find("shops", "merchant_id", id);
                if (shop != null) {
                    shops.add(shop);
                }
            }
        }
        return shops;
    }

    private JSONObject partner(String userId, boolean make) {
        JSONObject partner = b.find("partners", "user_id", userId);
        if (partner == null && make) {
            partner = new JSONObject();
            partner.put("user_id", userId);
            partner.put("partner_num", 0);
            partner.put("merchant_ids", new JSONArray());
            b.list("partners").add(partner);
        }
        return partner;
    }

    private static List<JSONObject> singletonShop(JSONObject shop) {
        return Collections.singletonList(shop);
    }

    /** The paid or used orders of these shops, newest first. */
    private List<JSONObject> orders(List<JSONObject> shops) {
        List<String> ids = new ArrayList<String>();
        for (JSONObject shop : shops) {
            ids.add(shop.getString("merchant_id"));
        }
        List<JSONObject> orders = new ArrayList<JSONObject>();
        for (Object o : b.list("orders")) {
            JSONObject order = (JSONObject) o;
            if (StandInBackend.paidOrUsed(order) && ids.contains(order.getString("merchant_id"))) {
                orders.add(order);
            }
        }
        Collections.sort(orders, new Comparator<JSONObject>() {
            public int compare(JSONObject x, JSONObject y) {
                return y.getString("create_time").compareTo(x.getString("create_time"));
            }
        });
        return orders;
    }

    /** One earning an order: the rate (percent) of its amount, with the shop's name and the time. */
    private List<JSONObject> commission(List<JSONObject> shops, double rate) {
        List<JSONObject> earnings = new ArrayList<JSONObject>();
        for (JSONObject order : orders(shops)) {
            JSONObject shop = b.find("shops", "merchant_id", order.getString("merchant_id"));
            JSONObject earning = new JSONObject();
            earning.put("name", shop.getString("name"));
            earning.put("create_time", order.getString("create_time"));
            earning.put("value", order.getDoubleValue("amount") * rate / 100);
            earnings.add(earning);
        }
        return earnings;
    }

    private double rate(String bdId) {
        JSONObject bd = b.find("bds", "user_id", bdId);
        return bd == null ? 0 : bd.getDoubleValue("ticheng_rate");
    }

    private List<JSONObject> bdEarnings(String bdId) {
        return commission(b.filter("shops", "bd_id", bdId), rate(bdId));
    }

    private List<JSONObject> agentEarnings(JSONObject agent) {
        double rate = "1".equals(agent.getString("is_profit")) ? agent.getDoubleValue("profit_rate") : 0;
        return commission(agentShopList(agent.getString("user_id")), rate);
    }

    /** A BD's income: his commission and his wages. */
    private double bdIncome(String bdId) {
        double income = earned(bdEarnings(bdId))[0];
        for (JSONObject wage : b.filter("bd_wages", "user_id", bdId)) {
            income += wage.getDoubleValue("wage_value");
        }
        return income;
    }

    /** In all, yesterday, today. */
    private double[] earned(List<JSONObject> earnings) {
        double[] sums = new double[3];
        for (JSONObject earning : earnings) {
            double value = earning.getDoubleValue("value");
            sums[0] += value;
            if (earning.getString("create_time").startsWith(day(-1))) {
                sums[1] += value;
            }
            if (earning.getString("create_time").startsWith(day(0))) {
                sums[2] += value;
            }
        }
        for (int i = 0; i < 3; i++) {
            sums[i] = Math.round(sums[i] * 100) / 100.0;
        }
        return sums;
    }

    private double withdrawn(String userId, String kind) {
        double sum = 0;
        for (JSONObject record : b.filter("agency_withdrawals", "user_id", userId)) {
            if (kind.equals(record.getString("kind"))) {
                sum += record.getDoubleValue("value");
            }
        }
        return sum;
    }

    /** Copies of the users with "rank_value" set, best first. */
    private List<JSONObject> ranked(List<JSONObject> users, String type, boolean ofAgents) {
        List<JSONObject> ranked = new ArrayList<JSONObject>();
        for (JSONObject user : users) {
            String id = user.getString("user_id");
            List<JSONObject> shops = ofAgents ? agentShopList(id) : b.filter("shops", "bd_id", id);
            double value;
            if ("2".equals(type)) {
                value = shops.size();
            } else if ("3".equals(type)) {
                value = 0;
                for (JSONObject shop : shops) {
                    value += shop.getString("owner_id") == null ? 0 : 1;
                }
            } else {
                JSONObject agent = b.find("agents", "user_id", id);
                value = ofAgents ? (agent == null ? 0 : earned(agentEarnings(agent))[0]) : earned(bdEarnings(id))[0];
            }
            JSONObject copy = (JSONObject) user.clone();
            copy.put("rank_value", value);
            ranked.add(copy);
        }
        Collections.sort(ranked, new Comparator<JSONObject>() {
            public int compare(JSONObject x, JSONObject y) {
                return Double.compare(y.getDoubleValue("rank_value"), x.getDoubleValue("rank_value"));
            }
        });
        return ranked;
    }

    private String area(JSONObject user, boolean ofAgents) {
        JSONObject agent = b.find("agents", "user_id", ofAgents ? user.getString("user_id") : user.getString("agent_id"));
        return agent == null ? "" : agent.getString("area");
    }

    /** A day as "yyyy-MM-dd", counted from today. */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /** One page of rows, asked for as "limit" or "limits": {last_page, data}. */
    private static JSONObject page(List<JSONObject> rows, Map<String, String> form) {
        String size = form.get("limit") != null ? form.get("limit") : form.get("limits");
        JSONObject list = new JSONObject();
        list.put("last_page", StandInBackend.lastPage(rows.size(), size, 15));
        list.put("data", StandInBackend.page(rows, form.get("page"), size, 15));
        return list;
    }

    private static JSONObject listIn(String key, List<JSONObject> rows, Map<String, String> form) {
        JSONObject data = new JSONObject();
        data.put(key, page(rows, form));
        return StandInBackend.ok(data);
    }
}
