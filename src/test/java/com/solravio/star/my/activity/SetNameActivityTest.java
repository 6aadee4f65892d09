package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** A blank nickname is refused, and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetNameActivityTest {

    @Test
    public void blankNameIsRefused() {
        SetNameActivity activity = Robolectric.buildActivity(SetNameActivity.class).setup().get();

        activity.etName.setText("  ");
        activity.btnSave.performClick();
        // ButterKnife takes the next click only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        for (String tag : OkHttpClient.getInstance().tags) {
            assertFalse(tag, tag.endsWith(URLs.UPDATA_USER));
        }
    }
}
