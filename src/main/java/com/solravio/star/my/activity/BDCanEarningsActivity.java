/*
 * Merchant withdrawal screen. It shows the available balance passed in the starting intent and
 * lets the user pick a payout account, either a bank card or WEIXIN, from
 * WithdrawalOptionActivity. It checks the entered amount, asks for a pay password in a popup, and
 * then sends the withdrawal through UserProvider. Replies return to handleActionSuccess keyed by
 * action string, and a successful withdrawal puts its result text in the app cache and opens
 * PaySuccessActivity. The chosen account is held in dataBean and the payout type code in toType;
 * both are set by onActivityResult or the bank-list reply and read when the request is built.
 */
package com.solravio.star.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
 * 提现
 */

public class BDCanEarningsActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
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
    @BindView(R.id.tv_all_withdrawals)
    TextView tvAllWithdrawals;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;


    //银行列表
    private String BANKLIST = "bank_list";
    //提交提现
    private String AGENTWITHDRAWMONEY = "agent_withdraw_money";
    //可提现金额
    private String withdraw_money;
    /**
     * The currently selected payout account. Null means none is chosen, and confirm then refuses
     * with 请选择提现方式.
     */
    private BankListBeanRes.DataBeanX.ListBean.DataBean dataBean;
    private UserProvider userProvider;
    private PayPasswordPopupWindow payPasswordPopupWindow;
    /**
     * The payout type sent with the withdrawal: "2" for a bank card (cardType 0) and "1" for
     * WEIXIN (cardType 2). It starts at the bank-card value.
     */
    private String toType = "2";

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals;
    }

    @Override
    public void initView() {
        tvMiddel.setText("商户提现");
        tvRight.setText("提现记录");
        // The balance arrives as a string extra and is later parsed as a double on confirm, so it
        // must be numeric for the amount check to run.
        withdraw_money = getIntent().getStringExtra("withdraw_money");
        if (!TextUtils.isEmpty(withdraw_money)) {
            tvBalance.setText("可提现金额 " + withdraw_money + "元");
        }
        userProvider = new UserProvider(mContext, this);
        payPasswordPopupWindow = new PayPasswordPopupWindow(this);


    }


    private void call(String bankPhone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bankPhone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @OnClick({R.id.tv_all_withdrawals, R.id.rl_card, R.id.rl_select_card, R.id.btn_confirm, R.id.iv_left, R.id.tv_right, 2131231137})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_withdrawals:
                // Fills the field with the full available balance string, and the TextWatcher
                // below then trims it to two decimals.
                etPrice.setText(withdraw_money);
                break;
            case R.id.rl_card:
            case R.id.rl_select_card:
                // Both the empty picker row and the filled card row open the option screen with
                // request code 0, which onActivityResult matches.
                IntentUtils.JumpToForResult(this, WithdrawalOptionActivity.class, 0);
                break;
            case R.id.btn_confirm:
                if (TextUtils.isEmpty(etPrice.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入要提现的金额");
                } else {
                    // The amount must be nonzero, not above the balance and at most 20000. With a
                    // balance of 500, entering 600 shows 提现金额大于零或小于总额. Entering 300 with no
                    // account chosen shows 请选择提现方式, and 300 with an account opens the password
                    // popup.
                    Double num = Double.parseDouble(etPrice.getText().toString());
                    Double num2 = Double.parseDouble(withdraw_money);
                    if (num != 0 && !(num > num2)) {
                        if (num > 20000) {
                            ToastUtils.showToast(mContext, "提现金额小于2W");
                        } else if (dataBean == null) {
                            ToastUtils.showToast(getApplicationContext(), "请选择提现方式");
                        } else if (!TextUtils.isEmpty(etPrice.getText().toString())) {
                            payPasswordPopupWindow.showAtLocation(btnConfirm, Gravity.BOTTOM, 0, 0);
                            // A new listener is registered on each confirm press. The request
                            // reads etPrice and dataBean when the password is finished, not when
                            // the button was pressed, and sends only the MD5 digest of the
                            // password.
                            payPasswordPopupWindow.setOnPayPasswordInputFinished(new PayPasswordPopupWindow.OnPayPasswordInputFinished() {
                                @Override
                                public void payPasswordInputFinished(String passwordInputed) {
                                    // The mall id is read from the application cache under
                                    // mall_id. The chosen account's id, number and name go in
                                    // together with toType.
                                    userProvider.withdrawMoney(AGENTWITHDRAWMONEY, URLs.WITHDRAWAL, BaseApplication.getACache().getAsString("mall_id"), "2", dataBean.getId(), toType, dataBean.getBank_no(), dataBean.getName(), etPrice.getText().toString(), MD5.digest(passwordInputed));
                                }
                            });
                        } else {
                            ToastUtils.showToast(mContext, "请输入要提现的金额");
                        }

                    } else {
                        ToastUtils.showToast(mContext, "提现金额大于零或小于总额");
                    }
                }


                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                Bundle bundle = new Bundle();
                // The record screen is opened with type "4" in its bundle.
                bundle.putString("type", "4");
                IntentUtils.JumpTo(mContext, WithdrawRecordActivity.class, bundle);
                break;
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initListener() {
        // Every dismissal, whether after a submit or a cancel, calls clearPassword so that digits
        // from the last attempt do not carry over.
        payPasswordPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                payPasswordPopupWindow.clearPassword();
            }
        });

        //限制金额的输入格式
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims to two decimals. For 12.345, indexOf(".") is 2 and 6-1-2 = 3 > 2, so the
                // text becomes 12.34 and the cursor moves to the end. setText fires this watcher
                // again, and that second pass finds nothing more to trim.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {//这里保留小数点后两位
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etPrice.setText(s);
                        etPrice.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etPrice.setText(s);
                    etPrice.setSelection(2);
                }
                // Blocks leading zeros: 05 is reset to 0, while 0.5 passes because its second
                // character is the dot.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    etPrice.setText(s.subSequence(0, 1));
                    etPrice.setSelection(1);
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void handleActionSuccess(String action, Object object) {
        super.handleActionSuccess(action, object);
        // For the bank list, the first returned account becomes the default selection. Its number
        // shows only the last four digits, so 6222000012345678 shows 5678, and a missing logo
        // falls back to the default head image.
        if (action.equals(BANKLIST)) {
            BankListBeanRes beanResult = (BankListBeanRes) object;
            if (beanResult.getCode().equals("1111")) {
                dataBean = beanResult.getData().getList().getData().get(0);
                if (!TextUtils.isEmpty(dataBean.getName()))
                    tvCardName.setText(dataBean.getName());
                if (!TextUtils.isEmpty(dataBean.getBank_no())) {
                    String substring = dataBean.getBank_no();
                    tvBankNo.setText(substring.substring(substring.length() - 4, substring.length()));
                }
                if (!TextUtils.isEmpty(dataBean.getLogo()))
                    Glide.with(mContext).load("http://203.0.113.10" + dataBean.getLogo()).into(ivCardHead);
                else
                    Glide.with(mContext).load(R.drawable.default_head_image).into(ivCardHead);
            }
        } else if (action.equals(AGENTWITHDRAWMONEY)) {
            WithdrawMoney beanResult = (WithdrawMoney) object;
            // On "1111" the amount text and a type label are put into the app cache before
            // PaySuccessActivity opens, and this screen then finishes. Any other code shows the
            // server message and keeps the form.
            if (beanResult.getCode().equals("1111")) {
                BaseApplication.getACache().put("type", "商家提现成功");
                BaseApplication.getACache().put("message", etPrice.getText().toString());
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
        // Result 1 carries the chosen account as a serializable dataBean extra and swaps the
        // picker row for the card row. Card type 0 shows the last four digits and sets toType "2",
        // and type 2 shows the full number with the WEIXIN icon and sets toType "1". Any other
        // type changes the selection but leaves toType and the labels unchanged.
        if (requestCode == 0 && resultCode == 1) {
            rlSelectCard.setVisibility(View.GONE);
            rlCard.setVisibility(View.VISIBLE);
            dataBean = (BankListBeanRes.DataBeanX.ListBean.DataBean) data.getSerializableExtra("dataBean");
            if (dataBean.getCardType() == 0) {
                toType = "2";
                if (!TextUtils.isEmpty(dataBean.getName()))
                    tvCardName.setText(dataBean.getName());
                if (!TextUtils.isEmpty(dataBean.getBank_no())) {
                    String substring = dataBean.getBank_no();
                    tvBankNo.setText(substring.substring(substring.length() - 4, substring.length()));
                }
                if (!TextUtils.isEmpty(dataBean.getLogo()))
                    Glide.with(mContext).load("http://203.0.113.10" + dataBean.getLogo()).into(ivCardHead);
                else Glide.with(mContext).load(R.drawable.default_head_image).into(ivCardHead);
            } else if (dataBean.getCardType() == 2) {
                toType = "1";
                tvCardName.setText(dataBean.getName());
                tvBankNo.setText(dataBean.getBank_no());
                Glide.with(mContext).load(R.drawable.icon_payment_we_chat).into(ivCardHead);
            }
        } else if (requestCode == 0 && resultCode == 0) {
            dataBean = null;
            rlSelectCard.setVisibility(View.VISIBLE);
            rlCard.setVisibility(View.GONE);
        }
    }

    public void getData() {
    }
}
