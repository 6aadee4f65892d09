/*
 * Shows one announcement handed over in the launching Intent. initView sets the title bar and
 * copies the "title", "createTime" and "content" extras into three text views, and tapping the
 * left title-bar icon closes the screen.
 */
package com.solravio.star.home.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;

/**
 * 公告详情
 */
public class AnnouncementDetailsActivity extends BaseActivity {

    @BindView(R.id.act_announcement_details_title)
    TextView detailsTitle;

    @BindView(R.id.act_announcement_details_date)
    TextView detailsDate;

    @BindView(R.id.act_announcement_details_message)
    TextView detailsMessage;

    @BindView(R.id.act_announcement_details_k_line)
    ImageView detailsKLine;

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
     * activity对应的布局文件
     *
     * @return int值
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_announcement_details;
    }

    @Override
    public void initView() {
        // The back arrow goes on the left title-bar icon, which is made visible here, so that icon
        // becomes the way out of this screen.
        ivLeft.setImageDrawable(ContextCompat.getDrawable(AnnouncementDetailsActivity.this, R.drawable.ic_scan_back));
        ivLeft.setVisibility(View.VISIBLE);
        tvMiddel.setText("公告详情");
        Intent intent = getIntent();
        // String.valueOf turns a missing extra (null) into the literal text "null" rather than
        // leaving the view empty; the same holds for the two lines below.
        detailsTitle.setText(String.valueOf(intent.getStringExtra("title")));
        detailsDate.setText(String.valueOf(intent.getStringExtra("createTime")));
        detailsMessage.setText(String.valueOf(intent.getStringExtra("content")));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    /**
     * Both side icons are routed here, but only iv_left has a case, so a tap on iv_right falls
     * through to default and does nothing.
     */
    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

            default:
                break;
        }
    }

}
