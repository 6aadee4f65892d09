package com.solravio.star.home.activity;

import static org.junit.Assert.assertEquals;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The invite QR screen: the user (USER_INFO) named, the link shared and the share recorded. */
@RunWith(RobolectricTestRunner.class)
public class HomeInviteCodeActivityTest {

    @After
    public void sharesCancelAgain() {
        // Resets the share hook so that shares in a later test come back cancelled, because a flag
        // set in one test otherwise outlives it.
        ShareAction.setAnswerSharedForTest(false);
    }

    @Test
    public void namesTheUserAndRecordsTheShare() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        HomeInviteCodeActivity invite = Jobs.open(HomeInviteCodeActivity.class, null);
        Jobs.waitForText(invite, "小李");

        // Makes the share report success, so that the screen goes on to record the share with the
        // backend.
        ShareAction.setAnswerSharedForTest(true);
        Jobs.click(invite.findViewById(R.id.textView_share_friend));
        Jobs.waitUntil(() -> StandInBackend.state().getJSONArray("share_logs") != null);
        assertEquals("1001", StandInBackend.state().getJSONArray("share_logs").getJSONObject(0).getString("user_id"));
    }
}
