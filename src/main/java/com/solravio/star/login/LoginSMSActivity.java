/*
 * Runs a phone-number login by SMS code, plus WeChat and QQ login, and saves the logged-in user to
 * the app cache. A tap on the get-code button sends the number through UserProvider. Confirm sends
 * the typed code for checking, and a "1111" reply to that check triggers the login request. Every
 * reply comes back to handleActionSuccess, which picks its branch by the tag string sent with the
 * request, so each request tag must match a branch there. Third-party auth fills the open_id,
 * unionid, nick_name, iconurl and type fields, and later branches reuse them to log in or to open
 * BindPhoneActivity.
 */
package com.solravio.star.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.LoginBeanRes;
import com.solravio.star.bean.OtherLoginBeanRes;
import com.solravio.star.bean.SendCodeBean;
import com.solravio.star.bean.SignBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DialogUtils;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.LoadingDialog;
import com.solravio.star.utils.PhoneUtils;
import com.solravio.star.utils.QuitUtils;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.CountDownTextView;
import com.solravio.star.widget.GlideRoundTransform;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.Map;

/**
 * 登录界面
 */

public class LoginSMSActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.imageView_login)
    ImageView iv_login;
    @BindView(R.id.tv_get_auth_code)
    CountDownTextView pop_get_code;
    @BindView(R.id.et_phone)
    EditText pop_tv_phone;
    @BindView(R.id.et_auth_code)
    EditText pop_et_code;
    /**
     * Created in initView; every click path and reply branch calls it, so it must exist before the
     * user can tap anything.
     */
    private UserProvider provider;
    private LoadingDialog msgDialog;
    /**
     * Set to "1" by a WeChat auth and "2" by a QQ auth, then sent to the server and forwarded to
     * the bind screen; stays empty until an auth completes.
     */
    private String type = "";
    /**
     * This field and the next four hold the last third-party profile and are read again by the
     * OTHER_LOGIN and "GetCheckCode" reply branches.
     */
    private String open_id;
    private String unionid;
    private String bindingMobilePhone;
    private String nick_name;
    private String iconurl;
    /**
     * These tags go out with each provider request and come back to handleActionSuccess; renaming
     * one on only one side drops its replies into no branch.
     */
    private String OTHER_LOGIN = "other_login";
    private String SEND_CODE = "send_code";
    private String CHECK_CODE = "check_code";
    private String LOGIN = "login";
    private String SIGN = "sign";
    /**
     * 当前经度
     */
    private double longitude;
    /**
     * 当前纬度
     */
    private double latitude;
    /**
     * 储存经纬度
     */
    private String Lng = "0";
    /**
     * Both keep "0" until getLngAndLat finds a location.
     */
    private String Lat = "0";
    /**
     * Assigned only when a SIGN reply shows its popup; the popup's share button dereferences it.
     */
    private Dialog signdialog;
    /**
     * Built in initView with action "first_login" and broadcast after a login whose reply has
     * is_first equal to 1.
     */
    private Intent intent;


    /**
     * Shows the loading dialog when auth starts and closes it on every outcome, including
     * platforms that match neither branch.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(msgDialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (platform == SHARE_MEDIA.WEIXIN) {
                // The WeChat branch reads the nickname under "nick_name", while the QQ branch
                // reads "screen_name".
                open_id = data.get("openid");
                unionid = data.get("uid");
                nick_name = data.get("nick_name");
                iconurl = data.get("iconurl");
                type = "1";
                Log.e("微信登陆返回的数值", data.keySet().toString());
                BaseApplication.getACache().put("openid", open_id);
                // The reply is routed back through the OTHER_LOGIN tag.
                provider.otherLoginWX(OTHER_LOGIN, URLs.LOGIN_THIRD, open_id, type, unionid);

            } else if (platform == SHARE_MEDIA.QQ) {
                open_id = data.get("openid");
                unionid = data.get("uid");
                nick_name = data.get("screen_name");
                iconurl = data.get("iconurl");
                type = "2";
                Log.e("QQ登陆返回的数值", data.keySet().toString());
                BaseApplication.getACache().put("openid", open_id);
                provider.otherLoginWX(OTHER_LOGIN, URLs.LOGIN_THIRD, open_id, type, unionid);
            }
            SocializeUtils.safeCloseDialog(msgDialog);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(msgDialog);
            Toast.makeText(getApplicationContext(), "授权错误", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SocializeUtils.safeCloseDialog(msgDialog);
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Attached to the share board opened from the SIGN popup; it only reports the result as a
     * toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override

        public void onStart(SHARE_MEDIA platform) {
            // 分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToast(mContext, "成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast(mContext, "失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast(mContext, "取消了");

        }
    };

    @Override
    public void initListener() {

    }


    @Override
    public void initData() {

    }


    /**
     * Sets the title bar, the provider, the round logo, the loading dialog and the broadcast
     * intent, all of which click and reply handling depend on.
     */
    @Override
    public void initView() {

        //将当前Activity添加到公共类的集合中
        QuitUtils.addActivity(this);
        tvMiddel.setText("回头客");
        tvMiddel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f);
        tvRight.setText("注册");
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        tvRight.setTextColor(getResources().getColor(R.color.color_dark_grey));
        provider = new UserProvider(mContext, this);
        Glide.with(mContext).load(R.mipmap.icon_base_logo).transform(new GlideRoundTransform(mContext, 90)).into(iv_login);
        msgDialog = LoadingDialog.createMsgDialog(mContext);
        intent = new Intent();
        intent.setAction("first_login");
    }


    @Override
    public int getLayoutId() {

        return R.layout.activity_login;
    }


    /**
     * One handler serves all seven clickable views and tells them apart by view id.
     */
    @OnClick({R.id.tv_get_auth_code, R.id.btn_confirm, R.id.iv_left, R.id.tv_right, R.id.we_chat_login, R.id.qq_chat_login, R.id.relativeLayout_sms_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_auth_code:
                // If the number fails the check, the countdown view is reset so it doesn't keep
                // counting down without a code being sent.
                if (PhoneUtils.checkInputBeforeSMS(pop_tv_phone)) {
                    provider.SendCode(SEND_CODE, URLs.PHONE_CODE, pop_tv_phone.getText().toString(), "1");
                } else {
                    pop_get_code.reset();
                    pop_get_code.setText("获取验证码");
                }
                break;
            case R.id.btn_confirm:
                // The trim is only used to test for emptiness; the untrimmed text is what gets
                // sent.
                if (!TextUtils.isEmpty(pop_et_code.getText().toString().trim())) {
                    provider.checkCode(CHECK_CODE, URLs.CHECK_CODE, pop_tv_phone.getText().toString(), "1", pop_et_code.getText().toString());
                } else {
                    ToastUtils.showToast(mContext, "请您输入验证码");
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                IntentUtils.JumpTo(mContext, RegisterActivity.class);
                break;
            case R.id.we_chat_login:
                // Results arrive in umAuthListener only because onActivityResult forwards them to
                // UMShareAPI.
                UMShareAPI.get(mContext).getPlatformInfo(LoginSMSActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.qq_chat_login:
                UMShareAPI.get(mContext).getPlatformInfo(LoginSMSActivity.this, SHARE_MEDIA.QQ, umAuthListener);
                break;
            case R.id.relativeLayout_sms_login:
                // Opens the password login screen and closes this one.
                IntentUtils.JumpTo(mContext, LoginPasswordActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches by tag; the SMS path runs SEND_CODE, then CHECK_CODE on confirm, then LOGIN,
     * started automatically by a "1111" check reply.
     */
    @Override
    public void handleActionSuccess(String tag, Object body) {
        super.handleActionSuccess(tag, body);
        if (tag.equals(SEND_CODE)) {
            SendCodeBean bean = (SendCodeBean) body;
            if (bean.getCode().equals("1111")) {
                ToastUtils.showToast(mContext, bean.getMessage());
            } else {
                ToastUtils.showToast(mContext, bean.getMessage());
            }
        } else if (tag.equals(CHECK_CODE)) {
            SendCodeBean bean = (SendCodeBean) body;
            if (bean.getCode().equals("1111")) {
                // Reads the phone field again at this point, so a number edited after the check is
                // the one that logs in.
                provider.login(LOGIN, URLs.LOGIN, pop_tv_phone.getText().toString());
            } else {
                ToastUtils.showToast(mContext, bean.getMessage());

            }
        } else if (tag.equals(LOGIN)) {
            LoginBeanRes res = (LoginBeanRes) body;
            if (res.getCode().equals("1111")) {
                String user_id = res.getData().getUser_id();
                int has_pay_pwd = res.getData().getHas_pay_pwd();
                // 发送第一次登陆的广播
                if (res.getData().getIs_first() == 1){
                    mContext.sendBroadcast(intent);
                }
                String vip_code = res.getData().getVip_code();
                BaseApplication.getACache().put("vip_code", vip_code);
                // The pay-password flag is stored as text, so 1 becomes "1".
                BaseApplication.getACache().put("is_password", has_pay_pwd + "");
                BaseApplication.getACache().put("phone", pop_tv_phone.getText().toString());
                BaseApplication.getACache().put("user_id", user_id);
                // Location is saved before finish so it is cached together with the user.
                getLngAndLat();
                pop_tv_phone.setText("");
                pop_et_code.setText("");
                ToastUtils.showToast(mContext, res.getMessage());
                finish();
            } else {
                // Any non-"1111" login reply shows this fixed message; the server's own message is
                // not shown.
                ToastUtils.showToast(mContext, "该用户还没有注册不可以登陆");
            }
        } else if (tag.equals(SIGN)) {
            SignBean bean = (SignBean) body;
            if (bean.getCode().equals("1111")) {
                // The popup shows the value with "元" appended, so 5 shows "5元".
                int value = bean.getData().getValue();
                View view = LayoutInflater.from(mContext).inflate(R.layout.pop_user_packet, null);
                TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
                ImageView iv_friend = (ImageView) view.findViewById(R.id.iv_friend);
                tv_value.setText(value + "元");
                iv_friend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses the popup before the share board opens over this activity.
                        if (signdialog.isShowing()) {
                            signdialog.dismiss();
                        }
                        //分享功能
                        String sharelink = "http://203.0.113.10/web1/share/jiaquan.html?vipcode=" + BaseApplication.getACache().getAsString("vip_code");
                        UMWeb web = new UMWeb(sharelink);
                        web.setTitle("券神来给你发优惠啦");
                        web.setDescription("我发现了一个用券就能吃饭的神应用，约么？");//描述
                        web.setThumb(new UMImage(mContext, R.drawable.default_head_image));  //缩略图
                        // Offers QQ, WeChat Moments and WeChat, and reports results to
                        // shareListener.
                        ShareAction shareAction = new ShareAction(LoginSMSActivity.this).withText("hello").setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN).withMedia(web)
                                .setCallback(shareListener);
                        ShareBoardConfig config = new ShareBoardConfig();
                        config.setTitleText("—分享给好友—");  //标题
                        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));

                        config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
                        shareAction.open(config);
                    }
                });
                // Assigned right after the listener is attached; the listener only reads it when
                // clicked, by which point the dialog already exists.
                signdialog = DialogUtils.loginDialogByselfe(mContext, view);
            }
        } else if (OTHER_LOGIN.equals(tag)) {
            OtherLoginBeanRes res = (OtherLoginBeanRes) body;
            if (res.getCode().equals("1111")) {
                String user_id = res.getData().getUser_id();
                int has_pay_pwd = res.getData().getHas_pay_pwd();
                // 发送第一次登陆的广播
                if (res.getData().getIs_first() == 1){
                    mContext.sendBroadcast(intent);
                }
                String vip_code = res.getData().getVip_code();
                BaseApplication.getACache().put("vip_code", vip_code);
                BaseApplication.getACache().put("is_password", has_pay_pwd + "");
                // Unlike the SMS path, the phone number comes from the reply, not from the input
                // field.
                BaseApplication.getACache().put("phone", res.getData().getMobile());
                BaseApplication.getACache().put("user_id", user_id);
                getLngAndLat();
                ToastUtils.showToast(mContext, res.getMessage());
                bindingMobilePhone = "";
                finish();
            } else if (res.getCode().equals("3333")) {
                Bundle bundle = new Bundle();
                bundle.putString("open_id", open_id);
                bundle.putString("unionid", unionid);
                bundle.putString("nick_name", nick_name);
                bundle.putString("iconurl", iconurl);
                bundle.putString("type", type);
                IntentUtils.JumpTo(mContext, BindPhoneActivity.class, bundle);
            }
        } else if (("GetCheckCode").equals(tag)) {
            SendCodeBean bean = (SendCodeBean) body;
            if (bean.getCode().equals("1111")) {
                // Repeats the third-party login with the bound phone, nickname and avatar added;
                // its reply returns to the OTHER_LOGIN branch above.
                provider.otherLoginWX(OTHER_LOGIN, URLs.LOGIN_THIRD, open_id, type, unionid, bindingMobilePhone, nick_name, iconurl);
            } else {
                ToastUtils.showToast(mContext, bean.getMessage());
            }
        }
    }

    /**
     * 获取经纬度
     */
    public void getLngAndLat() {
        // With no location, nothing is cached and any earlier cached coordinates stay.
        if (BaseApplication.mLatLng != null) {
            longitude = BaseApplication.mLatLng.longitude;
            latitude = BaseApplication.mLatLng.latitude;
            Lng = String.valueOf(longitude);
            Lat = String.valueOf(latitude);
            BaseApplication.getACache().put("lng", Lng);
            BaseApplication.getACache().put("lat", Lat);
        }
    }

    //把返回结果交给UMShareAPI处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the WeChat and QQ auth callbacks never reach umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
