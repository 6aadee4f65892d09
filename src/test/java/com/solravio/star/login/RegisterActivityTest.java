/*
 * Drives registration from the password login screen through to the backend's stored users. Each
 * test first calls Jobs.backend, which gives it a fresh seeded user list of six entries, as the
 * refusal test's count shows. It then runs the shared register helper and waits for the outcome
 * that helper leaves open. On success the screen finishes and the cache holds the new user_id; on
 * refusal a toast appears and nothing is stored.
 */
package com.solravio.star.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register with a code and a password, as the password login's "注册" opens it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Reaches the register screen the way the app does: the login screen's right-hand button is
     * clicked, and the intent it started is the one opened. Only the phone number varies between
     * callers; the password and invite code are fixed.
     */
    private static RegisterActivity register(String phone) {
        LoginPasswordActivity login = Jobs.open(LoginPasswordActivity.class, null);
        Jobs.click(login.findViewById(R.id.tv_right));
        RegisterActivity screen = Jobs.open(RegisterActivity.class, Jobs.started(login));
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        Jobs.click(screen.findViewById(R.id.tv_get_auth_code));
        // The SMS code is sent asynchronously, so the helper polls the backend until a code exists
        // for this phone. Reading it any earlier would type null into the code field.
        Jobs.waitUntil(() -> StandInBackend.smsCode(phone) != null);
        ((EditText) screen.findViewById(R.id.et_auth_code)).setText(StandInBackend.smsCode(phone));
        ((EditText) screen.findViewById(R.id.et_auth_password)).setText("246810");
        ((EditText) screen.findViewById(R.id.et_auth_invite_code)).setText("13800000001");
        // Returns right after the confirm click without waiting. Success finishes the screen,
        // while a refusal only shows a toast, so each caller waits for its own outcome.
        Jobs.click(screen.findViewById(R.id.btn_confirm));
        return screen;
    }

    @Test
    public void newPhoneRegistersWithItsPasswordAndSignsIn() {
        Jobs.backend();
        RegisterActivity screen = register("13900000011");
        Jobs.waitUntil(screen::isFinishing);

        // Index 6 is the seventh user: the seed holds six, so the newly registered user is
        // appended after them.
        JSONObject user = StandInBackend.state().getJSONArray("users").getJSONObject(6);
        assertEquals("13900000011", user.getString("phone"));
        // The stored password is compared with the MD5 of the typed 246810, not with the plain
        // text.
        assertEquals(DateUtil.md5("246810"), user.getString("password"));
        assertEquals(user.getString("user_id"), BaseApplication.getACache().getAsString("user_id"));
        // The invite code typed was the phone 13800000001, and the backend records that user's id,
        // 1001, as the inviter.
        assertEquals("1001", user.getString("invite_user_id"));
    }

    @Test
    public void registeredPhoneIsRefused() {
        Jobs.backend();
        register("13800000001");
        // 13800000001 already belongs to a seeded user, so the flow must end on the toast saying
        // the number is registered and asking to log in instead.
        Jobs.waitUntil(() -> "该手机号已注册，请直接登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(BaseApplication.getACache().getAsString("user_id"));
        // A refusal caches no user_id and leaves the user list at its seeded six.
        assertEquals(6, StandInBackend.state().getJSONArray("users").size());
    }
}
