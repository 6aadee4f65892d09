/*
 * Robolectric tests of LoginPasswordActivity against StandInBackend. Password login is tried with
 * a wrong and then a right password, and the user keys written to BaseApplication's ACache are
 * checked. WeChat login runs on an identity put in through UMShareAPI.setIdentityForTest. An
 * unknown openid leads to BindPhoneActivity, where an SMS code binds a new phone and creates a
 * user. A second WeChat login with the same identity then finishes straight away as that user. The
 * @After method clears the identity so later tests start without one.
 */
package com.solravio.star.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.base.BaseApplication;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Log in by password, and by WeChat: an unknown account binds a phone first, a known one signs straight in. */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordActivityTest {

    @After
    public void forgetWeChat() {
        UMShareAPI.setIdentityForTest(SHARE_MEDIA.WEIXIN, null);
    }

    /**
     * Each call opens a fresh screen, fills phone and password, taps confirm and returns at once;
     * callers wait for the outcome themselves.
     */
    private static LoginPasswordActivity typePassword(String phone, String password) {
        LoginPasswordActivity screen = Jobs.open(LoginPasswordActivity.class, null);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        // The password goes into et_auth_code, the field whose hint and hiding are checked below.
        EditText passwordField = (EditText) screen.findViewById(R.id.et_auth_code);
        passwordField.setText(password);
        // The password field asks for the password and hides what is typed.
        assertEquals("请输入密码", passwordField.getHint().toString());
        assertTrue(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod);
        Jobs.click(screen.findViewById(R.id.btn_confirm));
        return screen;
    }

    @Test
    public void rightPasswordSignsInAndWrongOneIsRefused() {
        Jobs.backend();
        typePassword("13800000001", "654321");
        Jobs.waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login writes no user_id.
        assertNull(BaseApplication.getACache().getAsString("user_id"));

        LoginPasswordActivity screen = typePassword("13800000001", "123456");
        // The screen finishing is the sign of success.
        Jobs.waitUntil(screen::isFinishing);
        assertEquals("1001", BaseApplication.getACache().getAsString("user_id"));
        // vip_code holds the phone number, and is_password holds 1.
        assertEquals("13800000001", BaseApplication.getACache().getAsString("vip_code"));
        assertEquals("1", BaseApplication.getACache().getAsString("is_password"));
    }

    private static void weChatIdentity(String openId) {
        Map<String, String> identity = new HashMap<String, String>();
        identity.put("openid", openId);
        // uid is derived from the openid, e.g. union-wx-openid-7.
        identity.put("uid", "union-" + openId);
        identity.put("nick_name", "微信小王");
        identity.put("iconurl", "http://203.0.113.10/uploads/head/wx.png");
        UMShareAPI.setIdentityForTest(SHARE_MEDIA.WEIXIN, identity);
    }

    @Test
    public void unknownWeChatBindsAPhoneThenTheKnownOneSignsStraightIn() {
        Jobs.backend();
        weChatIdentity("wx-openid-7");
        LoginPasswordActivity screen = Jobs.open(LoginPasswordActivity.class, null);
        Jobs.click(screen.findViewById(R.id.we_chat_login));
        // One-element array so the lambda can hand the started intent out.
        Intent[] next = new Intent[1];
        Jobs.waitUntil(() -> (next[0] = Jobs.started(screen)) != null);
        assertEquals(BindPhoneActivity.class.getName(), next[0].getComponent().getClassName());

        BindPhoneActivity bind = Jobs.open(BindPhoneActivity.class, next[0]);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900000010");
        Jobs.click(bind.findViewById(R.id.tv_get_auth_code));
        // Waits until the backend has issued a code for this phone before typing it.
        Jobs.waitUntil(() -> StandInBackend.smsCode("13900000010") != null);
        ((EditText) bind.findViewById(R.id.et_auth_code)).setText(StandInBackend.smsCode("13900000010"));
        Jobs.click(bind.findViewById(R.id.btn_confirm));
        Jobs.waitUntil(() -> BaseApplication.getACache().getAsString("user_id") != null);

        String userId = BaseApplication.getACache().getAsString("user_id");
        // The new user is the seventh entry of the backend's users and keeps the WeChat openid and
        // nick name.
        JSONObject user = StandInBackend.state().getJSONArray("users").getJSONObject(6);
        assertEquals(userId, user.getString("user_id"));
        assertEquals("wx-openid-7", user.getString("openid"));
        assertEquals("微信小王", user.getString("nick_name"));

        // Only user_id is removed, which is enough to count as signed out for the next login.
        BaseApplication.getACache().remove("user_id");
        LoginPasswordActivity again = Jobs.open(LoginPasswordActivity.class, null);
        Jobs.click(again.findViewById(R.id.we_chat_login));
        Jobs.waitUntil(again::isFinishing);
        assertEquals(userId, BaseApplication.getACache().getAsString("user_id"));
        // The second login signs in the same user with the phone bound the first time.
        assertEquals("13900000010", BaseApplication.getACache().getAsString("phone"));
    }
}
