package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solravio.star.R;
import com.solravio.star.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Logging out drops the cached user_id, so the screens see no login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SetActivityTest {

    @Test
    public void logoutDropsTheCachedLogin() {
        BaseApplication.getACache().put("user_id", "42");
        assertEquals("42", BaseApplication.getACache().getAsString("user_id"));
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();

        activity.findViewById(R.id.tv_logout).performClick();
        // ButterKnife takes the next click only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(BaseApplication.getACache().getAsString("user_id"));
        assertTrue(activity.isFinishing());
    }
}
