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

    // ---- helpers ----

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
