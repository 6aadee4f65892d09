/*
 * Screen with two unbind actions for a WEIXIN account link, one for login and one for withdrawal,
 * each behind a confirmation dialog. Confirming sends a request through UserProvider tagged with
 * an action key. The reply comes back to handleActionSuccess, which matches that key, shows the
 * server message and closes the screen when the code is "1111". The withdrawal path also asks the
 * Umeng share SDK to drop its WEIXIN authorization before it sends the request.
 */
package com.solravio.star.my.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class AssociatedAccountActivity extends BaseActivity {

    //解绑微信登录
    private String BIND_WENXIN_LOGIN = "bind_wenxin_login";
    //解绑微信提现
    private String BIND_WENXIN_WITHDRAWAL = "bind_wenxin_withdrawal";

    @BindView(R.id.tv_middel)
    TextView tvMiddel;

    /**
     * Created in initView with this activity as the callback target, so each request it starts
     * reports back through handleActionSuccess.
     */
    private UserProvider userProvider;
    /**
     * A fresh builder is created on each unbind click, so only the most recent dialog is
     * referenced here.
     */
    private AlertDialog.Builder builder;
    @Override
    public int getLayoutId() {
        return R.layout.activity_associated_account;
    }

    @Override
    public void initView() {
        tvMiddel.setText("关联账号");
        userProvider = new UserProvider(mContext, this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * The back arrow finishes the screen. Each unbind row only opens a confirmation, so nothing is
     * sent until 确定 is pressed, and 取消 just dismisses the dialog.
     */
    @OnClick({R.id.iv_left, R.id.textView_unbind_login, R.id.textView_unbind_withdrawal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.textView_unbind_login:
                builder = new AlertDialog.Builder(this);
                builder.setTitle("提示").setMessage("解绑微信登录")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The action key travels with the request so that this reply can
                                // be told apart from the withdrawal reply in handleActionSuccess.
                                userProvider.setWeixinBind(BIND_WENXIN_LOGIN, URLs.UNBIND_WENXIN_LOGIN);
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;
            case R.id.textView_unbind_withdrawal:
                builder = new AlertDialog.Builder(this);
                builder.setTitle("提示").setMessage("解绑微信提现")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // deleteOauth runs asynchronously and its callbacks only log, so
                                // the server unbind on the next line is sent without waiting for
                                // the SDK result.
                                umengDeleteOauth(SHARE_MEDIA.WEIXIN);
                                userProvider.setWeixinBind(BIND_WENXIN_WITHDRAWAL, URLs.BIND_WENXIN_ASSOCIATED);
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;
        }
    }

    /**
     * Both branches behave the same: on "1111" the server message is toasted and the screen
     * closes, and otherwise the message is toasted and the user stays. Replies for any other
     * action key reach only the base class.
     */
    @Override
    public void handleActionSuccess(String action, Object object) {
        super.handleActionSuccess(action, object);
        if (action.equals(BIND_WENXIN_WITHDRAWAL)) {
            BaseBeanRes beanResult = (BaseBeanRes) object;
            if (beanResult.getCode().equals("1111")) {
                ToastUtils.showToast(mContext,beanResult.getMessage());
                finish();
            } else {
                ToastUtils.showToast(mContext,beanResult.getMessage());
            }
        } else if (action.equals(BIND_WENXIN_LOGIN)) {
            BaseBeanRes beanResult = (BaseBeanRes) object;
            if (beanResult.getCode().equals("1111")) {
                ToastUtils.showToast(mContext,beanResult.getMessage());
                finish();
            } else {
                ToastUtils.showToast(mContext,beanResult.getMessage());
            }

        }
    }

    /**
     * Clears the SDK's stored authorization for the given platform. The listener only writes to
     * the error log at each stage, so a failure here does not stop the server-side unbind.
     */
    private void umengDeleteOauth(SHARE_MEDIA mPlatform) {
        UMShareAPI mShareAPI = UMShareAPI.get(AssociatedAccountActivity.this);
        //删除对应平台的授权
        mShareAPI.deleteOauth(AssociatedAccountActivity.this, mPlatform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.e("友盟取消授权","onStart: " );
            }
            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                Log.e("友盟取消授权","onComplete: " );

            }
            @Override
            public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
                Log.e("友盟取消授权","onError: " );
            }
            @Override
            public void onCancel(SHARE_MEDIA platform, int i) {
                Log.e("友盟取消授权","onCancel: " );
            }
        });
    }
}
