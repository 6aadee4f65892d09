/*
 * Checks ShopWithdrawalsActivity, which gets a shop's balance and id as extras. An amount above
 * the passed balance must be refused on the screen, with no withdrawal request tagged by this
 * activity. A valid amount goes through the card and pay-password steps of
 * WithdrawalsActivityTest.withdraw. It must lower the shop's money in the backend and add a type
 * "2" withdrawal record for that shop.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.solravio.star.Jobs;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.base.URLs;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solravio.star.http.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A shop's withdrawal takes the shop's balance; an amount above it is refused, and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class ShopWithdrawalsActivityTest {

    @Test
    public void amountAboveBalanceIsRefused() {
        // As the merchant dashboard opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopWithdrawalsActivity.class);
        // withdraw_money is the balance the screen checks against, so 150 against 100.00 fails.
        intent.putExtra("withdraw_money", "100.00");
        intent.putExtra("MallId", "7");
        // No backend and no sign-in are started, since the refusal must come before any request.
        ShopWithdrawalsActivity activity = Robolectric.buildActivity(ShopWithdrawalsActivity.class, intent).setup().get();

        activity.etPrice.setText("150");
        activity.btnConfirm.performClick();
        // ButterKnife takes the next click only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("提现金额大于零或小于总额", ShadowToast.getTextOfLatestToast());
        for (String tag : OkHttpClient.getInstance().tags) {
            assertFalse(tag, tag.equals(activity.hashCode() + URLs.WITHDRAWAL_MONEY));
        }
    }

    @Test
    public void shopWithdrawalTakesTheShopsBalance() {
        Jobs.backend();
        Jobs.signIn("1002", "13800000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopWithdrawalsActivity.class);
        intent.putExtra("withdraw_money", "300.00");
        intent.putExtra("MallId", "1");
        ShopWithdrawalsActivity activity = Jobs.open(ShopWithdrawalsActivity.class, intent);
        // Card id 2 and pay password 123456 for user 1002, taking 120 from the 300.00 passed in.
        WithdrawalsActivityTest.withdraw(activity, activity.etPrice, activity.btnConfirm, 2, "6225880112345678", "120", "123456");

        Jobs.waitUntil(activity::isFinishing);
        // 300 - 120 = 180 is left on the first shop, whose id matches MallId "1".
        assertEquals(180.0, StandInBackend.state().getJSONArray("shops").getJSONObject(0).getDoubleValue("money"), 0.001);
        JSONArray withdrawals = StandInBackend.state().getJSONArray("withdrawals");
        JSONObject record = withdrawals.getJSONObject(withdrawals.size() - 1);
        assertEquals("2", record.getString("type"));
        assertEquals("1", record.getString("merchant_id"));
        // The amount is stored with two decimals, so "120" becomes "120.00".
        assertEquals("120.00", record.getString("money"));
    }
}
