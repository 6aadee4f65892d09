/*
 * Collects a withdrawal amount and destination, then submits the withdrawal. The balance is read
 * from the app cache key "money" in initView. The destination is picked in
 * WithdrawalOptionActivity under request code 0, and onActivityResult stores the returned bean
 * along with a toType of "2" for a bank card or "1" for WeChat. On confirm the amount is checked
 * against the balance and a 20000 cap, then a pay-password popup opens; finishing the password
 * sends the request with its MD5 digest. A "1111" response caches the outcome and opens
 * PaySuccessActivity.
 */
package com.solravio.star.my.activity;

import android.content.Context;
import android.content.Intent;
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

public class WithdrawalsActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_card_head)
    ImageView ivCardHead;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_all_withdrawals)
    TextView tvAllWithdrawals;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rl_select_card)
    RelativeLayout rlSelectCard;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    /**
     * Set to this activity in initView; used for toasts, navigation and Glide.
     */
    private Context mContext;
    /**
     * The cached balance as text; "all" copies it into the amount field and confirm parses it as
     * the upper limit.
     */
    private String money;
    private UserProvider userProvider;
    private String WITHDRAWMONEY = "withdraw_money";
    private String BANKLIST = "bank_list";
    /**
     * Stays null until a destination comes back from the selector, and confirm refuses to proceed
     * while it is null.
     */
    private BankListBeanRes.DataBeanX.ListBean.DataBean dataBean;
    private PayPasswordPopupWindow payPasswordPopupWindow;
    /**
     * Withdrawal type sent with the request: "2" for a bank card and "1" for WeChat, reset in
     * onActivityResult on each selection.
     */
    private String toType = "2";


    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals;
    }

    @Override
    public void initView() {
        mContext = this;
        money = BaseApplication.getACache().getAsString("money");
        userProvider = new UserProvider(mContext, this);
        // The balance label is set only when the cache holds a value.
        if (!TextUtils.isEmpty(money)) {
            tvBalance.setText("可用余额  " + money + "元");
        }
        tvMiddel.setText("提现");
        tvRight.setText("提现记录");
        payPasswordPopupWindow = new PayPasswordPopupWindow(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(BANKLIST)) {

        } else if (action.equals(WITHDRAWMONEY)) {
            WithdrawMoney withdrawMoney = (WithdrawMoney) data;
            // On code "1111" the result type and the entered amount are cached under "type" and
            // "message" before opening PaySuccessActivity and closing this screen.
            if (withdrawMoney.getCode().equals("1111")) {
                BaseApplication.getACache().put("type", "提现成功");
                BaseApplication.getACache().put("message", etPrice.getText().toString());
                IntentUtils.JumpTo(mContext, PaySuccessActivity.class);
                finish();
            } else {
                ToastUtils.showToast(mContext, withdrawMoney.getMessage());
            }
        }

    }

    public void getData() {

    }

    @Override
    public void initListener() {

        // Clearing on dismiss makes the popup start empty the next time it opens.
        payPasswordPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                payPasswordPopupWindow.clearPassword();
            }
        });

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override            //输入文本之前的状态
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override            //输入文本中的状态
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals; for example "12.345" has three digits after the
                // point, so it becomes "12.34" with the cursor at the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etPrice.setText(s);
                        etPrice.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etPrice.setText(s);
                    etPrice.setSelection(2);
                }

                // Stops leading zeros: "05" becomes "0", while "0.5" stays because its second
                // character is the point.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etPrice.setText(s.subSequence(0, 1));
                        etPrice.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_all_withdrawals, R.id.rl_select_card, R.id.rl_card, 2131231137, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                IntentUtils.JumpTo(mContext, WithdrawRecordActivity.class, bundle);
                break;
            case R.id.tv_all_withdrawals:
                // Fills in the whole cached balance as the amount.
                etPrice.setText(money);
                break;
            case R.id.btn_confirm:
                if (TextUtils.isEmpty(etPrice.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入要提现的金额");
                } else {

                    Double inputMoney = Double.parseDouble(etPrice.getText().toString());
                    Double myMoney = TextUtils.isEmpty(money) ? 0d : Double.parseDouble(money);
                    // Rejects zero and anything above the balance; for example, with a balance of
                    // "100", an entry of 150 is refused and 80 passes.
                    if (inputMoney == 0 || inputMoney > myMoney) {
                        ToastUtils.showToast(mContext, "提现金额大于零或小于总额");
                    } else if (inputMoney > 20000.0f) {
                        ToastUtils.showToast(mContext, "提现金额小于2W");
                    } else {
                        if (dataBean == null) {
                            ToastUtils.showToast(getApplicationContext(), "请选择提现方式");
                        } else {
                            if (!TextUtils.isEmpty(etPrice.getText().toString())) {

                                // The popup is shown first; its finish callback is set right after
                                // and fires once the full password has been entered.
                                payPasswordPopupWindow.showAtLocation(btnConfirm, Gravity.BOTTOM, 0, 0);
                                payPasswordPopupWindow.setOnPayPasswordInputFinished(new PayPasswordPopupWindow.OnPayPasswordInputFinished() {
                                    @Override
                                    public void payPasswordInputFinished(String passwordText) {
                                        // Sends the selected entry's id, name and bank_no, the
                                        // current toType, the amount text as typed, and the MD5
                                        // digest of the password rather than the password itself.
                                        userProvider.withdrawMoney(WITHDRAWMONEY, URLs.WITHDRAWAL_MONEY, "", "1", dataBean.getId(), toType, dataBean.getBank_no(), dataBean.getName(), etPrice.getText().toString(), MD5.digest(passwordText));
                                    }
                                });

                            } else {
                                ToastUtils.showToast(mContext, "请输入要提现的金额");
                            }
                        }
                    }
                }
                break;

            case R.id.rl_select_card:
            case R.id.rl_card:
                // Both the empty selector row and the filled card row reopen the destination list
                // under request code 0.
                IntentUtils.JumpToForResult(this, WithdrawalOptionActivity.class, 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 is set by WithdrawalOptionActivity when the user picks a bank card or a
        // bound WeChat entry.
        if (requestCode == 0 && resultCode == 1) {
            rlSelectCard.setVisibility(View.GONE);
            rlCard.setVisibility(View.VISIBLE);
            dataBean = (BankListBeanRes.DataBeanX.ListBean.DataBean) data.getSerializableExtra("dataBean");

            // Bank card: the name is shown if present, only the last four characters of bank_no
            // are shown, and a logo path is appended to a fixed server prefix, with the default
            // head image used when there is no logo.
            if (dataBean.getCardType() == 0) {
                toType = "2";
                if (!TextUtils.isEmpty(dataBean.getName())) {
                    tvCardName.setText(dataBean.getName());
                }
                if (!TextUtils.isEmpty(dataBean.getBank_no())) {
                    String bank_no = dataBean.getBank_no();
                    tvBankNo.setText(bank_no.substring(bank_no.length() - 4, bank_no.length()));
                }

                if (!TextUtils.isEmpty(dataBean.getLogo())) {
                    Glide.with(mContext).load("http://203.0.113.10" + dataBean.getLogo()).into(ivCardHead);
                } else {
                    Glide.with(mContext).load(R.drawable.default_head_image).into(ivCardHead);
                }
            } else if (dataBean.getCardType() == 2) {
                toType = "1";
                tvCardName.setText(dataBean.getName());
                tvBankNo.setText(dataBean.getBank_no());
                Glide.with(mContext).load(R.drawable.icon_payment_we_chat).into(ivCardHead);
            }
        } else if (requestCode == 0 && resultCode == RESULT_CANCELED) {
            dataBean = null;
            rlSelectCard.setVisibility(View.VISIBLE);
            rlCard.setVisibility(View.GONE);
        }
    }
}
