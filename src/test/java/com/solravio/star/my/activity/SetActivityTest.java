/*
 * Signs in user 1001, opens the my tab and its settings, logs out, and checks that the cached
 * login is cleared and that the tab shows the guest prompt after switching tabs.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log out from the "my" tab's settings: the cached login goes and the tab shows the guest again. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @Test
    public void logoutClearsTheLoginAndTheMyTabIsSignedOut() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        HomeActivity home = Jobs.open(HomeActivity.class, null);
        Jobs.click(home.findViewById(R.id.rb_my));
        Jobs.waitForText(home, "小李");

        Jobs.click(home.findViewById(R.id.tv_setting));
        SetActivity settings = Jobs.open(SetActivity.class, Jobs.started(home));
        Jobs.click(settings.findViewById(R.id.tv_logout));
        // The settings screen must finish straight after the tap, with no wait.
        assertTrue(settings.isFinishing());
        assertNull(BaseApplication.getACache().getAsString("user_id"));
        assertNull(BaseApplication.getACache().getAsString("phone"));

        // Switching to the home tab and back makes the my tab show its state afresh.
        Jobs.click(home.findViewById(R.id.rb_home));
        Jobs.click(home.findViewById(R.id.rb_my));
        Jobs.waitForText(home, "游客登录");
    }
}
