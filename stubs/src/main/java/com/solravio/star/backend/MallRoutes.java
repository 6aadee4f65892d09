/* Stand-in backend, area "Points mall" (see StandInBackend): the goods of the seed ("goods",
 * "goods_cates", "mall_banners") with their point prices and stock, and the exchanges. An exchange
 * is an order of the one order list ("orders") of type "exchange" (the points mall, INTEGRALEXCHANGE
 * type 1) or "material" (a shop's material request, type 2), with the goods fields the records read:
 * goods_id, goods_name, images, num (the number), pay_method ("4" points, "1" WeChat, "5" Alipay),
 * order_amount (points a piece), shipping_code and order_status ("4" waiting for dispatch, "5"
 * dispatched, "2" received once confirmed by CONFIRMGOODS). MallRoutes.record(order) gives a record
 * row as IntegralRecordBean reads it. */
package com.solravio.star.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MallRoutes {

    private final StandInBackend b;

    MallRoutes(StandInBackend backend) {
        b = backend;
        // GOODS_HOME: the old mall (points, banners, categories, three recommended, what others
        // exchange) and the new mall and the material request (a page of goods by category and sort).
        b.route("/mobile/goods/Home", form -> {
            JSONObject user = b.user(form);
            JSONObject data = new JSONObject();
            data.put("my_integration", String.valueOf(user == null ? 0 : user.getIntValue("integral")));
            data.put("banner", b.list("mall_banners"));
            JSONArray cates = new JSONArray();
            for (Object o : b.list("goods_cates")) {
                cates.add(StandInBackend.pick((JSONObject) o, "id", "name", "logo"));
            }
            data.put("cate", cates);
            JSONArray recommend = new JSONArray();
            for (JSONObject goods : b.filter("goods", "recommend", 1)) {
                if (recommend.size() < 3) {
                    recommend.add(StandInBackend.pick(goods, "id", "goods_name", "integration", "images"));
                }
            }
            data.put("goods_recommend", recommend);
            data.put("order_goods", exchangedGoods());
            List<JSONObject> goods = goods(form.get("cate_id"), null);
            String sort = form.get("sort");
            if ("3".equals(sort)) {
                goods.sort((x, y) -> y.getIntValue("sales") - x.getIntValue("sales"));
            } else if ("2".equals(sort)) {
                goods.sort((x, y) -> x.getIntValue("integration") - y.getIntValue("integration"));
            }
            data.put("list", pageOf(goods, form.get("page"), form.get("limit")));
            return StandInBackend.ok(data);
        });
        // CONFIRMGOODS: the user confirms a dispatched exchange or material request.
        b.route("/mobile/order/confirmGoods", form -> {
            JSONObject order = exchange(form.get("order_id"));
            if (order == null || !String.valueOf(order.get("user_id")).equals(form.get("user_id"))) {
                return StandInBackend.fail("0000", "订单不存在");
            }
            if (!"5".equals(order.getString("order_status"))) {
                return StandInBackend.fail("0000", "订单尚未发货");
            }
            order.put("order_status", "2");
            return message(StandInBackend.ok(null), "确认收货成功");
        });
        // INTEGRAL_LIST: the search by a word in the goods' or their category's name.
        b.route("/mobile/goods/goodsList", form -> {
            JSONObject data = new JSONObject();
            data.put("list", pageOf(goods(null, form.get("key")), form.get("page"), form.get("limits")));
            data.put("cate", new JSONArray());
            return StandInBackend.ok(data);
        });
        // EXCHANGELIST: a page of goods, of one category when asked.
        b.route("/mobile/goods/index", form ->
                StandInBackend.ok(pageOf(goods(form.get("cate_id"), null), form.get("page"), form.get("limit"))));
        b.route("/mobile/goods/detail", form -> {
            JSONObject goods = b.find("goods", "id", form.get("goods_id"));
            if (goods == null) {
                return StandInBackend.fail("0000", "商品不存在");
            }
            return StandInBackend.ok(StandInBackend.pick(goods, "id", "goods_name", "images", "integration", "price",
                    "number", "unit", "postage", "finish_time", "detail"));
        });
        b.route("/mobile/order/integralExchange", this::exchange);
        b.onPaid("exchange", this::takeStock);
        b.onPaid("material", this::takeStock);
        // INTEGRALEXCHANGELOG: the user's points-mall exchanges, newest first.
        b.route("/mobile/order/exchangeLog", form -> {
            List<JSONObject> records = new ArrayList<JSONObject>();
            for (JSONObject order : b.filter("orders", "user_id", form.get("user_id"))) {
                if ("exchange".equals(order.getString("type")) && order.getIntValue("status") != 0) {
                    records.add(0, record(order));
                }
            }
            JSONObject data = new JSONObject();
            data.put("last_page", StandInBackend.lastPage(records.size(), form.get("limit"), 10));
            data.put("data", StandInBackend.page(records, form.get("page"), form.get("limit"), 10));
            return StandInBackend.ok(data);
        });
    }

    /**
     * INTEGRALEXCHANGE: type "1" the points mall, "2" a shop's material request; pay_method "4" pays
     * with the user's points at once, "1" (WeChat) and "5" (Alipay) make an unpaid order that takes
     * the stock once paid.
     */
    private JSONObject exchange(Map<String, String> form) {
        JSONObject user = b.user(form);
        JSONObject goods = b.find("goods", "id", form.get("goods_id"));
        int number = StandInBackend.parseInt(form.get("number"), 0);
        if (user == null) {
            return StandInBackend.fail("0000", "用户不存在");
        }
        if (goods == null) {
            return StandInBackend.fail("0000", "商品不存在");
        }
        if (number < 1) {
            return StandInBackend.fail("0000", "请选择兑换数量");
        }
        JSONObject address = b.find("addresses", "id", form.get("address_id"));
        if (address == null || !user.getString("user_id").equals(address.getString("user_id"))) {
            return StandInBackend.fail("0000", "请选择地址");
        }
        if (number > goods.getIntValue("number")) {
            return StandInBackend.fail("0000", "库存不足");
        }
        String payMethod = form.get("pay_method");
        boolean points = "4".equals(payMethod);
        if (!points && !"1".equals(payMethod) && !"5".equals(payMethod)) {
            return StandInBackend.fail("0000", "请选择支付方式");
        }
        int cost = number * goods.getIntValue("integration");
        if (points && user.getIntValue("integral") < cost) {
            return StandInBackend.fail("0000", "积分不足");
        }
        double price = StandInBackend.parseDouble(goods.getString("price"));
        JSONObject order = new JSONObject();
        order.put("order_id", b.nextId("order"));
        order.put("order_code", "EX" + System.currentTimeMillis() + order.get("order_id"));
        order.put("user_id", user.getString("user_id"));
        order.put("merchant_id", "2".equals(form.get("type")) ? user.get("mall_id") : null);
        order.put("type", "2".equals(form.get("type")) ? "material" : "exchange");
        order.put("num", number);
        order.put("price", price);
        order.put("amount", points ? 0 : number * price);
        order.put("saved", 0);
        order.put("status", 0);
        order.put("pay_type", points ? "integral" : "1".equals(payMethod) ? "wx" : "alipay");
        order.put("create_time", StandInBackend.now());
        order.put("goods_id", goods.get("id"));
        order.put("goods_name", goods.getString("goods_name"));
        order.put("images", goods.getString("images"));
        order.put("pay_method", payMethod);
        order.put("order_amount", goods.getIntValue("integration"));
        order.put("shipping_code", "");
        order.put("order_status", "4");
        order.put("address_id", address.getString("id"));
        b.list("orders").add(order);
        if (points) {
            user.put("integral", user.getIntValue("integral") - cost);
            order.put("status", 1);
            takeStock(order);
            return message(StandInBackend.ok(null), "兑换成功");
        }
        JSONObject data = new JSONObject();
        data.put("pay_method", payMethod);
        data.put("order_code", order.getString("order_code"));
        data.put("coin", StandInBackend.money(number * price));
        data.put("merchant_name", "积分商城");
        data.put("alipay_order", "order_code=" + order.getString("order_code"));
        return StandInBackend.ok(data);
    }

    /** A paid exchange takes its number from the goods' stock and adds it to their sales. */
    private void takeStock(JSONObject order) {
        JSONObject goods = b.find("goods", "id", order.get("goods_id"));
        if (goods != null) {
            goods.put("number", goods.getIntValue("number") - order.getIntValue("num"));
            goods.put("sales", goods.getIntValue("sales") + order.getIntValue("num"));
        }
    }

    /** An exchange as the record lists (IntegralRecordBean) read it. */
    static JSONObject record(JSONObject order) {
        JSONObject row = StandInBackend.pick(order, "goods_name", "images", "create_time", "pay_method",
                "order_amount", "shipping_code", "order_status");
        row.put("id", order.getString("order_id"));
        row.put("number", order.getString("num"));
        row.put("price", (int) order.getDoubleValue("price"));
        return row;
    }

    /** The goods of a category (all for none or "0") whose name or category holds the word (any for none). */
    private List<JSONObject> goods(String cateId, String word) {
        List<JSONObject> found = new ArrayList<JSONObject>();
        for (Object o : b.list("goods")) {
            JSONObject goods = (JSONObject) o;
            JSONObject cate = b.find("goods_cates", "id", goods.getString("cate_id"));
            boolean inCate = StandInBackend.blank(cateId) || "0".equals(cateId) || cateId.equals(goods.getString("cate_id"));
            boolean named = StandInBackend.blank(word) || goods.getString("goods_name").contains(word.trim())
                    || (cate != null && cate.getString("name").contains(word.trim()));
            if (inCate && named) {
                found.add(goods);
            }
        }
        return found;
    }

    /** One page of goods rows with the number of pages. */
    private JSONObject pageOf(List<JSONObject> goods, String page, String size) {
        JSONArray rows = new JSONArray();
        for (Object o : StandInBackend.page(goods, page, size, 15)) {
            rows.add(StandInBackend.pick((JSONObject) o, "id", "goods_name", "images", "integration", "price",
                    "postage", "unit", "number"));
        }
        JSONObject list = new JSONObject();
        list.put("last_page", StandInBackend.lastPage(goods.size(), size, 15));
        list.put("data", rows);
        return list;
    }

    /** "Everybody is exchanging": the goods of the latest points-mall exchanges, each once. */
    private JSONArray exchangedGoods() {
        JSONArray rows = new JSONArray();
        List<String> seen = new ArrayList<String>();
        List<JSONObject> orders = b.filter("orders", "type", "exchange");
        for (int i = orders.size() - 1; i >= 0 && rows.size() < 4; i--) {
            JSONObject goods = b.find("goods", "id", orders.get(i).get("goods_id"));
            if (goods != null && orders.get(i).getIntValue("status") != 0 && !seen.contains(goods.getString("id"))) {
                seen.add(goods.getString("id"));
                JSONObject row = StandInBackend.pick(goods, "goods_name", "integration");
                row.put("goods_id", goods.getString("id"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** An exchange or material request by its order id. */
    private JSONObject exchange(String orderId) {
        for (JSONObject order : b.filter("orders", "order_id", orderId)) {
            if ("exchange".equals(order.getString("type")) || "material".equals(order.getString("type"))) {
                return order;
            }
        }
        return null;
    }

    private static JSONObject message(JSONObject answer, String message) {
        answer.put("message", message);
        return answer;
    }
}
