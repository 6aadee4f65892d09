/*
 * Checks the change of the pay password: a five-digit old password is refused before any request,
 * a correct one leads to UpdataPasswordActivity where the new one is typed twice and stored as its
 * MD5 digest, and a wrong one gets a toast and no next screen. typeOld signs in user 1001 and
 * submits the old password through Jobs.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.content.Intent;

import com.solravio.star.Jobs;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.base.URLs;
import com.solravio.star.security.MD5;
import com.solravio.star.http.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pay password is changed after the old one is checked; a wrong or short old one is refused. */
@RunWith(RobolectricTestRunner.class)
public class OldPassWordActivityTest {

    @Test
    public void passwordOfFiveDigitsIsRefused() {
        // No backend or sign-in is set up, since the refusal must come before any request is made.
        OldPassWordActivity activity = Robolectric.buildActivity(OldPassWordActivity.class).setup().get();

        activity.etOldPassword.setText("12345");
        activity.btnNext.performClick();
        // ButterKnife takes the next click only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入6位数字原支付密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // No request tagged with this activity's hash and the old-password URL may have been
        // registered with the app's OkHttpClient.
        for (String tag : OkHttpClient.getInstance().tags) {
            assertFalse(tag, tag.equals(activity.hashCode() + URLs.OLD_PASSWORD));
        }
    }

    private static OldPassWordActivity typeOld(String password) {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        OldPassWordActivity activity = Jobs.open(OldPassWordActivity.class, null);
        activity.etOldPassword.setText(password);
        Jobs.click(activity.btnNext);
        return activity;
    }

    @Test
    public void payPasswordIsChanged() {
        OldPassWordActivity activity = typeOld("123456");
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it found.
        Jobs.waitUntil(() -> (next[0] = Jobs.started(activity)) != null);

        UpdataPasswordActivity update = Jobs.open(UpdataPasswordActivity.class, next[0]);
        ResetPasswordActivityTest.type(update, "246810");
        ResetPasswordActivityTest.type(update, "246810");

        Jobs.waitUntil(update::isFinishing);
        // The pay password is kept as the MD5 digest of the digits, read from index 0 of the users
        // array.
        assertEquals(MD5.digest("246810"), StandInBackend.state().getJSONArray("users").getJSONObject(0).getString("pay_password"));
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        OldPassWordActivity activity = typeOld("654321");

        Jobs.waitUntil(() -> "原支付密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(Jobs.started(activity));
    }
}
