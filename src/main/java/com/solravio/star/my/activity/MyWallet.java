/*
 * Shows the wallet balance in two stages. The value passed in the "account" extra is shown at
 * once. Each onResume then asks UserProvider for the balance under the USER_MONEY action, and
 * handleActionSuccess replaces both the shown text and the account field once a reply arrives. The
 * account field is also what the balance row hands on to AccountActivity, so that screen gets the
 * newest value the wallet holds.
 */
package com.solravio.star.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.bean.UserMoneyBeanRes;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.IntentUtils;

/**
 * The wallet: shows the balance handed over in the "account" extra, refreshes it from the server
 * on each resume, and opens the account screen with it.
 */
public class MyWallet extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    private UserProvider userProvider;
    /**
     * Action key that tags the balance request, so that handleActionSuccess can pick out its
     * reply.
     */
    private String USER_MONEY = "user_money";
    private String account;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initView() {
        tvMiddel.setText("我的钱包");
        userProvider = new UserProvider(mContext, this);
        // A missing or empty extra leaves the layout's own text in tvBalance until a server reply
        // fills it.
        account = getIntent().getStringExtra("account");
        if (!TextUtils.isEmpty(account)) {
            tvBalance.setText(account);
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A recharge or withdrawal made from the account screen shows on return.
        userProvider.queryMoney(USER_MONEY);
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        // Only replies tagged USER_MONEY are handled here. Other actions go no further than the
        // base class.
        if (action.equals(USER_MONEY)) {
            UserMoneyBeanRes bean = (UserMoneyBeanRes) data;
            // A reply whose code is not "1111", or whose money is empty, leaves the shown balance
            // as it is, for example the value taken from the extra.
            if (bean.getCode().equals("1111") && !TextUtils.isEmpty(bean.getData().getMoney())) {
                account = bean.getData().getMoney();
                tvBalance.setText(account);
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.rl_balance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_balance:
                Bundle bundle = new Bundle();
                // This is null when neither the extra nor a successful reply supplied a balance.
                bundle.putString("account", account);
                IntentUtils.JumpTo(mContext, AccountActivity.class, bundle);
                break;
        }
    }
}
