/*
 * Confirms a phone number by SMS code and then adds a bank card. initView reads the card holder
 * and card details from the launching intent and requests a code right away. Confirming sends the
 * entered code for checking, and the card is submitted only after that check succeeds. Each
 * request goes through one UserProvider with an action tag, and handleActionSuccess routes each
 * reply by that tag, so the steps run in the order send, check, add. On the final success it
 * leaves a title and message in the app cache, opens PaySuccessActivity and closes itself.
 */
package com.solravio.star.my.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.SendCodeBean;
import com.solravio.star.common.PaySuccessActivity;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.PhoneUtils;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.utils.FastUtils;

public class VerifyPhonectivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_no_code)
    TextView tvNoCode;
    /**
     * Action tags go out through UserProvider and come back in handleActionSuccess, which compares
     * them with equals to pick the step.
     */
    private String SEND_CODE = "send_code";
    private String CHECK_CODE = "check_code";
    private String ADD_BANK = "add_bank";
    private Context mContext;
    private UserProvider userProvider;
    private String id_card;
    private String name;
    private String phone;
    private String mBank_id;
    private String mBank_no;
    private String mBankName;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_phone;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mContext = this;
        userProvider = new UserProvider(mContext, VerifyPhonectivity.this);
        Intent intent = getIntent();
        id_card = intent.getStringExtra("id_card");
        name = intent.getStringExtra("name");
        phone = intent.getStringExtra("phone");
        mBank_id = intent.getStringExtra("mBank_id");
        mBank_no = intent.getStringExtra("mBank_no");
        mBankName = intent.getStringExtra("mBankName");
        // The code is requested as soon as the view is set up, before any click; the same phone
        // and "5" argument are passed again to checkCode later.
        userProvider.SendCode(SEND_CODE, URLs.PHONE_CODE, phone, "5");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);
        if (action.equals(SEND_CODE)) {
            SendCodeBean bean = (SendCodeBean) response;
            // In every branch only the code "1111" counts as success; any other code shows the
            // server's message and stops the chain at this step.
            if (bean.getCode().equals("1111")) {
                tvPhone.setText("本次操作需要短信确认，请输入" + PhoneUtils.PhoneAppend(phone) + "收到的短信校验码");
            } else {
                ToastUtils.showToast(mContext, bean.getMessage());
            }
        } else if (action.equals(CHECK_CODE)) {
            SendCodeBean bean = (SendCodeBean) response;
            if (bean.getCode().equals("1111")) {
                userProvider.addBank(ADD_BANK, URLs.ADD_BANK, mBank_id, mBank_no, phone, name, id_card);
            } else {
                ToastUtils.showToast(mContext, bean.getMessage());
            }
        } else if (action.equals(ADD_BANK)) {
            BaseBeanRes res = (BaseBeanRes) response;
            if (res.getCode().equals("1111")) {
                BaseApplication.getACache().put("type", "绑定成功");
                // Takes the last four characters of the card number, e.g. "6222021234" gives
                // "1234", so mBank_no must have at least four characters.
                BaseApplication.getACache().put("message", "您已成功添加尾号" + mBank_no.substring(mBank_no.length() - 4) + mBankName + "银行储蓄卡");
                IntentUtils.JumpTo(mContext, PaySuccessActivity.class);
                finish();
            } else {
                ToastUtils.showToast(mContext, res.getMessage());
            }
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception exception, Object response) {
        super.handleActionError(action, message, exception, response);
    }

    @OnClick({R.id.btn_confirm, R.id.tv_no_code, R.id.iv_left, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // An empty code is rejected here without sending a request.
                if (!TextUtils.isEmpty(etCode.getText().toString())) {
                    userProvider.checkCode(CHECK_CODE, URLs.CHECK_CODE, phone, "5", etCode.getText().toString());
                } else {
                    ToastUtils.showToast(mContext, "验证码不能为空");
                }
                break;
            // The no-code link is bound to this method but does nothing when clicked.
            case R.id.tv_no_code:
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_send_code:
                // A code is sent again only when FastUtils.isFastClick() returns true.
                if (FastUtils.isFastClick()) {
                    userProvider.SendCode(SEND_CODE, URLs.PHONE_CODE, phone, "5");
                }
                break;

        }
    }

}
