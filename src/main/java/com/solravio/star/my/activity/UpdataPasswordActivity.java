package com.solravio.star.my.activity;

/*
 * Sets a new six-digit password after the identity check: the pay password, or the login
 * password when opened with the title "重置密码". The new password is typed twice and must match.
 */

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.UpUserDataBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.security.MD5;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.PayPsdInputView;

public class UpdataPasswordActivity extends BaseActivity {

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
    @BindView(R.id.cousterm_password)
    PayPsdInputView coustermPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_remind)
    TextView tvRemind;

    /**
     * The title ResetPasswordActivity opens this screen with, after the login password's SMS
     * check; every other title (IdentityVerifyActivity's "身份验证") means the pay password.
     */
    private static final String TITLE_RESET_LOGIN = "重置密码";
    /**
     * Both entries must be exactly this many digits.
     */
    private static final int PASSWORD_LENGTH = 6;
    private String UPDATA_PASSWORD = "updata_password";
    private UserProvider userProvider;
    /**
     * Set once from the title in initView. It picks the endpoint and the hash used.
     */
    private boolean isLoginPassword;
    /**
     * The first entry of the new password; null while it is being typed the first time.
     */
    private String firstPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_updata_password;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        // The match is exact, so a missing or different title means the pay password.
        isLoginPassword = TITLE_RESET_LOGIN.equals(title);
        // A missing or empty title shows "设置密码" and sets the pay password.
        tvMiddel.setText(TextUtils.isEmpty(title) ? "设置密码" : title);
        userProvider = new UserProvider(mContext, this);
        showFirstStep();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * Starts over from the first entry. This runs on opening, on a mismatch and on any reply other
     * than "1111".
     */
    private void showFirstStep() {
        firstPassword = null;
        coustermPassword.setText("");
        tvRemind.setText(isLoginPassword ? "请输入6位数字新登录密码" : "请输入6位数字新支付密码");
        btnConfirm.setText("下一步");
    }

    private void showSecondStep(String password) {
        // Stores the accepted first entry and clears the field for the repeat.
        firstPassword = password;
        coustermPassword.setText("");
        tvRemind.setText("请再次输入新密码");
        btnConfirm.setText("确认");
    }

    @OnClick({R.id.iv_left, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_confirm:
                // The same length and digit check applies to both entries.
                String password = coustermPassword.getText().toString().trim();
                // For example, "12345" or "12a456" is refused. The current step and any stored
                // first entry are kept.
                if (password.length() != PASSWORD_LENGTH || !TextUtils.isDigitsOnly(password)) {
                    ToastUtils.showToast(mContext, "请输入6位数字密码");
                } else if (firstPassword == null) {
                    // A valid first entry is only stored; nothing is sent yet.
                    showSecondStep(password);
                } else if (!firstPassword.equals(password)) {
                    // Two different entries: nothing is sent and the new password is typed again
                    // from the start.
                    ToastUtils.showToast(mContext, "两次输入的密码不一致");
                    showFirstStep();
                } else if (isLoginPassword) {
                    // The login password travels hashed as the login screens send it.
                    userProvider.updataPassword(UPDATA_PASSWORD, URLs.UPDATA_LOG_PASSWORD, DateUtil.md5(password));
                } else {
                    // The pay password travels hashed as the payment calls send it.
                    userProvider.updataPassword(UPDATA_PASSWORD, URLs.UPDATA_PASSWORD, MD5.digest(password));
                }
                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        // The server's message shows either way. "1111" closes the screen, and any other code
        // starts the entry over.
        if (action.equals(UPDATA_PASSWORD)) {
            UpUserDataBean bean = (UpUserDataBean) data;
            ToastUtils.showToast(mContext, bean.getMessage());
            if ("1111".equals(bean.getCode())) {
                finish();
            } else {
                showFirstStep();
            }
        }
    }
}
