/* Stand-in backend, area "Account": SMS codes, log in by code or password, register, WeChat/QQ log
 * in with phone binding, the user's profile (USER_INFO), the daily sign-in and the version check
 * (see StandInBackend). */
package com.solravio.star.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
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
            map("sms_codes").put(form.get("mobile"), code);
            return said("验证码已发送");
        });
        b.route("/mobile/user/checkcode", form -> {
            String code = map("sms_codes").getString(form.get("mobile"));
            if (code == null || !code.equals(form.get("code"))) {
                return StandInBackend.fail("0000", "验证码错误");
            }
            map("sms_codes").remove(form.get("mobile"));
            map("verified_phones").put(form.get("mobile"), true);
            return said("验证成功");
        });
        b.route("/mobile/user/loginOfCode", form -> {
            if (!verified(form.get("mobile"))) {
                return StandInBackend.fail("0000", "请先验证手机号");
            }
            JSONObject user = b.find("users", "phone", form.get("mobile"));
            boolean first = user == null;
            if (first) {
                user = newUser(form.get("mobile"), null);
            }
            return login(user, first);
        });
        b.route("/mobile/user/loginOfPwd", form -> {
            JSONObject user = b.find("users", "phone", form.get("mobile"));
            if (user == null || !form.get("password").equals(user.getString("password"))) {
                return StandInBackend.fail("0000", "手机号或密码错误");
            }
            return login(user, false);
        });
        b.route("/mobile/user/register", form -> {
            if (b.find("users", "phone", form.get("mobile")) != null) {
                JSONObject answer = StandInBackend.fail("2222", "该手机号已注册");
                answer.put("content", "该手机号已注册，请直接登录");
                return answer;
            }
            if (!verified(form.get("mobile"))) {
                return StandInBackend.fail("0000", "请先验证手机号");
            }
            JSONObject user = newUser(form.get("mobile"), form.get("password"));
            JSONObject inviter = b.find("users", "phone", form.get("invite_user_mobile"));
            if (inviter != null) {
                user.put("invite_user_id", inviter.getString("user_id"));
            }
            return login(user, true);
        });
        b.route("/mobile/user/thirdlogin", this::thirdLogin);
        b.route("/mobile/user/userinfo", form -> {
            JSONObject user = b.user(form);
            return user == null ? StandInBackend.fail("2222", "未登录") : StandInBackend.ok(userInfo(user));
        });
        b.route("/mobile/index/getVersion", form -> {
            JSONObject data = new JSONObject();
            data.put("version", b.db().getString("version"));
            b.keepFile(b.db().getString("apk"), release(b.db().getString("version")));
            return StandInBackend.ok(data);
        });
        b.route("/mobile/personal/signIn", this::signIn);
        b.route("/mobile/personal/signInfo", form -> {
            JSONObject user = b.user(form);
            if (user == null) {
                return StandInBackend.fail("0000", "用户不存在");
            }
            JSONObject today = todaysSignIn(user);
            JSONObject data = new JSONObject();
            data.put("sign_status", today == null ? 0 : 1);
            data.put("day_integration", today == null ? 0 : today.getIntValue("value"));
            return StandInBackend.ok(data);
        });
        b.route("/mobile/personal/signInList", form -> {
            JSONArray days = new JSONArray();
            String start = form.get("start") == null ? "" : form.get("start");
            String end = (form.get("end") == null ? "9999" : form.get("end")) + " 99";
            for (JSONObject signIn : b.filter("sign_ins", "user_id", form.get("user_id"))) {
                String time = signIn.getString("create_time");
                if (time.compareTo(start) >= 0 && time.compareTo(end) <= 0) {
                    days.add(StandInBackend.pick(signIn, "create_time"));
                }
            }
            return StandInBackend.ok(days);
        });
    }

    /** The update package of a version: a zip that names it (nothing here can build a signed app). */
    private static byte[] release(String version) {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes);
            zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            zip.write(version.getBytes("UTF-8"));
            zip.close();
            return bytes.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject map(String name) {
        JSONObject map = b.db().getJSONObject(name);
        if (map == null) {
            map = new JSONObject();
            b.db().put(name, map);
        }
        return map;
    }

    /** Whether the phone passed CHECK_CODE since its last use; using it takes it. */
    private boolean verified(String phone) {
        return phone != null && map("verified_phones").remove(phone) != null;
    }

    private JSONObject newUser(String phone, String password) {
        String id = String.valueOf(2000 + b.nextId("user"));
        JSONObject user = new JSONObject();
        user.put("user_id", id);
        user.put("phone", phone);
        user.put("nick_name", phone.substring(Math.max(0, phone.length() - 4)) + "用户");
        user.put("password", password);
        user.put("money", 0.0);
        user.put("integral", 0);
        b.list("users").add(user);
        return user;
    }

    /** The answer of every log in: what the login screens cache. */
    private static JSONObject login(JSONObject user, boolean first) {
        JSONObject data = new JSONObject();
        data.put("user_id", user.getString("user_id"));
        data.put("vip_code", user.getString("phone"));
        data.put("mobile", user.getString("phone"));
        data.put("has_pay_pwd", user.getString("pay_password") == null ? 0 : 1);
        data.put("is_first", first ? 1 : 0);
        JSONObject answer = StandInBackend.ok(data);
        answer.put("message", "登录成功");
        return answer;
    }

    /** Success with this message and no data. */
    private static JSONObject said(String message) {
        JSONObject answer = StandInBackend.ok(null);
        answer.put("message", message);
        return answer;
    }

    /**
     * WeChat (type 1) or QQ (type 2): a known account signs in; an unknown one is asked to bind a
     * phone (3333), and once a verified phone comes with it, the account is bound to that phone's
     * user (a new user for a new phone).
     */
    private JSONObject thirdLogin(Map<String, String> form) {
        if (StandInBackend.blank(form.get("open_id"))) {
            return StandInBackend.fail("0000", "授权失败");
        }
        String key = "2".equals(form.get("type")) ? "qq_openid" : "openid";
        JSONObject user = b.find("users", key, form.get("open_id"));
        if (user == null && "openid".equals(key) && !StandInBackend.blank(form.get("union_id"))) {
            // bound on the security page, which knows the union id alone
            user = b.find("users", "unionid", form.get("union_id"));
        }
        if (user != null) {
            return login(user, false);
        }
        String phone = form.get("mobile");
        if (StandInBackend.blank(phone)) {
            return StandInBackend.fail("3333", "请绑定手机号");
        }
        if (!verified(phone)) {
            return StandInBackend.fail("0000", "请先验证手机号");
        }
        user = b.find("users", "phone", phone);
        boolean first = user == null;
        if (first) {
            user = newUser(phone, null);
            if (!StandInBackend.blank(form.get("nick_name"))) {
                user.put("nick_name", form.get("nick_name"));
            }
            if (!StandInBackend.blank(form.get("avatar"))) {
                user.put("head_img", form.get("avatar"));
            }
        }
        user.put(key, form.get("open_id"));
        if ("openid".equals(key) && !StandInBackend.blank(form.get("union_id"))) {
            user.put("unionid", form.get("union_id"));
        }
        return login(user, first);
    }

    /** What USER_INFO tells of a user: the stored profile and the figures computed from the state. */
    private JSONObject userInfo(JSONObject user) {
        String userId = user.getString("user_id");
        JSONObject data = new JSONObject();
        data.put("avatar", b.address(user.getString("head_img")));
        data.put("nick_name", user.getString("nick_name"));
        data.put("mobile", user.getString("phone"));
        data.put("vip_code", user.getString("phone"));
        data.put("sex", user.getIntValue("sex"));
        data.put("birth_time", user.getString("birth_time"));
        data.put("money", StandInBackend.money(user.getDoubleValue("money")));
        data.put("integration", String.valueOf(user.getIntValue("integral")));
        data.put("limit_money", StandInBackend.money(MyRoutes.limitAmount(b, userId)));
        data.put("everyday_earnings", StandInBackend.money(MyRoutes.todayEarnings(b, userId)));
        data.put("all_earnings", StandInBackend.money(MyRoutes.allEarnings(b, userId)));
        int coupons = 0;
        for (JSONObject held : b.filter("user_coupons", "user_id", userId)) {
            coupons += held.getIntValue("num");
        }
        data.put("coupon", coupons);
        double saved = 0;
        for (JSONObject order : b.filter("orders", "user_id", userId)) {
            if (StandInBackend.paidOrUsed(order)) {
                saved += order.getDoubleValue("saved");
            }
        }
        data.put("all_saves", saved);
        JSONObject shop = b.find("shops", "merchant_id", user.get("mall_id"));
        data.put("mall_id", shop == null ? "" : shop.getString("merchant_id"));
        data.put("is_open", shop == null ? 0 : 1);
        data.put("status", shop == null || shop.get("status") == null ? 1 : shop.getIntValue("status"));
        data.put("prompt", shop == null ? "" : shop.getString("prompt"));
        data.put("is_branch", user.getIntValue("is_agent"));
        data.put("is_bd", user.getIntValue("is_bd"));
        data.put("is_clerk", user.get("clerk_of") == null ? 0 : 1);
        data.put("is_bind_weixin", user.getString("openid") == null ? "0" : "1");
        data.put("is_bind_qq", user.getString("qq_openid") == null ? "0" : "1");
        data.put("is_set_password", user.getString("password") == null ? "0" : "1");
        data.put("is_set_pay_password", user.getString("pay_password") == null ? "0" : "1");
        return data;
    }

    private JSONObject todaysSignIn(JSONObject user) {
        for (JSONObject signIn : b.filter("sign_ins", "user_id", user.getString("user_id"))) {
            if (signIn.getString("create_time").startsWith(StandInBackend.today())) {
                return signIn;
            }
        }
        return null;
    }

    /** One sign-in a day for a known user; its reward (from the seed) goes to the user's points. */
    private JSONObject signIn(Map<String, String> form) {
        JSONObject user = b.user(form);
        if (user == null) {
            return StandInBackend.fail("0000", "用户不存在");
        }
        if (todaysSignIn(user) != null) {
            return StandInBackend.fail("2222", "今天已经签到过了");
        }
        int reward = b.db().getIntValue("sign_reward");
        JSONObject signIn = new JSONObject();
        signIn.put("user_id", user.getString("user_id"));
        signIn.put("create_time", StandInBackend.now());
        signIn.put("value", reward);
        b.list("sign_ins").add(signIn);
        user.put("integral", user.getIntValue("integral") + reward);
        JSONObject data = new JSONObject();
        data.put("value", reward);
        return StandInBackend.ok(data);
    }
}
