/*
 * Shows a user-manual screen whose back image closes it and whose text link opens WebActivity. The
 * layout id and the click routing are its only behaviour; the data, view and listener setup hooks
 * are left empty.
 */
package com.solravio.star.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.common.WebActivity;
import com.solravio.star.utils.IntentUtils;

public class UseManualActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_use_manual;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.tv_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_use:
                Bundle bundle = new Bundle();
                // WebActivity receives a fixed Chinese title under the key "AmountPublic"; this
                // bundle carries nothing else.
                bundle.putString("AmountPublic", "电子使用手册");
                IntentUtils.JumpTo(mContext, WebActivity.class, bundle);
                break;
        }
    }
}
