/* Stand-in backend, area "Account": SMS codes, log in, register, WeChat log in, the daily sign-in
 * and the version check (see StandInBackend). */
package com.solravio.star.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;

final class AccountRoutes {

    private final StandInBackend b;
    private final Random mRandom = new Random();

    AccountRoutes(StandInBackend backend) {
        b = backend;
        b.route("/mobile/user/sendcode", form -> {
            if (StandInBackend.blank(form.get("mobile"))) {
                return StandInBackend.fail("0000", "请输入手机号");
            }
            String code = String.valueOf(100000 + mRandom.nextInt(900000));
            codes().put(form.get("mobile"), code);
            return StandInBackend.ok(null);
        });
        b.route("/mobile/user/checkcode", form -> {
            String code = codes().getString(form.get("mobile"));
            if (code == null || !code.equals(form.get("code"))) {
                return StandInBackend.fail("0000", "验证码错误");
            }
            return StandInBackend.ok(null);
        });
        b.route("/mobile/index/getVersion", form -> {
            JSONObject data = new JSONObject();
            data.put("version", b.db().getString("version"));
            return StandInBackend.ok(data);
        });
        b.route("/mobile/personal/signIn", form -> signIn(form.get("user_id")));
        b.route("/mobile/user/userinfo", form -> {
            JSONObject user = b.user(form);
            return user == null ? StandInBackend.fail("0000", "用户不存在") : StandInBackend.ok(userInfo(user));
        });
    }

    /** What USER_INFO tells of a user: the stored profile and the figures computed from the state. */
    private JSONObject userInfo(JSONObject user) {
        JSONObject data = new JSONObject();
        data.put("avatar", user.getString("head_img"));
        data.put("nick_name", user.getString("nick_name"));
        data.put("mobile", user.getString("phone"));
        data.put("vip_code", user.getString("vip_code"));
        data.put("sex", user.getIntValue("sex"));
        data.put("birth_time", user.getString("birth_time"));
        data.put("money", StandInBackend.money(user.getDoubleValue("money")));
        data.put("integration", String.valueOf(user.getIntValue("integral")));
        int coupons = 0;
        for (JSONObject held : b.filter("user_coupons", "user_id", user.getString("user_id"))) {
            coupons += held.getIntValue("num");
        }
        data.put("coupon", coupons);
        double saved = 0;
        for (JSONObject order : b.filter("orders", "user_id", user.getString("user_id"))) {
            saved += order.getDoubleValue("saved");
        }
        data.put("all_saves", saved);
        data.put("mall_id", user.getString("mall_id") == null ? "" : user.getString("mall_id"));
        data.put("is_branch", user.getIntValue("is_agent"));
        data.put("is_bd", user.getIntValue("is_bd"));
        data.put("is_clerk", user.get("clerk_of") == null ? 0 : 1);
        data.put("is_bind_weixin", user.getString("openid") == null ? "0" : "1");
        data.put("is_bind_qq", user.getString("qq_openid") == null ? "0" : "1");
        data.put("is_set_password", user.getString("password") == null ? "0" : "1");
        data.put("is_set_pay_password", user.getString("pay_password") == null ? "0" : "1");
        return data;
    }

    private JSONObject codes() {
        JSONObject codes = b.db().getJSONObject("sms_codes");
        if (codes == null) {
            codes = new JSONObject();
            b.db().put("sms_codes", codes);
        }
        return codes;
    }

    /** One sign-in a day for a known user; the reward comes from the seed. */
    private JSONObject signIn(String userId) {
        JSONObject user = b.find("users", "user_id", userId);
        if (user == null) {
            return StandInBackend.fail("0000", "用户不存在");
        }
        String today = StandInBackend.today();
        if (today.equals(user.getString("signed_day"))) {
            return StandInBackend.fail("2222", "今天已经签到过了");
        }
        user.put("signed_day", today);
        JSONObject data = new JSONObject();
        data.put("value", b.db().getIntValue("sign_reward"));
        return StandInBackend.ok(data);
    }
}
