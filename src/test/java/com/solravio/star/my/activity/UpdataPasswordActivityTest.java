package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.solravio.star.base.URLs;
import com.solravio.star.http.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Two different new pay passwords are refused with a toast, and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdataPasswordActivityTest {

    /**
     * Idles the looper directly since no backend runs here; ResetPasswordActivityTest.type uses
     * Jobs instead.
     */
    private void type(UpdataPasswordActivity activity, String password) {
        activity.coustermPassword.setText(password);
        activity.btnConfirm.performClick();
        // ButterKnife's click listener takes the next click only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusesTwoDifferentNewPasswords() {
        // As IdentityVerifyActivity opens it after the SMS check for the pay password.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdataPasswordActivity.class);
        // The title marks the pay-password flow reached after the SMS check.
        intent.putExtra("title", "身份验证");
        UpdataPasswordActivity activity = Robolectric.buildActivity(UpdataPasswordActivity.class, intent).setup().get();

        type(activity, "123456");
        // After the first entry, the prompt asks for the password again.
        assertEquals("请再次输入新密码", activity.tvRemind.getText().toString());
        type(activity, "654321");

        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Back to the first entry, and no password request went out.
        assertEquals("请输入6位数字新支付密码", activity.tvRemind.getText().toString());
        // A mismatch clears the field so the first entry can be made again.
        assertEquals("", activity.coustermPassword.getText().toString());
        for (String tag : OkHttpClient.getInstance().tags) {
            // Matched by suffix because each tag starts with the activity's hash code; both
            // password URLs must be absent.
            assertFalse(tag, tag.endsWith(URLs.UPDATA_PASSWORD) || tag.endsWith(URLs.UPDATA_LOG_PASSWORD));
        }
    }
}
