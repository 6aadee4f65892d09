/*
 * Tests MyBdActiivity as seen by user 1003. The bd helper signs in and waits for the income total.
 * Tests then follow the screen's links to the earning records, the ranking list and the income
 * withdrawal, opening each started intent by hand. The withdrawal test checks that more than the
 * income is refused. It also checks that a withdrawal within the income lowers the total shown
 * when the screen is opened again.
 */
package com.solravio.star.my.activity.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.bean.BankListBeanRes;
import com.solravio.star.common.PaySuccessActivity;
import com.solravio.star.my.activity.RankingListActivity;
import com.solravio.star.my.activity.popularize.MyInComeWithdrawalsActivity;
import com.solravio.star.widget.PayPsdInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The BD's screen (张拓展, 1003): his income, his shops, and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyBdActiivityTest {

    /**
     * Returns only once the total has shown, so callers work with loaded data.
     */
    private MyBdActiivity bd() {
        Jobs.backend();
        Jobs.signIn("1003", "13800000003");
        MyBdActiivity activity = Jobs.open(MyBdActiivity.class, null);
        // 5% of the 118.00 paid at his shops, and November's wage of 3000.
        Jobs.waitForText(activity, "3005.90");
        return activity;
    }

    @Test
    public void incomeShopsAndEarningRecords() {
        MyBdActiivity activity = bd();
        Jobs.waitForText(activity, "老街肠粉");
        // Each shop row shows its cumulative earning, which is 4.4 for the first shop.
        Jobs.waitForText(activity, "累计收益(元)：4.4");
        Jobs.click(activity.llTotalEarning);
        // The intent the tap started is opened by hand as BdEarning.
        BdEarning records = Jobs.open(BdEarning.class, Jobs.started(activity));
        Jobs.waitForText(records, "交易分成（老街肠粉）");
        // Shares are shown with four decimals.
        assertTrue(Jobs.texts(records).contains("+2.5000"));
    }

    @Test
    public void ranking() {
        MyBdActiivity activity = bd();
        Jobs.click(activity.tvRanking);
        RankingListActivity ranking = Jobs.open(RankingListActivity.class, Jobs.started(activity));
        Jobs.waitForText(ranking, "张拓展");
        // The ranking shows 5.90, the commission alone without the wage.
        Jobs.waitForText(ranking, "￥5.90");
    }

    @Test
    public void withdrawalWithinTheIncomeOnly() {
        MyBdActiivity activity = bd();
        Jobs.click(activity.llUseEarning);
        MyInComeWithdrawalsActivity withdraw = Jobs.open(MyInComeWithdrawalsActivity.class, Jobs.started(activity));
        Jobs.click(withdraw.findViewById(R.id.rl_select_card));
        BankListBeanRes.DataBeanX.ListBean.DataBean card = new BankListBeanRes.DataBeanX.ListBean.DataBean();
        card.setId(1);
        card.setName("招商银行");
        card.setBank_no("6225880000001234");
        // The card comes back as the result of the picker intent that rl_select_card started.
        shadowOf(withdraw).receiveResult(Jobs.started(withdraw), 1, new Intent().putExtra("dataBean", card));

        ((android.widget.EditText) withdraw.findViewById(R.id.et_price)).setText("5000");
        Jobs.click(withdraw.findViewById(R.id.btn_confirm));
        // 5000 is above the 3005.90 income, so it is refused at once, before any password popup.
        assertEquals("提现金额大于零或小于总额", ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) withdraw.findViewById(R.id.et_price)).setText("1000");
        Jobs.click(withdraw.findViewById(R.id.btn_confirm));
        PayPsdInputView password = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_pay_password_input);
        // Nothing else is clicked before the wait, so typing the password into the popup's
        // PayPsdInputView is what sends the withdrawal.
        password.setText("123456");
        Jobs.waitUntil(withdraw::isFinishing);
        assertEquals(PaySuccessActivity.class.getName(), Jobs.started(withdraw).getComponent().getClassName());
        // The record lands in agency_withdrawals, marked kind "bd".
        assertEquals("bd", StandInBackend.state().getJSONArray("agency_withdrawals").getJSONObject(0).getString("kind"));
        // A newly opened screen shows 3005.90 - 1000 = 2005.90.
        Jobs.waitForText(Jobs.open(MyBdActiivity.class, null), "2005.90");
    }
}
