/*
 * Shows the cached invite code and shares a web link carrying it. Tapping share calls openShare,
 * which builds a UMWeb with a title, description and thumbnail, limits the UMeng share board to
 * three platforms and attaches shareListener. The listener reports each outcome in a toast, and a
 * successful share also sends a share log. Nothing is requested from the network when the screen
 * opens.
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
 * Shows the user's invite code (the cached "vip_code") and shares the invite link that carries
 * it.
 */
public class InviteCodeActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;

    /**
     * Receives the share board's result callbacks. onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Each successful share builds a new provider with this activity as its callback and
            // logs under the "share_log" action.
            new UserProvider(mContext, InviteCodeActivity.this).ShareLog("share_log");
            ToastUtil.showMessage(mContext, "成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The throwable's message is appended after "失败" in the toast.
            ToastUtil.showMessage(mContext, "失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.showMessage(mContext, "取消了");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    public void initView() {
        tvMiddel.setText("邀请码");
        // The code is read from ACache once, so a later change to "vip_code" appears only when the
        // screen is opened again.
        tvInviteCode.setText(BaseApplication.getACache().getAsString("vip_code"));
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_left, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_share:
                openShare();
                break;
        }
    }

    private void openShare() {
        // The same invite link the sign-in reward shares, carrying the cached vip_code.
        String url = "http://203.0.113.10/web1/share/jiaquan.html?vipcode=" + BaseApplication.getACache().getAsString("vip_code");
        UMWeb web = new UMWeb(url);
        web.setTitle("券神来给你发优惠啦");
        web.setDescription("我发现了一个用券就能吃饭的神应用，约么？");
        web.setThumb(new UMImage(mContext, R.drawable.default_head_image));
        // The board offers only QQ, WeChat Moments and WeChat, and the result of whichever one is
        // chosen goes to shareListener.
        ShareAction shareAction = new ShareAction(InviteCodeActivity.this).withText("hello")
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener);
        // The board's title, white background and yellow title colour come from resources, and
        // open shows it over this activity.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("—分享给好友—");
        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
        config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
        shareAction.open(config);
    }
}
