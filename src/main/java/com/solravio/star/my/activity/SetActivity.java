package com.solravio.star.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.utils.IntentUtils;

/**
 * Settings: account and security, and logging out, which drops the cached login and closes the
 * screen.
 */
public class SetActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        tvMiddel.setText("设置");
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_left, R.id.rl_account_security, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_account_security:
                // Opened with no extras.
                IntentUtils.JumpTo(mContext, AccountsSecurityActivity.class);
                break;
            case R.id.tv_logout:
                // The screens judge the login by a cached user_id, so dropping it logs out; the
                // other keys the login screens cache go with it.
                BaseApplication.getACache().remove("user_id");
                BaseApplication.getACache().remove("vip_code");
                BaseApplication.getACache().remove("phone");
                BaseApplication.getACache().remove("is_password");
                // Only the cache is changed and this screen closed. Nothing is sent to the server
                // here.
                finish();
                break;
        }
    }
}
