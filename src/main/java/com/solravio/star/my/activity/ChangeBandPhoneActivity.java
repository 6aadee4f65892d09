/*
 * Changes the account's bound phone number in three chained server calls, each tagged with an
 * action key. The resend text sends a code to the typed number and starts a countdown. The confirm
 * button sends the six-digit code for checking. handleActionSuccess reacts to a successful check
 * by requesting the phone change itself, and closes the screen once that change succeeds.
 */
package com.solravio.star.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.SendCodeBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.PhoneUtils;
import com.solravio.star.utils.TimeCount;
import com.solravio.star.utils.ToastUtils;

public class ChangeBandPhoneActivity extends BaseActivity {
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.textView_input_phone)
    EditText et_phone;
    @BindView(R.id.tv_again_send)
    TextView tvAgainSend;
    @BindView(R.id.et_code)
    EditText etCode;

    private TimeCount time;
    private UserProvider provider;
    private String nickName;

    /**
     * Each key identifies one request type, so handleActionSuccess can route its response.
     */
    private String
            SEND_CODE = "send_code",
            CHECK_CODE = "check_code",
            CHANGE_PHONE = "change_phone";
    

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_band_phone;
    }

    @Override
    public void initView() {
        tvMiddel.setText("换绑手机");
        nickName = getIntent().getStringExtra("Nickname");
        provider = new UserProvider(mContext, this);
        // The countdown is built with a 60000 ms total and a 1000 ms step, and is bound to the
        // resend text.
        time = new TimeCount(60000L, 1000L, tvAgainSend, mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.iv_left, R.id.tv_again_send, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_again_send:
                // If the phone helper rejects the number, no code is requested and the timer is
                // not started.
                if (!PhoneUtils.checkInputBeforeSMS(et_phone))
                    return;
                provider.SendCode(SEND_CODE, URLs.PHONE_CODE, et_phone.getText().toString(), "1");
                // The timer starts as soon as the request is issued, without waiting for the
                // response.
                time.start();
                break;
            case R.id.btn_confirm:
                // Exactly six characters are required. For example, "12345" has length 5 and only
                // shows the toast, without any request.
                if (etCode.length() == 6 && !TextUtils.isEmpty(etCode.getText().toString())) {
                    provider.checkCode(CHECK_CODE, URLs.CHECK_CODE, et_phone.getText().toString(), "1", etCode.getText().toString());
                } else {
                    ToastUtils.showToast(mContext, "请输入正确位数的验证码");
                }
                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);

        // For the send-code action, the server's message is shown whether or not the code is
        // "1111".
        if (action.equals(SEND_CODE)) {
            SendCodeBean res = (SendCodeBean) data;
            if (res.getCode().equals("1111")) {
                ToastUtils.showToast(mContext, res.getMessage());
            } else {
                ToastUtils.showToast(mContext, res.getMessage());
            }
        } else if (action.equals(CHECK_CODE)) {
            SendCodeBean res = (SendCodeBean) data;
            // A successful check leads straight to the phone change request for the same typed
            // number, trimmed this time.
            if (res.getCode().equals("1111")) {
                provider.changeBindPhone(CHANGE_PHONE, URLs.CHANGE_BIND_PHONE, et_phone.getText().toString().trim());
            } else {
                ToastUtils.showToast(mContext, res.getMessage());
            }
        } else if(action.equals(CHANGE_PHONE)) {
            BaseBeanRes res = (BaseBeanRes) data;
            // The screen closes only after the change step returns "1111". Any other code keeps it
            // open and shows the server message.
            if (res.getCode().equals("1111")) {
               finish();
            } else {
                ToastUtils.showToast(mContext, res.getMessage());
            }
        }
    }
}
