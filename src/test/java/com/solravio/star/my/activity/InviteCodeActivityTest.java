/*
 * Shows user 1001's invite code, which is the phone number, and drives sharing through
 * ShareAction's test answer. By default a share reports cancelled and nothing is logged. After
 * setAnswerSharedForTest(true) a share reports success and the backend records it in share_logs.
 * The answer is reset after each test.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The invite code (from the home tab's 邀请码): shown, shared, and a share made is recorded. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeActivityTest {

    @After
    public void sharesCancelAgain() {
        // Returns shares to the cancelled answer so other tests are unaffected.
        ShareAction.setAnswerSharedForTest(false);
    }

    @Test
    public void showsTheCodeAndRecordsAShareMade() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        InviteCodeActivity invite = Jobs.open(InviteCodeActivity.class, null);
        Jobs.waitForText(invite, "13800000001");

        // a share the user cancels is not recorded
        Jobs.click(invite.findViewById(R.id.tv_share));
        Jobs.waitUntil(() -> "取消了".equals(ShadowToast.getTextOfLatestToast()));
        // No share_logs array exists in backend state until a share succeeds.
        assertNull(StandInBackend.state().getJSONArray("share_logs"));

        ShareAction.setAnswerSharedForTest(true);
        Jobs.click(invite.findViewById(R.id.tv_share));
        // The log is written only after the share completes, so the test waits for the array to
        // appear.
        Jobs.waitUntil(() -> StandInBackend.state().getJSONArray("share_logs") != null);
        assertEquals("1001", StandInBackend.state().getJSONArray("share_logs").getJSONObject(0).getString("user_id"));
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
    }
}
