/*
 * Posts buy and sell offers for shop 1 and checks the money and coupon counts in the backend. In
 * the first test, user 1002 posts a wanted-to-buy offer and pays for it in two popups, payment and
 * then password. User 1001 then opens the shop's offers, picks that post and sells into it. In the
 * second test, user 1001 posts a sell offer, is refused above the coupons held, then succeeds and
 * finds the offer listed. form and offers build the intents those screens receive, and popup
 * returns the latest popup window.
 */
package com.solravio.star.permute;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Posts from my coupons: a wanted-to-buy post paid by balance is offered and sold into; a sell post is offered, never above the coupons held. */
@RunWith(RobolectricTestRunner.class)
public class AdvanceBuyingAndSellingActivityTest {

    @Test
    public void wantedToBuyPostPaidByBalanceIsOfferedAndSoldInto() {
        Jobs.backend();
        Jobs.signIn("1002", "13800000002");
        AdvanceBuyingAndSellingActivity post = Jobs.open(AdvanceBuyingAndSellingActivity.class, form("PreRelease"));
        // Waiting for the fee line makes sure the form has loaded before it is filled.
        Jobs.waitForText(post, "服务费：0.00");
        post.mProductPriceInput.setText("8.00");
        post.mProductInputCount.setText("3");
        Jobs.click(post.mSubmit);
        PopupWindow pay = popup();
        pay.getContentView().findViewById(R.id.popup_window_layout_payment_submit).performClick();
        // The password popup replaces the payment popup, and the identity check tells them apart.
        Jobs.waitUntil(() -> popup() != pay);
        ((TextView) popup().getContentView().findViewById(R.id.pop_pay_password_input)).setText("123456");
        Jobs.waitUntil(() -> post.isFinishing());
        JSONArray users = StandInBackend.state().getJSONArray("users");
        // Three at 8.00 is 24.00, with a service fee of 0.00, taken from the user at index 1,
        // whose balance ends at 26.0.
        assertEquals(26.0, users.getJSONObject(1).getDoubleValue("money"), 0.001);

        Jobs.signIn("1001", "13800000001");
        // The screens read the cached balance of 200.00. Selling two at 8.00 adds 16, and the
        // 216.0 asserted below matches that.
        BaseApplication.getACache().put("money", "200.00");
        SelectedShopsActivity offers = Jobs.open(SelectedShopsActivity.class, offers("sell"));
        Jobs.waitForText(offers, "以8.00元价格求购3优惠券");
        // Clicks the item view inside the row, the view that starts the trade.
        Jobs.click(Jobs.row(offers.getWindow().getDecorView(), "以8.00元价格求购3优惠券").findViewById(R.id.adapter_hold_coupons_item));
        Intent trade = Jobs.started(offers);
        // buySellType 1 marks a sale into a buy post.
        assertEquals(1, trade.getIntExtra("buySellType", 0));
        BuyingAndSellingActivity sell = Jobs.open(BuyingAndSellingActivity.class, trade);
        Jobs.waitForText(sell, "王老板");
        sell.inputCount.setText("2");
        Jobs.click(sell.mSubmit);
        Jobs.waitUntil(() -> "出售成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(216.0, users.getJSONObject(0).getDoubleValue("money"), 0.001);
        // Coupon entry 0 drops from the 3 held to 1 after two are sold. Entry 2 ends at 2, the
        // coupons the buyer received.
        assertEquals(1, StandInBackend.state().getJSONArray("user_coupons").getJSONObject(0).getIntValue("num"));
        assertEquals(2, StandInBackend.state().getJSONArray("user_coupons").getJSONObject(2).getIntValue("num"));
    }

    @Test
    public void sellPostIsOfferedAndNeverAboveTheCouponsHeld() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        AdvanceBuyingAndSellingActivity post = Jobs.open(AdvanceBuyingAndSellingActivity.class, form("ConsignmentRelease"));
        Jobs.waitForText(post, "最多可寄卖3张");
        post.mProductPriceInput.setText("11.00");
        post.mProductInputCount.setText("4");
        Jobs.click(post.mSubmit);
        // Four is above the three held, so the post is refused at once with a toast and no
        // request.
        assertEquals("已超过最大数量", ShadowToast.getTextOfLatestToast());

        post.mProductInputCount.setText("2");
        Jobs.click(post.mSubmit);
        Jobs.waitUntil(() -> post.isFinishing());
        assertEquals("转让成功", ShadowToast.getTextOfLatestToast());
        // Posting 2 of the 3 leaves 1 in the holder's entry, so the coupons are held back as soon
        // as the post is made.
        assertEquals(1, StandInBackend.state().getJSONArray("user_coupons").getJSONObject(0).getIntValue("num"));
        // The "buy" view of the offers lists sell posts, where the new post must appear.
        Jobs.waitForText(Jobs.open(SelectedShopsActivity.class, offers("buy")), "以11.00元价格寄卖2优惠券");
    }

    /** What my coupons' publish choice gives the post screen for shop 1. */
    private static Intent form(String kind) {
        return new Intent(RuntimeEnvironment.getApplication(), AdvanceBuyingAndSellingActivity.class)
                .putExtra("mallId", "1").putExtra("storeName", "老街肠粉").putExtra("BusinessInformation", kind);
    }

    /** What the map's shop card gives the offers screen for shop 1. */
    private static Intent offers(String kind) {
        return new Intent(RuntimeEnvironment.getApplication(), SelectedShopsActivity.class)
                .putExtra("mallId", "1").putExtra("storeName", "老街肠粉").putExtra("IsSellBuy", kind);
    }

    private static PopupWindow popup() {
        // Returns the most recent popup Robolectric recorded, which may be one that has already
        // closed.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
