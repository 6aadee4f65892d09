package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.solravio.star.base.URLs;
import com.solravio.star.http.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An old pay password that is not six digits is refused, and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OldPassWordActivityTest {

    @Test
    public void passwordOfFiveDigitsIsRefused() {
        OldPassWordActivity activity = Robolectric.buildActivity(OldPassWordActivity.class).setup().get();

        activity.etOldPassword.setText("12345");
        activity.btnNext.performClick();
        // ButterKnife takes the next click only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入6位数字原支付密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        for (String tag : OkHttpClient.getInstance().tags) {
            assertFalse(tag, tag.endsWith(URLs.OLD_PASSWORD));
        }
    }
}
