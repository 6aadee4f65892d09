/*
 * Drives a whole purchase of a shop's coupons under Robolectric. openOffer opens the home offer
 * list for mall 1, taps the buy button of the row showing 数量：40, and reopens the trade screen from
 * the intent that tap started. The first test pays from the balance through the payment popup and
 * then the password popup, and checks the backend's money, coupons, stock and notices. The second
 * lowers the balance to 5 so the pay goes to WeChat, and checks that an unpaid order is left while
 * money and stock stay unchanged.
 */
package com.solravio.star.permute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.common.PaySuccessActivity;
import com.solravio.star.home.activity.HomeBuyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Buying coupons from a shop's offers (a home row's buy button): by balance, and by WeChat when the balance is too low. */
@RunWith(RobolectricTestRunner.class)
public class BuyingAndSellingActivityTest {

    @Test
    public void buyingTheShopsCouponsByBalanceMovesMoneyAndCoupons() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // The screen reads the balance from the cache, so 200.00 is put there; after buying 2 the
        // backend user's money reads 180, which makes each coupon cost (200 - 180) / 2 = 10.
        BaseApplication.getACache().put("money", "200.00");
        BuyingAndSellingActivity screen = openOffer();

        screen.inputCount.setText("2");
        Jobs.click(screen.mSubmit);
        // Submit opens the payment popup; its own submit then replaces it with the password popup,
        // so the wait compares the latest popup against this first one instead of reading it at
        // once.
        PopupWindow pay = popup();
        pay.getContentView().findViewById(R.id.popup_window_layout_payment_submit).performClick();
        Jobs.waitUntil(() -> popup() != pay);
        ((TextView) popup().getContentView()
                .findViewById(R.id.pop_pay_password_input)).setText("123456");
        // Six digits complete the pay-password field, which starts the pay; the screen finishing
        // marks the end, and the asserts must wait for it.
        Jobs.waitUntil(() -> screen.isFinishing());

        assertEquals(PaySuccessActivity.class.getName(), Jobs.started(screen).getComponent().getClassName());
        JSONObject user = StandInBackend.state().getJSONArray("users").getJSONObject(0);
        assertEquals(180.0, user.getDoubleValue("money"), 0.001);
        // Two coupons move each way: the user's row goes to 5 and the shop's remaining stock from
        // 40 to 38.
        assertEquals(5, StandInBackend.state().getJSONArray("user_coupons").getJSONObject(0).getIntValue("num"));
        assertEquals(38, StandInBackend.state().getJSONArray("shops").getJSONObject(0).getIntValue("shengyu_coupon"));
        // Notices are appended, so the newest one is the last element.
        assertEquals("优惠券购买", StandInBackend.state().getJSONArray("notices").getJSONObject(StandInBackend.state().getJSONArray("notices").size() - 1).getString("title"));
    }

    @Test
    public void balanceTooLowLeavesWeChatWhichLeavesTheOrderUnpaid() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // Both the backend row and the cache are set to 5, because the screen judges the balance
        // from the cache while the backend charges its own row.
        StandInBackend.state().getJSONArray("users").getJSONObject(0).put("money", 5.0);
        BaseApplication.getACache().put("money", "5.00");
        BuyingAndSellingActivity screen = openOffer();

        screen.inputCount.setText("1");
        Jobs.click(screen.mSubmit);
        PopupWindow pay = popup();
        // With 5.00 below the price the pay takes the WeChat route; Robolectric has no WeChat
        // client, so a toast shows and the screen finishes.
        pay.getContentView().findViewById(R.id.popup_window_layout_payment_submit).performClick();
        Jobs.waitUntil(() -> screen.isFinishing());

        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        // An order is still written, as the last row, with pay_type wx and status 0, while money
        // (5) and stock (40) do not move.
        JSONObject order = last(StandInBackend.state().getJSONArray("orders"));
        assertEquals("wx", order.getString("pay_type"));
        assertEquals(0, order.getIntValue("status"));
        assertEquals(5.0, StandInBackend.state().getJSONArray("users").getJSONObject(0).getDoubleValue("money"), 0.001);
        assertEquals(40, StandInBackend.state().getJSONArray("shops").getJSONObject(0).getIntValue("shengyu_coupon"));
    }

    /** The home row's buy button opens the shop's offers; the shop's own stock leads to the trade screen. */
    private static BuyingAndSellingActivity openOffer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeBuyActivity.class);
        intent.putExtra("mallId", "1");
        intent.putExtra("storeName", "老街肠粉");
        HomeBuyActivity offers = Jobs.open(HomeBuyActivity.class, intent);
        // Waits until the offers have loaded and the row with the shop's own stock of 40 is on
        // screen.
        Jobs.waitForText(offers, "数量：40");
        View row = Jobs.find(offers, "数量：40");
        // Climbs from the matched text to the view that is the RecyclerView's direct child, so
        // tv_buy is looked up in that row only and never in another row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Jobs.click(row.findViewById(R.id.tv_buy));
        // The buy tap only records a started intent; the trade screen is opened from it by hand,
        // and the store name showing proves it arrived.
        Intent trade = Jobs.started(offers);
        assertNotNull(trade);
        BuyingAndSellingActivity screen = Jobs.open(BuyingAndSellingActivity.class, trade);
        Jobs.waitForText(screen, "老街肠粉");
        return screen;
    }

    private static PopupWindow popup() {
        // Robolectric keeps the most recently shown popup on the application's shadow, so once a
        // newer popup appears the older one is no longer returned.
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static JSONObject last(com.alibaba.fastjson.JSONArray list) {
        // Rows are appended, so this is the newest; the list must hold at least one row.
        return list.getJSONObject(list.size() - 1);
    }
}
