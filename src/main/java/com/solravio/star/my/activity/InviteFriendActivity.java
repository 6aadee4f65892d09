/*
 * Shows the invite figures passed in by the caller and shares the user's own invite link. initView
 * reads the mall count, member count and amount from the intent extras only, without any request
 * of its own. The invite button calls openShare, which builds a UMWeb from the cached "user_id",
 * limits the share board to three platforms and attaches shareListener. A successful share also
 * logs through a new UserProvider.
 */
package com.solravio.star.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

/**
 * Invite screen opened from the limit screen: shows how many shops ("mall_num") and members
 * ("user_num") the user has invited and the current limit ("amount"), and shares the invite link.
 */
public class InviteFriendActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_mall_num)
    TextView tvMallNum;
    @BindView(R.id.tv_user_num)
    TextView tvUserNum;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    /**
     * Toasts each share outcome; only onResult also sends the "share_log" request.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A new provider is made for every successful share, with this activity as its
            // callback.
            new UserProvider(mContext, InviteFriendActivity.this).ShareLog("share_log");
            ToastUtil.showMessage(mContext, "成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showMessage(mContext, "失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showMessage(mContext, "取消了");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    public void initView() {
        tvMiddel.setText("邀请好友");
        // A missing "mall_num" or "user_num" extra shows as 0, because 0 is the default passed to
        // getIntExtra.
        tvMallNum.setText("已邀请商家" + getIntent().getIntExtra("mall_num", 0) + "家");
        tvUserNum.setText("已邀请会员" + getIntent().getIntExtra("user_num", 0) + "人");
        // "amount" is a string extra, and when it is absent the concatenation prints "当前额度：null".
        tvAmount.setText("当前额度：" + getIntent().getStringExtra("amount"));
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_left, R.id.btn_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_invite:
                // Only btn_invite opens the share board; iv_left just closes the screen.
                openShare();
                break;
        }
    }

    private void openShare() {
        // The user's own invite link, as the invite QR screen builds it.
        String url = "http://203.0.113.10/web1/share/myshare?user_id=" + BaseApplication.getACache().getAsString("user_id");
        UMWeb web = new UMWeb(url);
        web.setTitle("邀请好友");
        web.setDescription("首单享八折，单单享优惠");
        web.setThumb(new UMImage(mContext, R.drawable.default_head_image));
        // withText is set alongside the web media. The board offers QQ, WeChat Moments and WeChat
        // only.
        ShareAction shareAction = new ShareAction(InviteFriendActivity.this).withText("hello")
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener);
        // Uses the same board look as the invite code screen: a white background, a yellow title
        // and the same title text.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("—分享给好友—");
        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
        config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
        shareAction.open(config);
    }
}
