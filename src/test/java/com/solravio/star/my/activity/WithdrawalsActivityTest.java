/*
 * Drives WithdrawalsActivity for user 1001 with a balance of 200.00 put in the app cache. The
 * static withdraw helper is also used by ShopWithdrawalsActivityTest. It picks a card through
 * WithdrawalOptionActivity's result, enters the amount, confirms and types the pay password into
 * the popup. Tests cover a successful withdrawal and its record list, a wrong password, an amount
 * above the backend's balance despite the cache, zero, and no cached balance.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.bean.BankListBeanRes;
import com.solravio.star.common.PaySuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** A withdrawal to a bank card takes the amount from the balance; the record list shows it. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalsActivityTest {

    /** Signs in, opens the screen with the cached balance, picks card 1 and asks for the amount. */
    static void withdraw(Activity activity, EditText price, android.view.View confirm, int cardId, String bankNo, String amount, String password) {
        // The card row must start WithdrawalOptionActivity; the card is then returned as that
        // screen's result instead of being picked there.
        Jobs.click(activity.findViewById(R.id.rl_select_card));
        Intent option = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawalOptionActivity.class.getName(), option.getComponent().getClassName());
        BankListBeanRes.DataBeanX.ListBean.DataBean card = new BankListBeanRes.DataBeanX.ListBean.DataBean();
        card.setId(cardId);
        card.setName("银行卡");
        card.setBank_no(bankNo);
        // receiveResult needs the intent that was started to route the result back. The screen
        // reads result code 1 and the DataBean under "dataBean".
        shadowOf(activity).receiveResult(option, 1, new Intent().putExtra("dataBean", card));
        price.setText(amount);
        Jobs.click(confirm);
        // Confirm opens a popup window holding the pay-password input, found as the application's
        // latest popup.
        EditText input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pop_pay_password_input);
        // Nothing is clicked after typing, so the six digits alone must set off the request.
        // Callers then wait for the screen to finish or for a toast.
        input.setText(password);
    }

    private static WithdrawalsActivity open() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // The screen checks the amount against this cached "money" value before sending anything.
        BaseApplication.getACache().put("money", "200.00");
        return Jobs.open(WithdrawalsActivity.class, null);
    }

    private static JSONObject user() {
        return StandInBackend.state().getJSONArray("users").getJSONObject(0);
    }

    @Test
    public void withdrawalTakesTheBalance() {
        WithdrawalsActivity activity = open();
        // Card 1 and password 123456, taking 50 from the 200.00 balance.
        withdraw(activity, activity.etPrice, activity.btnConfirm, 1, "6222020200112233445", "50", "123456");

        Jobs.waitUntil(activity::isFinishing);
        assertEquals(PaySuccessActivity.class.getName(), Jobs.started(activity).getComponent().getClassName());
        // 200 - 50 = 150.
        assertEquals(150.0, user().getDoubleValue("money"), 0.001);

        // Type "1" lists the user's balance withdrawals: the new -50.00 and the earlier -30.00.
        Intent records = new Intent(RuntimeEnvironment.getApplication(), WithdrawRecordActivity.class).putExtra("type", "1");
        WithdrawRecordActivity list = Jobs.open(WithdrawRecordActivity.class, records);
        Jobs.waitForText(list, "-50.00");
        Jobs.waitForText(list, "-30.00");
    }

    @Test
    public void wrongPayPasswordIsRefused() {
        WithdrawalsActivity activity = open();
        withdraw(activity, activity.etPrice, activity.btnConfirm, 1, "6222020200112233445", "50", "654321");

        Jobs.waitUntil(() -> "支付密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // 654321 is not user 1001's pay password, so the balance stays at 200.
        assertEquals(200.0, user().getDoubleValue("money"), 0.001);
    }

    @Test
    public void moreThanTheBackendsBalanceIsRefused() {
        WithdrawalsActivity activity = open();
        // Spent elsewhere since the "my" tab cached the balance.
        user().put("money", 20.0);
        // The cache still says 200.00, so 50 passes the screen's check; the backend holds 20 and
        // must refuse it.
        withdraw(activity, activity.etPrice, activity.btnConfirm, 1, "6222020200112233445", "50", "123456");

        Jobs.waitUntil(() -> "提现金额大于零或小于总额".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        JSONArray withdrawals = StandInBackend.state().getJSONArray("withdrawals");
        // Only the earlier record is there, so no new withdrawal was stored, and the backend's 20
        // is untouched.
        assertEquals(1, withdrawals.size());
        assertEquals(20.0, user().getDoubleValue("money"), 0.001);
    }

    @Test
    public void zeroIsRefused() {
        WithdrawalsActivity activity = open();
        activity.etPrice.setText("0");
        Jobs.click(activity.btnConfirm);

        // The toast is read without waiting, so zero is refused on the screen before any request.
        assertEquals("提现金额大于零或小于总额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noCachedBalanceRefusesTheAmount() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        // With no cached balance, even 50 must fail the screen's check.
        BaseApplication.getACache().remove("money");
        WithdrawalsActivity activity = Jobs.open(WithdrawalsActivity.class, null);
        activity.etPrice.setText("50");
        Jobs.click(activity.btnConfirm);

        assertEquals("提现金额大于零或小于总额", ShadowToast.getTextOfLatestToast());
    }
}
