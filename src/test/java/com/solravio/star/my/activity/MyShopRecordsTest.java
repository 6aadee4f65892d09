/*
 * Robolectric tests of the shop owner's earning and record screens. Each test signs the owner in
 * with MyShopNewActivityTest.signInOwner and, where a screen needs it, opens it with
 * MyShopNewActivityTest.withMallId. order() appends to the backend state's shared orders list, so
 * a test can add sales before a screen loads them. The screens then read orders through the
 * backend. The withdrawal test checks the shop entry's balance after the screen finishes.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shop's earnings and records, each opened as the dashboard opens it, from the shop's orders. */
@RunWith(RobolectricTestRunner.class)
public class MyShopRecordsTest {

    /** An order of the shared list, as the trade jobs make one. */
    static void order(String userId, int shopId, String type, int num, double amount, int status, String time) {
        // order_id is 900 plus the list's current size. With 5 orders, for example, the new one
        // gets 905, so ids stay distinct while orders are only appended.
        JSONObject order = new JSONObject();
        order.put("order_id", 900 + StandInBackend.state().getJSONArray("orders").size());
        order.put("user_id", userId);
        order.put("merchant_id", shopId);
        order.put("type", type);
        order.put("num", num);
        order.put("amount", amount);
        order.put("status", status);
        order.put("create_time", time);
        StandInBackend.state().getJSONArray("orders").add(order);
    }

    @Test
    public void incomeAndPaymentRecordsListTheSales() {
        MyShopNewActivityTest.signInOwner();
        MyShopInComeDetail income = Jobs.open(MyShopInComeDetail.class, null);
        // Both seeded sale amounts appear with a plus sign.
        Jobs.waitForText(income, "+38.00");
        Jobs.waitForText(income, "+50.00");

        // The "type" extra picks which kind of record list the screen shows.
        Intent intent = MyShopNewActivityTest.withMallId(MyShopPaymentRecordActivity.class).putExtra("type", "收款记录");
        MyShopPaymentRecordActivity records = Jobs.open(MyShopPaymentRecordActivity.class, intent);
        Jobs.waitForText(records, "2026-12-03");
        Jobs.waitForText(records, "2026-12-01");
        Jobs.waitForText(records, "¥38.00");
        // one page: it is the last, and reaching its end asks for no other
        assertTrue(ShadowToast.showedToast("no more data"));
        assertFalse(ShadowToast.showedToast("没有更多数据"));
        // The statistics entry on this screen opens MyShopEarningStatisticalActivity.
        Jobs.click(Jobs.find(records, "收入统计"));
        assertEquals(MyShopEarningStatisticalActivity.class.getName(), Jobs.started(records).getComponent().getClassName());
    }

    @Test
    public void couponsUsedAreReturnedAsCash() {
        MyShopNewActivityTest.signInOwner();
        MyShopReturnMoneyActivity activity = Jobs.open(MyShopReturnMoneyActivity.class,
                MyShopNewActivityTest.withMallId(MyShopReturnMoneyActivity.class));
        // Seeded order 2 used 2 coupons of 10.00.
        Jobs.waitForText(activity, "¥20.00");
        Jobs.waitForText(activity, "2026-12-03");
    }

    @Test
    public void otherEarningsComeFromTheShopsCustomersElsewhere() {
        MyShopNewActivityTest.signInOwner();
        // 小李 first bought at shop 1; now a used payment and an unused one at shop 3.
        order("1001", 3, "pay", 1, 40.0, 2, "2026-12-08 12:00:00");
        order("1001", 3, "buy", 2, 25.0, 1, "2026-12-09 12:00:00");
        MyShopOtherEarningActivity activity = Jobs.open(MyShopOtherEarningActivity.class,
                MyShopNewActivityTest.withMallId(MyShopOtherEarningActivity.class));
        Jobs.waitForText(activity, "¥2.00");
        Jobs.waitForText(activity, "待收益");
        // the pending one; 小李's points-mall exchange is no spending at a shop
        Jobs.waitUntil(() -> Jobs.texts(activity).stream().filter(t -> t.startsWith("累计带来")).count() == 2);
        assertNull(Jobs.find(activity, "累计带来2次额外收益"));
    }

    @Test
    public void withdrawalTakesTheShopsBalance() {
        MyShopNewActivityTest.signInOwner();
        Intent intent = MyShopNewActivityTest.withMallId(ShopWithdrawalsActivity.class).putExtra("withdraw_money", "300.00");
        ShopWithdrawalsActivity activity = Jobs.open(ShopWithdrawalsActivity.class, intent);
        // Choosing a card starts another activity; its result is delivered by hand below.
        Jobs.click(activity.findViewById(R.id.rl_select_card));
        // The owner's card as the withdrawal options hand it back.
        com.solravio.star.bean.BankListBeanRes.DataBeanX.ListBean.DataBean card =
                new com.solravio.star.bean.BankListBeanRes.DataBeanX.ListBean.DataBean();
        card.setId(2);
        card.setName("招商银行");
        card.setBank_no("6225880112345678");
        // Hands the card back as the result of the card-selection activity just started.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(Jobs.started(activity), 1,
                new Intent().putExtra("dataBean", card));
        activity.etPrice.setText("100");
        Jobs.click(activity.btnConfirm);
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        ((android.widget.EditText) popup.getContentView().findViewById(R.id.pop_pay_password_input)).setText("123456");
        Jobs.waitUntil(() -> activity.isFinishing());
        JSONObject shop = (JSONObject) StandInBackend.state().getJSONArray("shops").get(0);
        // Expects 200.0: the 300.00 passed as withdraw_money less the 100 entered.
        assertEquals(200.0, shop.getDoubleValue("money"), 0.001);
    }
}
