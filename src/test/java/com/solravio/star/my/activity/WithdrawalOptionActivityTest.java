/*
 * Opens WithdrawalOptionActivity for user 1001 and waits for the card ending 3445. One test
 * long-presses that card's row and confirms; it expects the row gone and one card left in the
 * backend. The other feeds a WeChat identity to UMShareAPI and taps the WeChat row. It expects the
 * account name shown and the openid stored as the user's withdraw_open_id.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The withdrawal ways: the user's cards listed, one deleted, WeChat bound for withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalOptionActivityTest {

    private static WithdrawalOptionActivity open() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        WithdrawalOptionActivity activity = Jobs.open(WithdrawalOptionActivity.class, null);
        Jobs.waitForText(activity, "尾号3445储蓄卡");
        return activity;
    }

    @Test
    public void cardIsDeleted() {
        WithdrawalOptionActivity activity = open();

        // The long press goes to the row's adapter_item_view, which opens the confirm dialog whose
        // OK button is clicked next.
        Jobs.row(activity.getWindow().getDecorView(), "尾号3445储蓄卡").findViewById(R.id.adapter_item_view).performLongClick();
        Jobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));

        Jobs.waitUntil(() -> Jobs.find(activity, "尾号3445储蓄卡") == null);
        // One card remains in the backend's list after the delete.
        assertEquals(1, StandInBackend.state().getJSONArray("bank_cards").size());
    }

    @Test
    public void weChatIsBoundForWithdrawals() {
        WithdrawalOptionActivity activity = open();
        // Before binding, no row may print the text "null" for the missing WeChat name.
        assertNull(Jobs.find(activity, "null"));
        Map<String, String> weChat = new HashMap<String, String>();
        weChat.put("openid", "wx-open-3");
        weChat.put("name", "小李的微信");
        weChat.put("unionid", "wx-union-3");
        // This is the identity the share API hands back for WeChat. It is cleared in finally so
        // that a failure here cannot leave it set for other tests.
        UMShareAPI.setIdentityForTest(SHARE_MEDIA.WEIXIN, weChat);
        try {
            Jobs.click(Jobs.row(activity.getWindow().getDecorView(), "微信账户").findViewById(R.id.adapter_item_view));
            Jobs.waitForText(activity, "小李的微信");
        } finally {
            UMShareAPI.setIdentityForTest(SHARE_MEDIA.WEIXIN, null);
        }
        JSONObject user = StandInBackend.state().getJSONArray("users").getJSONObject(0);
        assertEquals("wx-open-3", user.getString("withdraw_open_id"));
    }
}
