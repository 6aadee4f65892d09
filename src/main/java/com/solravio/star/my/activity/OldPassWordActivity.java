package com.solravio.star.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.UpUserDataBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.security.MD5;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtils;

/**
 * Changing the pay password by the old one: the old six-digit pay password is checked by the
 * server, and once it matches the new one is set in UpdataPasswordActivity.
 */
public class OldPassWordActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.btn_next)
    Button btnNext;

    private UserProvider userProvider;
    /**
     * Tag that pairs the old-password check with its reply.
     */
    private String OLDPASSWORD = "old_password";

    @Override
    public int getLayoutId() {
        return R.layout.activity_old_password;
    }

    @Override
    public void initView() {
        tvMiddel.setText("旧密码验证");
        userProvider = new UserProvider(mContext, this);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_left, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_next:
                // Trimmed first, so spaces around the six digits do not fail the check below.
                String password = etOldPassword.getText().toString().trim();
                // Pay passwords are six digits; anything else is refused before sending.
                if (password.length() != 6 || !TextUtils.isDigitsOnly(password)) {
                    ToastUtils.showToast(mContext, "请输入6位数字原支付密码");
                } else {
                    // Hashed as the payment calls send the pay password.
                    userProvider.oldUpdataPassword(OLDPASSWORD, URLs.OLD_PASSWORD, MD5.digest(password));
                }
                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(OLDPASSWORD)) {
            UpUserDataBean bean = (UpUserDataBean) data;
            // The constant comes first, so a reply with no code shows its message instead of
            // throwing.
            if ("1111".equals(bean.getCode())) {
                Bundle bundle = new Bundle();
                // Any title but "重置密码" makes the next screen set the pay password.
                bundle.putString("title", "修改支付密码");
                IntentUtils.JumpTo(mContext, UpdataPasswordActivity.class, bundle);
                // Closed so that backing out of the new-password screen does not return to this
                // check.
                finish();
            } else {
                // On any other code the field keeps its text for another try.
                ToastUtils.showToast(mContext, bean.getMessage());
            }
        }
    }
}
