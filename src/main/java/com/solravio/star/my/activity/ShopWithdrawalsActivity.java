/*
 * Takes a withdrawal amount for a shop, lets the user pick a payout account, and sends the request
 * after the pay password is entered. initView resolves the balance and the mall id and creates the
 * provider and the password popup. The chooser opened from either card row returns its pick to
 * onActivityResult under request code 0, which fills dataBean and toType. confirm checks the
 * amount against withdraw_money, then the popup's callback hands the digested password to send,
 * whose answer arrives in handleActionSuccess under SHOPWITHDRAWMONEY. tvMiddel,
 * SHOPWITHDRAWMONEY, dataBean, userProvider, toType, cachedBalance and send are protected, so a
 * subclass can change the title, the balance source and the request.
 */
package com.solravio.star.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BankListBeanRes;
import com.solravio.star.bean.WithdrawMoney;
import com.solravio.star.common.PaySuccessActivity;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.security.MD5;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.pop.PayPasswordPopupWindow;

/**
 * Withdraws the balance in "withdraw_money" of the shop in "MallId" (else the cached mall_id) to a
 * chosen card or WeChat: an amount above zero and within the balance, confirmed by pay password.
 */
public class ShopWithdrawalsActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    protected TextView tvMiddel;
    @BindView(R.id.tv_right)
    protected TextView tvRight;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.iv_card_head)
    ImageView ivCardHead;
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.rl_select_card)
    RelativeLayout rlSelectCard;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Tag that pairs the provider's answer with this request in handleActionSuccess.
     */
    protected String SHOPWITHDRAWMONEY = "shop_withdraw_money";
    /**
     * Balance as a string; it is parsed only in confirm, where an empty value counts as 0.
     */
    private String withdraw_money;
    private String mMallId;
    /**
     * Null until the chooser returns a pick, and reset to null when it returns without one.
     */
    protected BankListBeanRes.DataBeanX.ListBean.DataBean dataBean;
    protected UserProvider userProvider;
    private PayPasswordPopupWindow payPasswordPopupWindow;
    /**
     * "2" for a bank card, "1" for WeChat.
     */
    protected String toType = "2";

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals;
    }

    @Override
    public void initView() {
        tvMiddel.setText("商户提现");
        tvRight.setText("提现记录");
        withdraw_money = getIntent().getStringExtra("withdraw_money");
        if (TextUtils.isEmpty(withdraw_money)) {
            // cachedBalance gives null here, so when there is no extra the balance line keeps its
            // layout text.
            withdraw_money = cachedBalance();
        }
        if (!TextUtils.isEmpty(withdraw_money)) {
            tvBalance.setText("可提现金额 " + withdraw_money + "元");
        }
        mMallId = getIntent().getStringExtra("MallId");
        if (TextUtils.isEmpty(mMallId)) {
            mMallId = BaseApplication.getACache().getAsString("mall_id");
        }
        userProvider = new UserProvider(mContext, this);
        // Created here because initListener attaches its dismiss listener to it.
        payPasswordPopupWindow = new PayPasswordPopupWindow(this);
    }

    @Override
    public void initListener() {
        payPasswordPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Also runs after a completed entry, so each opening starts with an empty field.
                payPasswordPopupWindow.clearPassword();
            }
        });
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_all_withdrawals, R.id.rl_card, R.id.rl_select_card, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                Bundle bundle = new Bundle();
                // Type "2" lists the cached shop's withdrawals.
                bundle.putString("type", "2");
                IntentUtils.JumpTo(mContext, WithdrawRecordActivity.class, bundle);
                break;
            case R.id.tv_all_withdrawals:
                etPrice.setText(withdraw_money);
                break;
            case R.id.rl_card:
            case R.id.rl_select_card:
                // Request code 0 is the code onActivityResult matches the returned pick against.
                IntentUtils.JumpToForResult(this, WithdrawalOptionActivity.class, 0);
                break;
            case R.id.btn_confirm:
                confirm();
                break;
        }
    }

    /**
     * Refuses an empty amount, one not above zero or above the balance, and a missing card;
     * otherwise asks for the pay password and sends the withdrawal.
     */
    private void confirm() {
        // Read once here and captured by the callback, so the amount sent is the one that was
        // checked even if the field changes while the popup is open.
        final String price = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.showToast(mContext, "请输入要提现的金额");
            return;
        }
        double num;
        double balance;
        try {
            num = Double.parseDouble(price);
            // Inside the try so that a malformed balance is caught too and shows the same prompt.
            balance = TextUtils.isEmpty(withdraw_money) ? 0 : Double.parseDouble(withdraw_money);
        } catch (NumberFormatException e) {
            ToastUtils.showToast(mContext, "请输入要提现的金额");
            return;
        }
        // With a balance of 100.50, entries 100.5 and 0.01 pass while 0, -1 and 100.51 are
        // refused; an empty balance makes every amount fail here.
        if (num <= 0 || num > balance) {
            ToastUtils.showToast(mContext, "提现金额大于零或小于总额");
        } else if (dataBean == null) {
            ToastUtils.showToast(mContext, "请选择提现方式");
        } else {
            payPasswordPopupWindow.showAtLocation(btnConfirm, Gravity.BOTTOM, 0, 0);
            payPasswordPopupWindow.setOnPayPasswordInputFinished(new PayPasswordPopupWindow.OnPayPasswordInputFinished() {
                @Override
                public void payPasswordInputFinished(String password) {
                    // The raw password is not passed on; only its MD5 digest reaches send.
                    send(price, MD5.digest(password));
                    payPasswordPopupWindow.dismiss();
                }
            });
        }
    }

    /**
     * The balance to use when the opener gives none; a shop's comes only from its opener.
     */
    protected String cachedBalance() {
        return null;
    }

    /**
     * Sends the withdrawal, answered under SHOPWITHDRAWMONEY. Type "2" withdraws for the shop
     * given as merchant_id.
     */
    protected void send(String price, String passwordDigest) {
        // Sends the mall id, the account's id, number and name, the payout type and the amount;
        // dataBean is non-null here because confirm checks it first.
        userProvider.withdrawMoney(SHOPWITHDRAWMONEY, URLs.WITHDRAWAL_MONEY, mMallId, "2", dataBean.getId(), toType,
                dataBean.getBank_no(), dataBean.getName(), price, passwordDigest);
    }

    @Override
    public void handleActionSuccess(String action, Object object) {
        super.handleActionSuccess(action, object);
        if (action.equals(SHOPWITHDRAWMONEY)) {
            WithdrawMoney beanResult = (WithdrawMoney) object;
            // Any other code shows the server message and keeps the screen open for another try.
            if (beanResult.getCode().equals("1111")) {
                BaseApplication.getACache().put("type", "商家提现成功");
                // Stores the amount from the field in the cache before PaySuccessActivity opens.
                BaseApplication.getACache().put("message", etPrice.getText().toString().trim());
                IntentUtils.JumpTo(mContext, PaySuccessActivity.class);
                finish();
            } else {
                ToastUtils.showToast(mContext, beanResult.getMessage());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 with data is the only case that carries a pick.
        if (requestCode == 0 && resultCode == 1 && data != null) {
            dataBean = (BankListBeanRes.DataBeanX.ListBean.DataBean) data.getSerializableExtra("dataBean");
            rlSelectCard.setVisibility(View.GONE);
            rlCard.setVisibility(View.VISIBLE);
            tvCardName.setText(dataBean.getName());
            // Card type 2 maps to payout type 1; every other card type is sent as 2.
            if (dataBean.getCardType() == 2) {
                // WeChat: the whole account is shown.
                toType = "1";
                tvBankNo.setText(dataBean.getBank_no());
                Glide.with(mContext).load(R.drawable.icon_payment_we_chat).into(ivCardHead);
            } else {
                toType = "2";
                String bankNo = dataBean.getBank_no();
                // A card shows its last four digits only.
                if (!TextUtils.isEmpty(bankNo) && bankNo.length() > 4) {
                    // Example: 1234567890 shows as 7890; a number of four digits or fewer is shown
                    // as it is.
                    bankNo = bankNo.substring(bankNo.length() - 4);
                }
                tvBankNo.setText(bankNo);
                if (!TextUtils.isEmpty(dataBean.getLogo())) {
                    // The logo path is joined to a fixed host; with no logo, a default image is
                    // used.
                    Glide.with(mContext).load("http://203.0.113.10" + dataBean.getLogo()).into(ivCardHead);
                } else {
                    Glide.with(mContext).load(R.drawable.default_head_image).into(ivCardHead);
                }
            }
        } else if (requestCode == 0) {
            dataBean = null;
            rlSelectCard.setVisibility(View.VISIBLE);
            rlCard.setVisibility(View.GONE);
        }
    }
}
