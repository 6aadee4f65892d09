/* Stand-in backend, area "Points mall" (see StandInBackend): the goods of the seed ("goods",
 * "goods_cates", "mall_banners") with their point prices and stock, and the exchanges. An exchange
 * is an order of the one order list ("orders") of type "exchange" (the points mall, INTEGRALEXCHANGE
 * type 1) or "material" (a shop's material request, type 2), with the goods fields the records read:
 * goods_id, goods_name, images, num (the number), pay_method ("4" points, "1" WeChat, "5" Alipay),
 * order_amount (points a piece), shipping_code and order_status ("4" waiting for dispatch, "5"
 * dispatched, "2" received once confirmed by CONFIRMGOODS). */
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
        int n = Math.max(1, StandInBackend.parseInt(size, 15));
        JSONArray rows = new JSONArray();
        for (Object o : StandInBackend.page(goods, page, size, 15)) {
            rows.add(StandInBackend.pick((JSONObject) o, "id", "goods_name", "images", "integration", "price",
                    "postage", "unit", "number"));
        }
        JSONObject list = new JSONObject();
        list.put("last_page", Math.max(1, (goods.size() + n - 1) / n));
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
