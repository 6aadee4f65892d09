/*
 * Robolectric tests of LoginSMSActivity against StandInBackend, reached through the 短信登录 link on
 * the password login screen. openFromPasswordLogin checks that link starts LoginSMSActivity and
 * opens it with the intent given. askForCode types a phone, asks for a code and waits for the sent
 * toast. A new phone with its code creates a user, and the 我的 tab then shows that user. A wrong
 * code leaves nobody signed in.
 */
package com.solravio.star.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in by SMS code, reached from the password login screen that a signed-out tap opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginSMSActivityTest {

    private LoginSMSActivity openFromPasswordLogin() {
        LoginPasswordActivity passwordLogin = Jobs.open(LoginPasswordActivity.class, null);
        Jobs.click(Jobs.find(passwordLogin, "短信登录"));
        // The link must start LoginSMSActivity, and that intent is the one the screen is opened
        // with.
        Intent next = Jobs.started(passwordLogin);
        assertEquals(LoginSMSActivity.class.getName(), next.getComponent().getClassName());
        return Jobs.open(LoginSMSActivity.class, next);
    }

    private static void askForCode(LoginSMSActivity screen, String phone) {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        Jobs.click(screen.findViewById(R.id.tv_get_auth_code));
        Jobs.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newPhoneSignsInWithItsCodeAndTheMyTabShowsThatUser() {
        Jobs.backend();
        LoginSMSActivity screen = openFromPasswordLogin();
        askForCode(screen, "13900000009");
        ((EditText) screen.findViewById(R.id.et_auth_code)).setText(StandInBackend.smsCode("13900000009"));
        Jobs.click(screen.findViewById(R.id.btn_confirm));
        Jobs.waitUntil(screen::isFinishing);

        String userId = BaseApplication.getACache().getAsString("user_id");
        // Signing in a new phone adds a seventh user to the backend, and the cached user_id
        // matches it.
        assertEquals(userId, StandInBackend.state().getJSONArray("users").getJSONObject(6).getString("user_id"));
        assertEquals("13900000009", BaseApplication.getACache().getAsString("phone"));
        assertEquals("13900000009", BaseApplication.getACache().getAsString("vip_code"));

        HomeActivity home = Jobs.open(HomeActivity.class, null);
        Jobs.click(home.findViewById(R.id.rb_my));
        // For 13900000009 the 我的 tab shows 0009用户.
        Jobs.waitForText(home, "0009用户");
    }

    @Test
    public void wrongCodeIsRefusedAndNobodySignsIn() {
        Jobs.backend();
        LoginSMSActivity screen = openFromPasswordLogin();
        askForCode(screen, "13800000001");
        String code = StandInBackend.smsCode("13800000001");
        ((EditText) screen.findViewById(R.id.et_auth_code)).setText(code.equals("123456") ? "654321" : "123456");
        Jobs.click(screen.findViewById(R.id.btn_confirm));
        Jobs.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(BaseApplication.getACache().getAsString("user_id"));
        // The screen stays open after the refusal.
        assertTrue(!screen.isFinishing());
        // Its link back names the screen it opens (the tap lands on the box that holds the word).
        Jobs.click((View) Jobs.find(screen, "密码登录").getParent());
        assertEquals(LoginPasswordActivity.class.getName(), Jobs.started(screen).getComponent().getClassName());
    }
}
