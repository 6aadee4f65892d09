/*
 * Checks a verification code sent to the phone number stored in the app cache and, on success,
 * opens the password update screen. initView creates the UserProvider, shows the formatted number,
 * and prepares a countdown on the resend label. A check request goes out when six characters have
 * been typed or when confirm is pressed with six characters. Resend requests a new code and starts
 * the countdown at once. Replies come back through handleActionSuccess and handleActionError,
 * which use the action tag to tell a send from a check. A reply code of "1111" is the only one
 * treated as success.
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

public class IdentityVerifyActivity extends BaseActivity {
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
  /**
   * Action tags passed with each provider request and compared in the callbacks to find out which
   * request answered.
   */
  private String SEND_CODE = "send_code";
  private String CHECK_CODE = "check_code";
  private Context mContext;
  private TimeCount time;
  private UserProvider provider;

  @Override
  public int getLayoutId() {
    return R.layout.activity_identity_verification;
  }

  @Override
  public void initView() {
    mContext = this;
    tvMiddel.setText("身份验证");
    provider = new UserProvider(mContext, this);
    tvSendPhone.setText("验证码将会被发送到" + PhoneUtils.PhoneAppend(BaseApplication.getACache().getAsString("phone")));
    // 90000 ms in total with a 1000 ms tick, so the countdown on tvAgainSend runs for 90 ticks.
    time = new TimeCount(90000L, 1000L, tvAgainSend, mContext);
  }

  @Override
  public void initData() {

  }

  @Override
  public void initListener() {
    etCode.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        String str = editable.toString();
        // Fires each time the text reaches exactly six characters. Typing a seventh does not fire,
        // but deleting back to six sends another check. Pressing confirm afterwards can send the
        // same code a second time.
        if (str.length() == 6) {
          provider.checkCode(CHECK_CODE, URLs.CHECK_CODE, BaseApplication.getACache().getAsString("phone"), "3", str);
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
      //重新发送验证码
      case R.id.tv_again_send:
        // The countdown starts without waiting for the send result; a failed send is handled in
        // handleActionError.
        provider.SendCode(SEND_CODE, URLs.PHONE_CODE, BaseApplication.getACache().getAsString("phone"), "3");
        time.start();
        break;
      case R.id.btn_confirm:
        // Any length other than six, including empty input, shows a toast instead of sending a
        // check.
        if (etCode.length() != 6 || TextUtils.isEmpty(etCode.getText().toString())) {
          ToastUtils.showToast(mContext, "请输入正确位数的验证码");
        } else {
          provider.checkCode(CHECK_CODE, URLs.CHECK_CODE, BaseApplication.getACache().getAsString("phone"), "3",
                  etCode.getText().toString());
        }
        break;
    }
  }

  @Override
  public void handleActionSuccess(String action, Object bean) {
    super.handleActionSuccess(action, bean);
    if (action.equals(SEND_CODE)) {
      SendCodeBean sendCodeBean = (SendCodeBean) bean;
      // Only a "1111" reply changes the label to say the code was sent. Both branches show the
      // server's message.
      if (sendCodeBean.getCode().equals("1111")) {
        tvSendPhone.setText("验证码已发送到" + PhoneUtils.PhoneAppend(BaseApplication.getACache().getAsString("phone")));
        ToastUtils.showToast(mContext, sendCodeBean.getMessage());
      } else {
        ToastUtils.showToast(mContext, sendCodeBean.getMessage());
      }
    } else if (action.equals(CHECK_CODE)) {
      SendCodeBean sendCodeBean = (SendCodeBean) bean;
      if (sendCodeBean.getCode().equals("1111")) {
        Bundle bundle = new Bundle();
        // Passes the title to the next screen, and finishing here keeps Back from returning to
        // this check.
        bundle.putString("title", "身份验证");
        IntentUtils.JumpTo(mContext, UpdataPasswordActivity.class, bundle);
        finish();
      } else {
        ToastUtils.showToast(mContext, sendCodeBean.getMessage());
      }
    }
  }

  @Override
  public void handleActionError(String action, String errorMsg, Exception e, Object data) {
    super.handleActionError(action, errorMsg, e, data);
    // Only a failed send reaches the two timer calls; a failed check leaves the countdown as it
    // is.
    if (action.equals(SEND_CODE)) {
      time.cancelTime();
      time.cancel();
    }
  }
}
