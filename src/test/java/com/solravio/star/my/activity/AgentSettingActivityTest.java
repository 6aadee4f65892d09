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

/** A setting switched on without its rate is refused, and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AgentSettingActivityTest {

    @Test
    public void settingOnWithoutRateIsRefused() {
        // As AgentActivity opens it: promotion on, with no rate yet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentSettingActivity.class);
        intent.putExtra("is_shop", "1");
        intent.putExtra("shop", "");
        intent.putExtra("is_people", "0");
        intent.putExtra("people", "");
        AgentSettingActivity activity = Robolectric.buildActivity(AgentSettingActivity.class, intent).setup().get();

        activity.btnSave.performClick();
        // ButterKnife takes the next click only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入升级代理的比例", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        for (String tag : OkHttpClient.getInstance().tags) {
            assertFalse(tag, tag.endsWith(URLs.SET_PROMOTION) || tag.endsWith(URLs.SET_PROFIT));
        }
    }
}
