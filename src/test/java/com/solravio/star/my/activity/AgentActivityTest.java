/*
 * Exercises the agent screen as the seeded agent 1004, along with each screen its tiles open:
 * earnings records, shop and BD lists, adding a BD, share settings, withdrawal and ranking. Most
 * tests start from agent(), which resets the backend, signs in and waits for the earnings figure.
 * They then use tap to click a tile and take the intent it started, opening that intent as the
 * next screen so its extras arrive as they would in the app. The figures follow from seed data: a
 * 10% share of the 118.00 paid gives 11.80.
 */
package com.solravio.star.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.solravio.star.Jobs;
import com.solravio.star.R;
import com.solravio.star.backend.StandInBackend;
import com.solravio.star.bean.BankListBeanRes;
import com.solravio.star.common.PaySuccessActivity;
import com.solravio.star.widget.PayPsdInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The agent's screen (陈代理, 1004): his earnings from his BD's shops, and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class AgentActivityTest {

    /**
     * Waiting for 11.80 makes sure the agent's data has loaded before any tile is clicked. Some
     * tiles pass that data on as extras and start nothing without it, as the last agent test
     * checks.
     */
    private AgentActivity agent() {
        Jobs.backend();
        Jobs.signIn("1004", "13800000004");
        AgentActivity activity = Jobs.open(AgentActivity.class, null);
        // 10% of the 118.00 paid at 张拓展's two shops.
        Jobs.waitForText(activity, "11.80");
        return activity;
    }

    /**
     * Clicks the view with the given id and returns the intent the click started, which is null
     * when nothing was started.
     */
    private Intent tap(AgentActivity activity, int id) {
        Jobs.click(activity.findViewById(id));
        return Jobs.started(activity);
    }

    @Test
    public void earningsAndTheirRecords() {
        Intent next = tap(agent(), R.id.linearLayout_cumulative);
        BDEarningActivity records = Jobs.open(BDEarningActivity.class, next);
        Jobs.waitForText(records, "交易分成（湘味小馆）");
        // One shop's share appears in the records with four decimals, +5.0000.
        assertTrue(Jobs.texts(records).contains("+5.0000"));
    }

    @Test
    public void shopsOfHisBds() {
        Intent next = tap(agent(), R.id.linearLayout_agent_shopping_list);
        // The shop list is keyed by the agent's own id, passed as the userId extra.
        assertEquals("1004", next.getStringExtra("userId"));
        AgentShopListActivity shops = Jobs.open(AgentShopListActivity.class, next);
        Jobs.waitForText(shops, "老街肠粉");
        Jobs.waitForText(shops, "湘味小馆");
    }

    @Test
    public void hisBdAndTheBdsShops() {
        AgentDBListActivity list = Jobs.open(AgentDBListActivity.class, tap(agent(), R.id.linearLayout_agent_db_list));
        Jobs.waitForText(list, "张拓展");
        // The name is a text inside the row, so its parent view is the one clicked to open the
        // row.
        Jobs.click((android.view.View) Jobs.find(list, "张拓展").getParent());
        Intent next = Jobs.started(list);
        // 1003 is the BD's id; his details show his phone, and the shop link lists his shops.
        assertEquals("1003", next.getStringExtra("userId"));
        BDDetails details = Jobs.open(BDDetails.class, next);
        Jobs.waitForText(details, "13800000003");
        Jobs.click(details.findViewById(R.id.ll_bd_shop));
        AgentBDShopListActivity shops = Jobs.open(AgentBDShopListActivity.class, Jobs.started(details));
        Jobs.waitForText(shops, "老街肠粉");
    }

    @Test
    public void addBdRefusesUnknownPhoneAndBdThenAdds() {
        AddDbActivity add = Jobs.open(AddDbActivity.class, tap(agent(), R.id.linearLayout_add_db));
        ((EditText) add.findViewById(R.id.editText_wage)).setText("3000");
        ((EditText) add.findViewById(R.id.editText_amount)).setText("1000");
        ((EditText) add.findViewById(R.id.editText_number)).setText("5");
        ((EditText) add.findViewById(R.id.editText_commission)).setText("6");
        // Two refusals are checked in turn, each paired with its toast: first a phone with no
        // user, then the phone of a user who is already a BD. The other fields stay filled, so
        // only the phone decides the outcome.
        for (String[] refused : new String[][]{{"13900000000", "该手机号还未注册"}, {"13800000003", "该用户已经是BD"}}) {
            ((EditText) add.findViewById(R.id.editText_phone)).setText(refused[0]);
            Jobs.click(add.findViewById(R.id.sure_add));
            // refused is a fresh variable on each pass of the loop, so the lambda compares against
            // the current pair.
            Jobs.waitUntil(() -> refused[1].equals(ShadowToast.getTextOfLatestToast()));
        }
        ((EditText) add.findViewById(R.id.editText_phone)).setText("13800000001");
        Jobs.click(add.findViewById(R.id.sure_add));
        Jobs.waitUntil(add::isFinishing);
        // 13800000001 is user 1001, the first record; adding that user makes him a BD with agent
        // 1004 as his agent.
        JSONObject user = (JSONObject) StandInBackend.state().getJSONArray("users").get(0);
        assertEquals(1, user.getIntValue("is_bd"));
        assertEquals("1004", user.getString("agent_id"));
    }

    @Test
    public void settingsChangeTheShare() {
        Intent next = tap(agent(), R.id.linearLayout_agent_setting);
        // The current share rate arrives as the people extra, formatted with two decimals.
        assertEquals("10.00", next.getStringExtra("people"));
        AgentSettingActivity setting = Jobs.open(AgentSettingActivity.class, next);
        // The trade share switched on without its rate is refused, and nothing changes.
        setting.etProfitRate.setText("");
        // An empty rate is refused on the screen itself: the toast is read at once, without
        // waiting, and the screen stays open.
        Jobs.click(setting.btnSave);
        assertEquals("请输入交易分成的比例", ShadowToast.getTextOfLatestToast());
        assertFalse(setting.isFinishing());
        setting.etProfitRate.setText("20");
        Jobs.click(setting.btnSave);
        Jobs.waitUntil(setting::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // At 20%, the same 118.00 gives 23.60, read from a freshly opened agent screen.
        Jobs.waitForText(Jobs.open(AgentActivity.class, null), "23.60");
    }

    @Test
    public void withdrawalWithinTheEarningsOnly() {
        Intent next = tap(agent(), R.id.linearLayout_use);
        // The withdrawable amount handed on equals the earnings, 11.80.
        assertEquals("11.80", next.getStringExtra("withdraw_money"));
        BDCanEarningsActivity withdraw = Jobs.open(BDCanEarningsActivity.class, next);
        Jobs.click(withdraw.findViewById(R.id.rl_select_card));
        // The card list is not used: the intent it started is answered with result code 1 and this
        // card as the dataBean extra.
        BankListBeanRes.DataBeanX.ListBean.DataBean card = new BankListBeanRes.DataBeanX.ListBean.DataBean();
        card.setId(1);
        card.setName("招商银行");
        card.setBank_no("6225880000001234");
        shadowOf(withdraw).receiveResult(Jobs.started(withdraw), 1, new Intent().putExtra("dataBean", card));

        withdraw.etPrice.setText("20");
        Jobs.click(withdraw.btnConfirm);
        // 20 exceeds the 11.80 available, so it is refused before any password popup appears.
        assertEquals("提现金额大于零或小于总额", ShadowToast.getTextOfLatestToast());

        withdraw.etPrice.setText("10");
        Jobs.click(withdraw.btnConfirm);
        // Confirming 10 opens a payment-password popup; typing 123456 into its input is what leads
        // to the withdrawal and the finished screen.
        PayPsdInputView password = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_pay_password_input);
        password.setText("123456");
        Jobs.waitUntil(withdraw::isFinishing);
        assertEquals(PaySuccessActivity.class.getName(), Jobs.started(withdraw).getComponent().getClassName());
        assertEquals(10.0, StandInBackend.state().getJSONArray("agency_withdrawals").getJSONObject(0).getDoubleValue("value"), 0.001);
        // 11.80 minus the 10.00 withdrawn leaves 1.80.
        Jobs.waitForText(Jobs.open(AgentActivity.class, null), "1.80");
    }

    @Test
    public void earningsAndSettingsWaitForTheAgentsData() {
        Jobs.backend();
        Jobs.signIn("1001", "13800000001");
        AgentActivity activity = Jobs.open(AgentActivity.class, null);
        // User 1001 is not an agent, so the screen's load ends with this toast and no data.
        Jobs.waitUntil(() -> "您还不是代理商".equals(ShadowToast.getTextOfLatestToast()));
        Jobs.click(activity.findViewById(R.id.linearLayout_use));
        Jobs.click(activity.findViewById(R.id.linearLayout_agent_setting));
        // Without the agent's data, neither the withdrawal tile nor the settings tile starts a
        // screen.
        assertNull(Jobs.started(activity));
    }

    @Test
    public void rankingOfAgents() {
        Jobs.backend();
        Jobs.signIn("1004", "13800000004");
        // The ranking screen is opened directly, with the userId extra set by hand.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgentRankingActivity.class);
        intent.putExtra("userId", "1004");
        AgentRankingActivity ranking = Jobs.open(AgentRankingActivity.class, intent);
        Jobs.waitForText(ranking, "￥11.80");
        Jobs.click(ranking.tvEnter);
        // After the enter tap, the test waits for the text 2 to appear and then checks the name
        // shown.
        Jobs.waitForText(ranking, "2");
        assertEquals("陈代理", ranking.tvUserName.getText().toString());
    }
}
