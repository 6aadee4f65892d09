/*
 * Shows a static earnings-rule screen with a title and two buttons. The annotated onViewClicked
 * handles the back icon and both buttons, and the binding class routes those clicks to it. For
 * that reason initListener and initData are left empty.
 */
package com.solravio.star.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.home.activity.MainActivity;
import com.solravio.star.utils.IntentUtils;

public class EarningRuleActivity extends BaseActivity {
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
    @BindView(R.id.btn_shop)
    Button btnShop;
    @BindView(R.id.btn_limit)
    Button btnLimit;

    @Override
    public void initView() {
        tvMiddel.setText("收益规则");
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_earning_rule;
    }

    @Override
    public void initData() {
    }


    /**
     * One handler serves all three clickable views and picks its action from the clicked view's
     * id.
     */
    @OnClick({R.id.iv_left, R.id.btn_shop, R.id.btn_limit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_shop:
                Bundle bundle = new Bundle();
                // Opens MainActivity with the extra "tab" set to 1; what that tab shows is decided
                // by MainActivity.
                bundle.putInt("tab", 1);
                // mContext is not declared in this class, so it comes from BaseActivity.
                IntentUtils.JumpTo(mContext, MainActivity.class, bundle);
                break;
            case R.id.btn_limit:
                IntentUtils.JumpTo(mContext, MyLimitActivity.class);
                break;
        }
    }
}
