/*
 * Collects the phone number and SMS code that tie a third-party account to a phone, then completes
 * the login. initView reads the third-party identity from the launching Intent. Taps in
 * onViewClicked start provider requests, each tagged with an action string. handleActionSuccess
 * matches the tag and advances the chain: a verified code triggers the third-party login, and a
 * successful login fills the shared cache and closes every activity registered with QuitUtils.
 */
package com.solravio.star.login;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.OtherLoginBeanRes;
import com.solravio.star.bean.SendCodeBean;
import com.solravio.star.bean.SignBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DialogUtils;
import com.solravio.star.utils.LoadingDialog;
import com.solravio.star.utils.PhoneUtils;
import com.solravio.star.utils.QuitUtils;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.CountDownTextView;
import com.solravio.star.widget.GlideRoundTransform;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

/**
 * 回头客登录或注册
 */
public class BindPhoneActivity extends BaseActivity {
    /**
     * These five values come from the launching Intent in initView and are passed unchanged to the
     * third-party login call once the SMS code is verified. Any extra that is absent stays null.
     */
    private String open_id;//微信用户的openid
    private String nick_name;//昵称
    private String iconurl;//头像地址
    private String unionid;//唯一标识
    private String type;//第三方登录类型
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

    //注册和登录接口区分
    private String OTHER_LOGIN = "other_login";//登录
    /**
     * Each string is the action tag passed to a provider call; handleActionSuccess compares the
     * incoming action against these to pick its branch, so the values must stay distinct.
     */
    private String SEND_CODE = "send_code";//发送验证
    private String CHECK_CODE = "check_code";//验证码校验
    private String LOGIN = "login";
    private String SIGN = "sign";//注册账号

    /**
     * The countdown widget is reset by hand when phone validation fails, so the user can tap it
     * again.
     */
    @BindView(R.id.tv_get_auth_code)
    CountDownTextView pop_get_code;
    @BindView(R.id.et_phone)
    EditText pop_tv_phone;
    @BindView(R.id.et_auth_code)
    EditText pop_et_code;
    private UserProvider provider;

    private LoadingDialog msgDialog;
    /**
     * These keep "0" unless getLngAndLat finds a known location; only that method writes them to
     * the cache.
     */
    private String Lng = "0";//经度
    private String Lat = "0";//纬度

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        // Registering here lets QuitUtils.clearAllAct close this page together with the other
        // login pages after a successful login.
        QuitUtils.addActivity(BindPhoneActivity.this);
        tvMiddel.setText("回头客");
        tvMiddel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        Intent intent = getIntent();
        open_id = intent.getStringExtra("open_id");
        nick_name = intent.getStringExtra("nick_name");
        iconurl = intent.getStringExtra("iconurl");
        unionid = intent.getStringExtra("unionid");
        type = intent.getStringExtra("type");
        provider = new UserProvider(mContext, this);

        Glide.with(mContext).load(R.mipmap.icon_base_logo).transform(new GlideRoundTransform(mContext, 90)).into(iv_login);

        msgDialog = LoadingDialog.createMsgDialog(mContext);

