/*
 * Verifies the user with a six-character SMS code before a password reset. The phone number is
 * read from the application cache under "phone". A code is requested through UserProvider when the
 * resend label is tapped, and it is checked either as soon as six characters are typed or when
 * confirm is pressed. Replies arrive later through handleActionSuccess and handleActionError,
 * which tell requests apart by the action tag sent with each one. A successful check opens
 * UpdataPasswordActivity with a title bundle and closes this screen, while a failed send stops the
 * resend countdown.
 */
package com.solravio.star.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.solravio.star.bean.SendCodeBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.PhoneUtils;
import com.solravio.star.utils.TimeCount;
import com.solravio.star.utils.ToastUtils;

public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_again_send)
    TextView tvAgainSend;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_send_phone)
    TextView tvSendPhone;
    private Context mContext;
    /**
     * Countdown built in initView that drives the resend label; it is started on each resend tap
     * and cancelled if the send request fails.
     */
    private TimeCount time;
    /**
     * Action tags passed to the provider and echoed back to the result callbacks; they must stay
     * distinct so handleActionSuccess can route each reply.
     */
    private String SEND_CODE = "send_code";
    private String CHECK_CODE = "check_code";
    private UserProvider provider;

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_verification;
    }

    @Override
    public void initView() {
        mContext = this;
        tvMiddel.setText("密码修改");
        provider = new UserProvider(mContext, this);
        // PhoneUtils.PhoneAppend formats the cached phone number before it is shown as the place
        // the code is sent to.
        tvSendPhone.setText("验证码将会被发送到" + PhoneUtils.PhoneAppend(BaseApplication.getACache().getAsString("phone")));
        // 60000 ms in total with 1000 ms ticks gives a 60-second countdown on tvAgainSend, one
        // tick per second.
        time = new TimeCount(60000L, 1000L, tvAgainSend, mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String errorCode = s.toString();
                // Any change that leaves exactly six characters sends a check, so typing the last
                // digit submits without confirm, and deleting back to six from a longer value
                // sends another one.
                if (errorCode.length() == 6) {
                    provider.checkCode(CHECK_CODE, URLs.CHECK_CODE, BaseApplication.getACache().getAsString("phone"), "7", errorCode);
                }
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_again_send, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_again_send:
                // The request is sent and the countdown started together, without waiting for the
                // reply, so handleActionError has to stop the timer if the send fails.
                provider.SendCode(SEND_CODE, URLs.PHONE_CODE, BaseApplication.getACache().getAsString("phone"), "7");
                time.start();
                break;
            case R.id.btn_confirm:
                // Any length other than six is rejected locally with a toast and never reaches the
                // server.
                if (etCode.length() != 6 || TextUtils.isEmpty(etCode.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入正确位数的验证码");
                } else {
                    provider.checkCode(CHECK_CODE, URLs.CHECK_CODE, BaseApplication.getACache().getAsString("phone"), "7", etCode.getText().toString());
                }
                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        // Both replies are cast to SendCodeBean; only a code equal to the literal "1111" takes the
        // success branch, and anything else shows the server's message.
        if (action.equals(SEND_CODE)) {
            SendCodeBean sendCodeBean = (SendCodeBean) data;
            if (sendCodeBean.getCode().equals("1111")) {
                tvSendPhone.setText("验证码已发送到" + PhoneUtils.PhoneAppend(BaseApplication.getACache().getAsString("phone")));
                ToastUtils.showToast(mContext, sendCodeBean.getMessage());
            } else {
                ToastUtils.showToast(mContext, sendCodeBean.getMessage());
            }
        } else if (action.equals(CHECK_CODE)) {
            SendCodeBean sendCodeBean = (SendCodeBean) data;
            if (sendCodeBean.getCode().equals("1111")) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "重置密码");
                IntentUtils.JumpTo(mContext, UpdataPasswordActivity.class, bundle);
                // finish() after the jump takes this screen off the back stack, so going back from
                // the update screen does not return to code entry.
                finish();
            } else {
                ToastUtils.showToast(mContext, sendCodeBean.getMessage());
            }
        }
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object data) {
        super.handleActionError(action, error, e, data);
        if (action.equals(SEND_CODE)) {
            // Only a failed send stops the countdown, so the user can tap resend again at once; a
            // failed check leaves a running timer alone.
            time.cancelTime();
            time.cancel();
        }
    }
}
