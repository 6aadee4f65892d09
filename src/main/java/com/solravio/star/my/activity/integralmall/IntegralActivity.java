/*
 * Shows the user's points. initView sets the title and creates the provider, and onResume requests
 * user info each time the page returns. handleActionSuccess writes the points into tvIntegral when
 * the answer passes its checks.
 */
package com.solravio.star.my.activity.integralmall;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.UserInfoBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.IntentUtils;

/**
 * The points page, titled by the "name" extra ("我的积分" or "商家积分"): shows the user's points,
 * reloaded on each resume, and leads to the points mall and the exchange records.
 */
public class IntegralActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;

    private UserProvider userProvider;
    /**
     * Tag that pairs the user-info request with its response in handleActionSuccess.
     */
    private String USERINFO = "user_info";

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("name");
        // An absent or empty extra falls back to the default title.
        tvMiddel.setText(TextUtils.isEmpty(name) ? "我的积分" : name);
        userProvider = new UserProvider(mContext, this);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points spent in the mall show on return.
        userProvider.getUserInfo(USERINFO, URLs.USER_INFO);
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(USERINFO)) {
            UserInfoBean bean = (UserInfoBean) data;
            // The text changes only when the code is "1111" and the points are non-empty;
            // otherwise the last value stays. The string is parsed as a double before
            // DateUtil.round2 formats it, so a non-numeric value makes parseDouble throw
            // NumberFormatException.
            if (bean.getCode().equals("1111") && !TextUtils.isEmpty(bean.getData().getIntegration())) {
                tvIntegral.setText(DateUtil.round2(Double.valueOf(Double.parseDouble(bean.getData().getIntegration()))));
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.rl_integral_mall, R.id.rl_integral_record})
    public void onViewClicked(View view) {
        // Each bound view is told apart by its id, and an unlisted id does nothing.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_integral_mall:
                IntentUtils.JumpTo(mContext, IntegralMallNewActivity.class);
                break;
            case R.id.rl_integral_record:
                IntentUtils.JumpTo(mContext, IntegralRecordActivity.class);
                break;
        }
    }
}