        // The broadcast Intent is built once here and reused in handleActionSuccess on a first
        // login, so initView must run before any response arrives.
        intentSend = new Intent();
        intentSend.setAction("first_login");//设置标示，用来决定接受那些广播
    }

    @Override
    public void initListener() {


    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_left, R.id.tv_get_auth_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm://注册登录
                // Only the code field is checked for emptiness; the phone is sent as typed, with
                // the fixed argument "1".
                if (!TextUtils.isEmpty(pop_et_code.getText().toString().trim())) {
                    provider.checkCode(CHECK_CODE, URLs.CHECK_CODE, pop_tv_phone.getText().toString(), "1", pop_et_code.getText().toString());
                } else {
                    ToastUtils.showToast(mContext, "请您输入验证码");
                }
                break;
            case R.id.iv_left://返回按钮
                finish();
                break;

            case R.id.tv_get_auth_code://发送验证码
                // When validation fails, no request is made and the countdown returns to its
                // initial label.
                if (PhoneUtils.checkInputBeforeSMS(pop_tv_phone)){
                    provider.SendCode(SEND_CODE, URLs.PHONE_CODE, pop_tv_phone.getText().toString(), "1");
                } else {                                    //手机号校验没通过
                    pop_get_code.reset();                   //复位
                    pop_get_code.setText("获取验证码");     //设置文字
                }

                break;
        }
    }

    private Dialog signdialog;
    private Intent intentSend;

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        // Both outcomes show the server message, so the user sees success and failure alike.
        if (action.equals(SEND_CODE)) {//发送验证码
            SendCodeBean bean = ((SendCodeBean) data);
            if (bean.getCode().equals("1111")) {
                ToastUtils.showToast(mContext, bean.getMessage());
            } else {
                ToastUtils.showToast(mContext, bean.getMessage());
            }
        } else if (action.equals(CHECK_CODE)) {//验证码校验
            SendCodeBean bean = ((SendCodeBean) data);
            // Only the code "1111" moves on to the login; any other code shows the server message
            // and stops the chain. The phone is trimmed here, while checkCode received it
            // untrimmed.
            if (bean.getCode().equals("1111")) {
                provider.otherLoginWX(OTHER_LOGIN, URLs.LOGIN_THIRD, open_id, type, unionid, pop_tv_phone.getText().toString().trim(), nick_name, iconurl);
            } else {
                ToastUtils.showToast(mContext, bean.getMessage());
            }
        } else if (action.equals(OTHER_LOGIN)) {//第三方登录
            OtherLoginBeanRes res = (OtherLoginBeanRes) data;
            if (res.getCode().equals("1111")) {
                String user_id = res.getData().getUser_id();
                int has_pay_pwd = res.getData().getHas_pay_pwd();
                // The broadcast goes out only when is_first equals 1; other values skip it.
                if (res.getData().getIs_first() == 1) {
                    mContext.sendBroadcast(intentSend);//首次登录时发送广播
                }
                //*************获取vip卡号***********
                String vip_code = res.getData().getVip_code();
                BaseApplication.getACache().put("vip_code", vip_code);
                // The int is stored as text, for example 1 becomes "1".
                BaseApplication.getACache().put("is_password", has_pay_pwd + "");//是否设置密码 0，1
                BaseApplication.getACache().put("phone", pop_tv_phone.getText().toString());
                BaseApplication.getACache().put("user_id", user_id);

                // Location is cached only if the application already holds coordinates.
                getLngAndLat();//缓存经纬度

                pop_tv_phone.setText("");
                pop_et_code.setText("");

                ToastUtils.showToast(mContext, res.getMessage());
                finish();
                // finish comes before clearAllAct, so this activity is closed even if the helper
                // skips it.
                QuitUtils.clearAllAct();//关闭登录页面

            } else {
                ToastUtils.showToast(mContext, res.getMessage());
            }
        } else if (action.equals(SIGN)) {//注册账号
            // No call in this class passes the SIGN tag; this branch runs only if the provider
            // reports that action.
            SignBean bean = ((SignBean) data);
            if (bean.getCode().equals("1111")) {
                int value = bean.getData().getValue();
                View viewSign = LayoutInflater.from(mContext).inflate(R.layout.pop_user_packet, null);
                TextView tvValue = viewSign.findViewById(R.id.tv_value);
                ImageView iv_friend = viewSign.findViewById(R.id.iv_friend);
                // The amount is shown with the currency suffix, for example 20 becomes "20元".
                tvValue.setText(value + "元");
                iv_friend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // signdialog is assigned below, after the listener is set but before the
                        // dialog can be tapped, so it is set by the time this runs.
                        if (signdialog.isShowing()) {
                            signdialog.dismiss();
                        }
                        // The share link carries the vip_code cached during the OTHER_LOGIN branch
                        // as a query parameter.
                        String url = "http://203.0.113.10/web1/share/jiaquan.html?vipcode=" + BaseApplication.getACache().getAsString("vip_code");
                        UMWeb web = new UMWeb(url);
                        web.setTitle("券神来给你发优惠啦");
                        web.setDescription("我发现了一个用券就能吃饭的神应用，约么？");
                        web.setThumb(new UMImage(mContext, R.drawable.default_head_image));  //缩略图

                        // The share board lists three targets, and every outcome is reported
                        // through shareListener.
                        ShareAction action = new ShareAction(BindPhoneActivity.this)
                                .withText("hello")
                                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)  //QQ、朋友圈和微信
                                .withMedia(web)
                                .setCallback(shareListener);
                        ShareBoardConfig config = new ShareBoardConfig();
                        config.setTitleText("—分享给好友—");
                        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
                        config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
                        action.open(config);
                    }
                });
                signdialog = DialogUtils.loginDialogByselfe(mContext, viewSign);
            }
        }
    }

    //友盟第三方分享
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToast(mContext, "成功了");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The error toast appends the throwable's message to the failure text.
            ToastUtils.showToast(mContext, "失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast(mContext, "取消了");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    private double longitude;
    private double latitude;

    /**
     * 获取经纬度
     */
    public void getLngAndLat() {
        // With no known location, the method writes nothing, and any lng and lat values cached
        // earlier stay in place.
        if (BaseApplication.mLatLng != null) {
            longitude = BaseApplication.mLatLng.longitude;
            latitude = BaseApplication.mLatLng.latitude;
            Lng = String.valueOf(longitude);
            Lat = String.valueOf(latitude);
            BaseApplication.getACache().put("lng", Lng);
            BaseApplication.getACache().put("lat", Lat);
        }
    }

}
