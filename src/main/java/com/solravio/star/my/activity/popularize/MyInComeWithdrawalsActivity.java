package com.solravio.star.my.activity.popularize;

import android.view.View;

import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.my.activity.ShopWithdrawalsActivity;

/**
 * Withdraws the BD income ("withdraw_money" extra, else the cached "income_money") to a chosen card
 * or WeChat: the shop withdrawal's screen and rules, sent as a BD income withdrawal.
 */
public class MyInComeWithdrawalsActivity extends ShopWithdrawalsActivity {

    @Override
    public void initView() {
        super.initView();
        tvMiddel.setText("收入提现");
        // BD income has no record list here.
        tvRight.setVisibility(View.GONE);
    }

    @Override
    protected String cachedBalance() {
        // The BD income balance comes from its own cache key, not from the shop's.
        return BaseApplication.getACache().getAsString("income_money");
    }

    @Override
    protected void send(String price, String passwordDigest) {
        // This goes to the BD income address, but under the parent's action key. The reply is
        // therefore told apart the same way as a shop withdrawal.
        userProvider.incomewithdraw(SHOPWITHDRAWMONEY, URLs.WITHDRAWAL_BDMONEY, dataBean.getId(), toType, price, passwordDigest);
    }
}
