/*
 * Drives SetNameActivity under Robolectric. A whitespace-only name must raise a toast, keep the
 * screen open and leave no update-user request. A real name must reach the backend's first user
 * record and then show on the home screen's "my" tab.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.home.activity.HomeActivity;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.base.URLs;
import com.solravio.star.http.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A new nickname is kept and shown on the "my" tab; a blank one is refused, and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class SetNameActivityTest {

    @Test
    public void blankNameIsRefused() {
        // Built directly, with no backend and no sign-in, so the refusal has to happen on the
        // screen before any request could be made.
        SetNameActivity activity = Robolectric.buildActivity(SetNameActivity.class).setup().get();

        activity.etName.setText("  ");
        activity.btnSave.performClick();
        // ButterKnife takes the next click only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Request tags join the activity's hashCode with the URL, so a match here would mean this
        // very screen sent the update.
        for (String tag : OkHttpClient.getInstance().tags) {
            assertFalse(tag, tag.equals(activity.hashCode() + URLs.UPDATA_USER));
        }
    }

    @Test
    public void newNameIsKept() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        SetNameActivity activity = Jobs.open(SetNameActivity.class, null);

        activity.etName.setText("李小明");
        Jobs.click(activity.btnSave);

        // The test waits for the screen to finish before it reads the backend, so the stored name
        // is checked only after the save has run.
        Jobs.waitUntil(activity::isFinishing);
        // User 1001 is expected as the first entry of the backend's users list.
        assertEquals("李小明", StandInBackend.state().getJSONArray("users").getJSONObject(0).getString("nick_name"));

        // The "my" tab shows it.
        HomeActivity home = Jobs.open(HomeActivity.class, null);
        // rb_my selects the "my" tab, and the saved name must show there.
        Jobs.click(home.findViewById(R.id.rb_my));
        Jobs.waitForText(home, "李小明");
    }
}
