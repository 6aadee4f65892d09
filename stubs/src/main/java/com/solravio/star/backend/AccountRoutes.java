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
