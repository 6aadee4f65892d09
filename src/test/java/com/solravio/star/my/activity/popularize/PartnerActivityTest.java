/*
 * Drives the partner page and the super-partner order for a signed-in user, checking both the
 * screens and the backend's users and orders. partner signs in and opens the page with the
 * "AsAgent" extra. order goes on from the page to the order screen, picks a way to pay in the
 * popup, and sets the number of shares in the dialog before paying. The balance test then enters
 * the payment password and checks the money and partner flag. The WeChat tests check that an
 * unpaid agency order is recorded, and that the share count and cached message follow the count
 * chosen.
 */
package com.solravio.star.my.activity.popularize;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.common.PaySuccessActivity;
import com.solravio.star.widget.PayPsdInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The partner page and the super-partner order, as the "my" tab's 加入超级会员 opens them. */
@RunWith(RobolectricTestRunner.class)
public class PartnerActivityTest {

    private PartnerActivity partner(String userId) {
        // The phone is derived from the id. For "1005", replacing "100" with "000" gives "0005",
        // so the phone is "13800000005". For "1001" it gives "13800000001", the number the other
        // tests sign in with.
        Jobs.signIn(userId, "1380000" + userId.replace("100", "000"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartnerActivity.class);
        intent.putExtra("AsAgent", "成为合伙人");
        return Jobs.open(PartnerActivity.class, intent);
    }

    @Test
    public void partnerSeesSharesAndMerchants() {
        Jobs.backend();
        PartnerActivity activity = partner("1005");
        Jobs.waitForText(activity, "超级合伙人x1");
        Jobs.waitForText(activity, "湘味小馆");
    }

    /** Chooses the way to pay and orders this many shares; answers the screen. */
    private SuperPartnerActivity order(String userId, int way, int shares) {
        PartnerActivity activity = partner(userId);
        // Waiting for the non-partner text makes sure the page has loaded before its button is
        // tapped.
        Jobs.waitForText(activity, "你还不是超级合伙人");
        Jobs.click(activity.findViewById(R.id.btn_become_partner));
        SuperPartnerActivity order = Jobs.open(SuperPartnerActivity.class, Jobs.started(activity));
        Jobs.click(order.submit);
        // way is a view id in the pay-way popup, such as the balance row or the WeChat row.
        Jobs.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(way));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The loop taps plus shares minus one times, so it takes the count to start at one. One
        // share means no taps and two shares mean one tap.
        for (int i = 1; i < shares; i++) {
            Jobs.click(dialog.findViewById(R.id.image_add));
        }
        Jobs.click(dialog.findViewById(R.id.button_pay));
        return order;
    }

    @Test
    public void balancePaymentMakesAPartner() {
        Jobs.backend();
        JSONObject user = (JSONObject) StandInBackend.state().getJSONArray("users").get(0);
        // One share from 60000.0 leaves the 10000.0 asserted below, so a share costs 50000 here.
        user.put("money", 60000.0);
        SuperPartnerActivity order = order("1001", R.id.pop_pay_way_balance, 1);
        // Waits for the password popup to show before its field is read.
        Jobs.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PayPsdInputView password = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_pay_password_input);
        // Six digits in the field are expected to submit the payment. The test then waits for the
        // next screen to be started.
        password.setText("123456");
        Jobs.waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals(PaySuccessActivity.class.getName(), Jobs.started(order).getComponent().getClassName());
        assertEquals(10000.0, user.getDoubleValue("money"), 0.001);
        assertEquals(1, user.getIntValue("is_partner"));
        Jobs.waitForText(partner("1001"), "超级合伙人x1");
    }

    @Test
    public void weChatPaymentStaysUnpaid() {
        Jobs.backend();
        int before = StandInBackend.state().getJSONArray("orders").size();
        order("1001", R.id.pop_pay_way_wx, 1);
        // Polled because the order is made asynchronously. The new order is appended, so it sits
        // at index before.
        Jobs.waitUntil(() -> StandInBackend.state().getJSONArray("orders").size() == before + 1);
        JSONObject made = StandInBackend.state().getJSONArray("orders").getJSONObject(before);
        assertEquals("agency", made.getString("type"));
        assertEquals(0, made.getIntValue("status"));
        // Entry 0 of users is the record of user 1001, as in the balance test. An unpaid WeChat
        // order leaves its partner flag at 0.
        assertEquals(0, ((JSONObject) StandInBackend.state().getJSONArray("users").get(0)).getIntValue("is_partner"));
    }

    @Test
    public void twoSharesAreOrderedAsTwo() {
        Jobs.backend();
        // The message is cleared first, so the later wait can only see the message this order
        // writes.
        BaseApplication.getACache().remove("message");
        int before = StandInBackend.state().getJSONArray("orders").size();
        order("1001", R.id.pop_pay_way_wx, 2);
        Jobs.waitUntil(() -> StandInBackend.state().getJSONArray("orders").size() == before + 1);
        assertEquals(2, StandInBackend.state().getJSONArray("orders").getJSONObject(before).getIntValue("num"));
        Jobs.waitUntil(() -> BaseApplication.getACache().getAsString("message") != null);
        assertEquals("恭喜你成为超级合伙人x2", BaseApplication.getACache().getAsString("message"));
    }
}
