/*
 * Signs in as user 1001 and walks the wallet screens: balance and account page, balance records,
 * recharges that create unpaid orders, credit limit, daily earnings, sales earnings, savings and
 * coupon detail. Each test starts through signIn and asserts the texts its screen shows. For
 * recharges it also checks the order left at the end of the backend's orders list.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet's screens, each showing the figures computed from user 1001's orders and records. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Shared start for every test: the backend is brought up first, then user 1001 is signed in
     * with its phone number.
     */
    private static void signIn() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
    }

    @Test
    public void walletShowsBalanceAndOpensAccount() {
        signIn();
        MyWallet wallet = Jobs.open(MyWallet.class, null);
        // 200.00 is user 1001's balance as the backend holds it.
        Jobs.waitForText(wallet, "200.00");

        Jobs.click(wallet.findViewById(R.id.rl_balance));

        // Tapping the balance row must start AccountActivity, with the balance text handed on as
        // the "account" extra.
        Intent next = Jobs.started(wallet);
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("200.00", next.getStringExtra("account"));
    }

    @Test
    public void accountShowsBalanceRecords() {
        signIn();
        AccountActivity activity = Jobs.open(AccountActivity.class, null);

        // Each record shows a title with the bank or shop in brackets, plus a signed amount: a
        // 30.00 withdrawal and a 50.00 coupon purchase, with ¥200.00 as the balance.
        Jobs.waitForText(activity, "提现（中国工商银行）");
        Jobs.waitForText(activity, "-30.00");
        Jobs.waitForText(activity, "购买优惠券（老街肠粉）");
        Jobs.waitForText(activity, "-50.00");
        Jobs.waitForText(activity, "¥200.00");
    }

    @Test
    public void rechargeOrderStaysUnpaid() {
        signIn();
        AccountActivity activity = Jobs.open(AccountActivity.class, null);

        // Choosing the second amount relabels the recharge button to 200, which is why the button
        // is then found by that text.
        Jobs.click(activity.tvMoneyTwo);
        Jobs.click(Jobs.find(activity, "立即充值(到账200元)"));
        Dialog payTypes = ShadowDialog.getLatestDialog();
        // The clickable pay-type row is the parent of its label, so the click goes to the parent.
        Jobs.click((View) Jobs.find(payTypes.getWindow().getDecorView(), "支付宝支付").getParent());
        Jobs.click(payTypes.findViewById(R.id.btn_pay));

        // The failure toast is the sign that the flow is over; the recharge order has already been
        // stored by then.
        Jobs.waitUntil(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JSONArray orders = StandInBackend.state().getJSONArray("orders");
        JSONObject order = orders.getJSONObject(orders.size() - 1);
        assertEquals("recharge", order.getString("type"));
        assertEquals(200.0, order.getDoubleValue("amount"), 0.001);
        // Status 0 keeps the order unpaid, and the balance is still 200.00 because nothing was
        // credited.
        assertEquals(0, order.getIntValue("status"));
        assertEquals(200.0, StandInBackend.state().getJSONArray("users").getJSONObject(0).getDoubleValue("money"), 0.001);
    }

    @Test
    public void weChatRechargeStaysUnpaid() {
        signIn();
        AccountActivity activity = Jobs.open(AccountActivity.class, null);

        // No pay type is picked here, so the dialog's pay button takes the WeChat way, as pay_type
        // "wx" below shows. No WeChat client exists in this environment, hence the toast.
        Jobs.click(Jobs.find(activity, "立即充值(到账100元)"));
        Jobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pay));

        Jobs.waitUntil(() -> "请先安装微信客户端".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JSONArray orders = StandInBackend.state().getJSONArray("orders");
        JSONObject order = orders.getJSONObject(orders.size() - 1);
        assertEquals("recharge", order.getString("type"));
        assertEquals("wx", order.getString("pay_type"));
        assertEquals(100.0, order.getDoubleValue("amount"), 0.001);
        assertEquals(0, order.getIntValue("status"));
    }

    @Test
    public void limitGrowsWithInvitedUsers() {
        signIn();
        MyLimitActivity activity = Jobs.open(MyLimitActivity.class, null);

        // The limit is 600 with 600.00 usable, and an invited user listed adds a +100.00 line.
        Jobs.waitForText(activity, "600");
        Jobs.waitForText(activity, "可用额度：600.00");
        Jobs.waitForText(activity, "刘合伙");
        Jobs.waitForText(activity, "+100.00");
    }

    @Test
    public void everydayEarningShowsTheDaysShops() {
        signIn();
        EverydayEarningActivity activity = Jobs.open(EverydayEarningActivity.class, null);

        Jobs.waitForText(activity, "老街肠粉");
        Jobs.waitForText(activity, "奖励券2");
        // tvTicket shows the day's reward coupons as a decimal, 2.0.
        assertEquals("2.0", activity.tvTicket.getText().toString());
    }

    @Test
    public void earningsShowPaidSales() {
        signIn();
        JSONObject sale = new JSONObject();
        sale.put("order_id", 90);
        sale.put("user_id", "1001");
        sale.put("merchant_id", 3);
        sale.put("type", "sell");
        sale.put("num", 2);
        sale.put("amount", 22.5);
        sale.put("status", 1);
        sale.put("pay_type", "balance");
        sale.put("create_time", "2026-12-06 10:00:00");
        // A paid sale (status 1) of 2 coupons by merchant 3 for 22.5 is added before the screen
        // opens, so the screen's first load finds it.
        StandInBackend.state().getJSONArray("orders").add(sale);
        EarningActivity activity = Jobs.open(EarningActivity.class, null);

        Jobs.waitForText(activity, "出售优惠券（湘味小馆）");
        // 22.5 is shown with two decimals.
        Jobs.waitForText(activity, "22.50");
    }

    @Test
    public void savingsShowOrdersThatSaved() {
        signIn();
        SaveActivity activity = Jobs.open(SaveActivity.class, null);

        Jobs.waitForText(activity, "老街肠粉");
        // Each saving row shows the shop and the order's time.
        Jobs.waitForText(activity, "2026-12-03 18:30:00");
    }

    @Test
    public void couponDetailShowsCouponsInAndOut() {
        signIn();
        IncomeActivity activity = Jobs.open(IncomeActivity.class, null);

        Jobs.waitForText(activity, "购买优惠券（老街肠粉）");
        // Coupons coming in show with a plus sign, and coupons going out with a minus sign.
        Jobs.waitForText(activity, "+5");
        Jobs.waitForText(activity, "-2");
    }
}
