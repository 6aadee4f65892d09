/*
 * Checks the older shop-owner screens, using MyShopNewActivityTest's helpers to sign in the owner
 * and build each screen's intent. The shop screen shows total takings and the balance. The
 * management screen shows the balance and a consumption figure, and it links to the help manual
 * and to coupon settings. The settings screen saves how many coupons a sale gives and refuses an
 * empty use count.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older shop screens: their figures from the shop's sales and balance, and the coupon settings. */
@RunWith(RobolectricTestRunner.class)
public class ManageMyShopActivityTest {

    @Test
    public void figuresShownAndCouponsPerSaleSet() {
        MyShopNewActivityTest.signInOwner();
        MyShopActivity shop = Jobs.open(MyShopActivity.class, MyShopNewActivityTest.withMallId(MyShopActivity.class));
        Jobs.waitForText(shop, "88.00"); // all takings
        Jobs.waitForText(shop, "300.00"); // the shop's balance

        ManageMyShopActivity activity = Jobs.open(ManageMyShopActivity.class, MyShopNewActivityTest.withMallId(ManageMyShopActivity.class));
        Jobs.waitUntil(() -> "300.00".equals(activity.tvWithdrawBalance.getText().toString()));
        // 44.00 is read without waiting, but only after the balance has appeared on the same
        // screen.
        assertEquals("44.00", activity.tvConsumePrice.getText().toString());
        Jobs.click(activity.findViewById(R.id.tv_use_help));
        assertEquals(UseManualActivity.class.getName(), Jobs.started(activity).getComponent().getClassName());

        Jobs.click(activity.findViewById(R.id.tv_my_coupon));
        ShopCouponActivity coupons = Jobs.open(ShopCouponActivity.class, Jobs.started(activity));
        // Waits for the saved value 0 to load first, so typing 3 is not overwritten by the load.
        Jobs.waitUntil(() -> "0".equals(coupons.etGiveNum.getText().toString()));
        coupons.etGiveNum.setText("3");
        Jobs.click(coupons.findViewById(R.id.tv_save_give));
        Jobs.waitUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The owner's shop is the first shops record.
        JSONObject record = StandInBackend.state().getJSONArray("shops").getJSONObject(0);
        assertEquals(3, record.getIntValue("give_num"));
        // After saving, the field shows 3 again.
        Jobs.waitUntil(() -> "3".equals(coupons.etGiveNum.getText().toString()));
        coupons.etUseNum.setText("");
        Jobs.click(coupons.findViewById(R.id.tv_save_use));
        // An empty count is refused on the screen, so the toast is read at once.
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
    }
}
