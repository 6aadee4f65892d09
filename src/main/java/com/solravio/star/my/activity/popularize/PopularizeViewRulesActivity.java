/*
 * Shows a static rules screen with a title bar. The middle title text is set once in initView, and
 * tapping the left icon closes the activity; initData and initListener do nothing here.
 */
package com.solravio.star.my.activity.popularize;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;

public class PopularizeViewRulesActivity extends BaseActivity {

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

    /**
     * Only the left icon is registered for clicks, so the switch has a single case. Any other id
     * added to the annotation would reach this method and be ignored.
     */
    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_popularize_view_rules;
    }

    @Override
    public void initView() {
        tvMiddel.setText("商家特权");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
