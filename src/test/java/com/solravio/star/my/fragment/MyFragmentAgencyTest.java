/*
 * Opens the home screen's "my" tab for an agent and then for a BD, and checks which screen each
 * entry starts. myTab signs in, opens the home screen, taps the tab and waits for the role badge,
 * so the entries reflect that user. The BD's tab also leads to the partner page, and its intent
 * carries the "AsAgent" extra that the partner page reads.
 */
package com.solravio.star.my.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.home.activity.HomeActivity;
import com.solravio.star.my.activity.AgentActivity;
import com.solravio.star.my.activity.bd.MyBdActiivity;
import com.solravio.star.my.activity.popularize.PartnerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "my" tab leads the agent to his screen, the BD to his, and anyone to the partner page. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentAgencyTest {

    private HomeActivity myTab(String userId, String phone, String badge) {
        Jobs.signIn(userId, phone);
        HomeActivity home = Jobs.open(HomeActivity.class, null);
        Jobs.click(home.findViewById(R.id.rb_my));
        // The badge is awaited so that the tab has loaded this user's role before any entry is
        // clicked.
        Jobs.waitForText(home, badge);
        return home;
    }

    @Test
    public void agentBdAndPartnerEntries() {
        Jobs.backend();
        HomeActivity home = myTab("1004", "13800000004", "城市代理");
        Jobs.click(home.findViewById(R.id.rl_agent));
        assertEquals(AgentActivity.class.getName(), Jobs.started(home).getComponent().getClassName());

        // Opens a fresh home screen for the second user without resetting the backend.
        home = myTab("1003", "13800000003", "BD");
        Jobs.click(home.findViewById(R.id.rl_become_driving));
        assertEquals(MyBdActiivity.class.getName(), Jobs.started(home).getComponent().getClassName());
        Jobs.click(home.findViewById(R.id.iv_join_super_vip));
        Intent partner = Jobs.started(home);
        assertEquals(PartnerActivity.class.getName(), partner.getComponent().getClassName());
        assertEquals("成为合伙人", partner.getStringExtra("AsAgent"));
    }
}
