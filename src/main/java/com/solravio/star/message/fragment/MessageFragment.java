/*
 * Shows the message home screen with two rows, one for system announcements and one for coupons,
 * each with a latest time, a title and a red-dot badge. initView sets up the title bar and creates
 * the HomeProvider, and initData then uses it to send the "GetPublish" request, so initView must
 * run first. The reply comes back through handleActionSuccess, which fills both rows and shows or
 * hides each badge from a status flag. Tapping a row opens its detail screen.
 */
package com.solravio.star.message.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.AnnouncementBeanRes;
import com.solravio.star.message.activity.CouponsInforActivity;
import com.solravio.star.message.activity.SystemInforActivity;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.utils.IntentUtils;

/**
 * 消息主页面
 */

public class MessageFragment extends BaseFragment {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.hongdian_xitong)
    TextView announcementImg;
    @BindView(R.id.hongdian_youhuiquan)
    TextView remindImg;
    @BindView(R.id.time_xitong)
    TextView tv_xitong_time;
    @BindView(R.id.xitong_message)
    TextView tv_xitong_message;
    @BindView(R.id.time_youhuiquan)
    TextView tv_yhq_time;
    @BindView(R.id.youhuiquan_message)
    TextView tv_yhq_message;


    /**
     * Created with this fragment as the callback receiver, so request results arrive in
     * handleActionSuccess.
     */
    private HomeProvider mHomeProvider;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {
        tvMiddel.setText("消息");
        ivLeft.setVisibility(View.GONE);
        // The right icon gets its image even though it is hidden, so showing it later only needs a
        // visibility change.
        ivRight.setVisibility(View.GONE);
        ivRight.setImageResource(R.drawable.message_setting);
        mHomeProvider = new HomeProvider(getActivity(),this);
    }

    @Override
    public void initData() {
        mHomeProvider.getPublish("GetPublish", URLs.PUBLISH, "1", "15");
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_right, R.id.linearLayout_message_xitong, R.id.linearLayout_message_youhuiquan})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_right:
                break;
            case R.id.linearLayout_message_xitong:
                IntentUtils.JumpTo(getActivity(), SystemInforActivity.class);
                break;
            case R.id.linearLayout_message_youhuiquan:
                IntentUtils.JumpTo(getActivity(), CouponsInforActivity.class);
                // The coupon badge is hidden on tap without waiting for the server. The next
                // "GetPublish" result sets it again from notice_status.
                remindImg.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void handleActionSuccess(String tag, Object response) {
        super.handleActionSuccess(tag, response);
        if ("GetPublish".equals(tag)) {
            // The reply can arrive after unbind has set the view fields to null, or after the
            // fragment has left its activity. In either case the method returns before touching
            // any view.
            if (tv_xitong_time == null || getActivity() == null) {
                return;
            }
            AnnouncementBeanRes mAnnouncementBeanRes = (AnnouncementBeanRes) response;
            // Only a response code of "1111" updates the screen; any other code leaves both rows
            // as they were.
            if ("1111".equals(mAnnouncementBeanRes.getCode())) {

                // Only the first item of the list is read; an empty list leaves the row blank.
                if (!mAnnouncementBeanRes.getData().getData().isEmpty()) {
                    tv_xitong_time.setText(mAnnouncementBeanRes.getData().getData().get(0).getCreate_time());
                    tv_xitong_message.setText(mAnnouncementBeanRes.getData().getData().get(0).getTitle());
                }
                // The coupon row takes its time and title from the single notice_last object
                // rather than from the list.
                tv_yhq_time.setText(mAnnouncementBeanRes.getData().getNotice_last().getCreate_time());
                tv_yhq_message.setText(mAnnouncementBeanRes.getData().getNotice_last().getTitle());

                // Only a status of exactly 1 shows the badge; any other value, including 0, hides
                // it.
                if (mAnnouncementBeanRes.getData().getPublish_status() == 1) {
                    announcementImg.setVisibility(View.VISIBLE);
                } else {
                    announcementImg.setVisibility(View.GONE);
                }
                if (mAnnouncementBeanRes.getData().getNotice_status() == 1) {
                    remindImg.setVisibility(View.VISIBLE);
                } else {
                    remindImg.setVisibility(View.GONE);
                }
            }

        }
    }
}
