/*
 * Drives a login screen that signs a user in either with a phone number and password or through a
 * WEIXIN or QQ authorization obtained via the Umeng share API. Clicks go to onViewClicked, which
 * either checks the two text fields and asks the UserProvider for a password login, or starts a
 * platform authorization. In that case umAuthListener collects the platform identity and asks the
 * provider for a third-party login. handleActionSuccess receives results tagged with one of three
 * request-type strings and decides whether to cache the user's details and close, open phone
 * binding, or show a reward dialog with a share board. The identity fields filled in by
 * umAuthListener are shared state that the "3333" response path later forwards.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.LoginBeanRes;
import com.solravio.star.bean.OtherLoginBeanRes;
import com.solravio.star.bean.SignBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.DialogUtils;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.LoadingDialog;
import com.solravio.star.utils.QuitUtils;
import com.solravio.star.utils.ToastUtils;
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

public class LoginPasswordActivity extends BaseActivity {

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
    @BindView(R.id.et_phone)
    EditText pop_tv_phone;
    @BindView(R.id.et_auth_code)
    EditText pop_et_code;
    /**
     * Platform tag set by umAuthListener, "1" for WEIXIN and "2" for QQ; it is sent with the
     * third-party login and forwarded to BindPhoneActivity, and stays empty until an authorization
     * completes.
     */
    private String type = "";
    /**
     * Identity values copied from the authorization map in umAuthListener.onComplete and kept so
     * the "3333" branch of handleActionSuccess can pass them to BindPhoneActivity; they stay null
     * until an authorization completes.
     */
    private String open_id;
    private String unionid;
    private String nick_name;
    private String iconurl;
    private String bindingMobilePhone;
    /**
     * Request tags handed to the provider and compared with the type argument of
     * handleActionSuccess to pick a response branch; SIGN is only compared here and never sent
     * from this class.
     */
    private String OTHER_LOGIN = "other_login";
    private String SIGN = "sign";
    private String PASSWORD_LOGIN = "password_login";
    /**
     * Must be set before any click, since the password login in onViewClicked and both platform
     * paths in umAuthListener call it.
     */
    private UserProvider provider;
    /**
     * Assigned in the SIGN branch of handleActionSuccess and dismissed by the share image inside
     * that same dialog.
     */
    private Dialog signdialog;
    /**
     * Shown in umAuthListener.onStart and closed on completion, error or cancel.
     */
    private LoadingDialog msgDialog;
    /**
     * String copies of the location, written to the cache only when getLngAndLat finds
     * BaseApplication.mLatLng set; otherwise they keep "0" and nothing is cached.
     */
    private String Lng = "0";
    private String Lat = "0";
    private double latitude;
    private double longitude;
    /**
     * Broadcast with action "first_login", built once in initView and sent after a login whose
     * response has is_first equal to 1.
     */
    private Intent intent;

    @Override
    public int getLayoutId(){
        return R.layout.activity_login_password;
    }

    @Override
    public void initView(){
        QuitUtils.addActivity(LoginPasswordActivity.this);
        tvMiddel.setText("回头客");
        tvMiddel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvRight.setText("注册");
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvRight.setTextColor(getResources().getColor(R.color.color_dark_grey));
        provider = new UserProvider(mContext, this);
        Glide.with(mContext).load(R.mipmap.icon_base_logo).transform(new GlideRoundTransform(mContext,90)).into(iv_login);
        msgDialog = LoadingDialog.createMsgDialog(mContext);
        intent = new Intent();
        intent.setAction("first_login");
    }

    @Override
    public void initData(){

    }

    @Override
    public void initListener(){

    }

    /**
     * Single handler for the six views bound in the ViewBinding; each case navigates, starts an
     * authorization, or submits the password login.
     */
    @OnClick({R.id.iv_left, R.id.tv_right, R.id.we_chat_login, R.id.btn_confirm, R.id.password_login, R.id.qq_chat_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                IntentUtils.JumpTo(mContext, RegisterActivity.class);
                break;
            case R.id.we_chat_login:
                // getPlatformInfo reports through umAuthListener; both platform buttons share that
                // listener, which tells them apart by the SHARE_MEDIA it receives.
                UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.qq_chat_login:
                UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
                break;
            case R.id.btn_confirm:
                // Emptiness is judged on trimmed text, so input made only of spaces is rejected,
                // but the untrimmed text is what gets sent.
                if (TextUtils.isEmpty(pop_tv_phone.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请您输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(pop_et_code.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请您输入验证码");
                    return;
                }
                // The second field goes through DateUtil.md5 before sending, and the response
                // comes back under the PASSWORD_LOGIN tag.
                provider.loginPassword(PASSWORD_LOGIN, URLs.PASSWORDLOGIN, pop_tv_phone.getText().toString(),
                        DateUtil.md5(pop_et_code.getText().toString()));
                break;
            case R.id.password_login:
                // Finishing after the jump means the SMS screen replaces this one instead of
                // stacking on top of it.
                IntentUtils.JumpTo(mContext, LoginSMSActivity.class);
                LoginPasswordActivity.this.finish();
                break;
        }
    }


    /**
     * A response whose type matches none of the three tags does nothing beyond the base class
     * call.
     */
    @Override
    public void handleActionSuccess(String type, Object object) {
        super.handleActionSuccess(type, object);
        if(OTHER_LOGIN.equals(type)){
            OtherLoginBeanRes otherLoginBeanRes =(OtherLoginBeanRes) object;
            // On code "1111" the user fields and location are cached, a toast shows and the screen
            // closes; any code other than "1111" or "3333" is ignored without a message.
            if(otherLoginBeanRes.getCode().equals("1111")){
                String userId = otherLoginBeanRes.getData().getUser_id();
                int is_password = otherLoginBeanRes.getData().getHas_pay_pwd();
                if(otherLoginBeanRes.getData().getIs_first() == 1){
                    mContext.sendBroadcast(intent);
                }
                String vip_code = otherLoginBeanRes.getData().getVip_code();
                // These cache keys are the same ones the password branch writes; is_password is
                // stored as the string form of the int, so 1 becomes "1".
                BaseApplication.getACache().put("vip_code", vip_code);
                BaseApplication.getACache().put("is_password",is_password+"");
                // Here the phone comes from the response's mobile field, whereas the password
                // branch stores the number typed into the field.
                BaseApplication.getACache().put("phone", otherLoginBeanRes.getData().getMobile());
                BaseApplication.getACache().put("user_id", userId);
                getLngAndLat();
                ToastUtils.showToast(mContext, otherLoginBeanRes.getMessage());
                bindingMobilePhone = "";
                finish();
            }else if(otherLoginBeanRes.getCode().equals("3333")){
                Bundle bind = new Bundle();
                    bind.putString("open_id",open_id);
                bind.putString("unionid",unionid);
                bind.putString("nick_name",nick_name);
                bind.putString("iconurl",iconurl);
                // this.type is the platform tag field, not this method's type parameter that
                // shadows it.
                bind.putString("type",this.type);
                IntentUtils.JumpTo(mContext,BindPhoneActivity.class,bind);
            }
        }else if(type.equals(SIGN)){
            SignBean signBean =(SignBean) object;
            // Only code "1111" builds the dialog; other codes are ignored.
            if(signBean.getCode().equals("1111")){

                int value = signBean.getData().getValue();

                View dialog_layout = LayoutInflater.from(mContext).inflate(R.layout.pop_user_packet,null);


                TextView tv_value1 = (TextView) dialog_layout.findViewById(R.id.tv_value);
                ImageView iv_friend = (ImageView) dialog_layout.findViewById(R.id.iv_friend);
                // Shows the integer followed by the yuan sign, so a value of 5 displays as "5元".
                tv_value1.setText(value+"元");

                iv_friend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // signdialog is assigned right after this listener is attached, so a click
                        // that arrives later sees the dialog holding this view.
                        if(signdialog.isShowing()){
                            signdialog.dismiss();
                        }
                        /**
                         * 拿到个人的vip_code
                         */
                        String vip_code = BaseApplication.getACache().getAsString("vip_code");

                        // The cached vip_code is appended as the vipcode query parameter of the
                        // share page address.
                        String url = "http://203.0.113.10/web1/share/jiaquan.html?vipcode="+vip_code;
                        UMWeb web = new UMWeb(url);
                        web.setTitle("券神来给你发优惠啦");//标题
                        web.setDescription("我发现了一个用券就能吃饭的神应用，约么？");//描述
                        UMImage thumb = new UMImage(mContext, R.drawable.default_head_image);
                        web.setThumb(thumb);  //缩略图

                        // The board offers QQ, WEIXIN_CIRCLE and WEIXIN, and each outcome is
                        // reported through shareListener.
                        ShareAction share_action = new ShareAction(LoginPasswordActivity.this).withText("hello")
                                .setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(shareListener);
                        ShareBoardConfig config = new ShareBoardConfig();
                        config.setTitleText("—分享给好友—");
                        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
                        config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
                        share_action.open(config);

                    }
                });

                signdialog = DialogUtils.loginDialogByselfe(mContext,dialog_layout);


            }
        }else if(type.equals(PASSWORD_LOGIN)){
            LoginBeanRes loginBeanRes =(LoginBeanRes) object;
            // On code "1111" the typed phone is cached, both fields are cleared and the screen
            // closes; any other code only shows the server message and keeps the input for another
            // try.
            if(loginBeanRes.getCode().equals("1111")){
                String userId = loginBeanRes.getData().getUser_id();
                int is_password = loginBeanRes.getData().getHas_pay_pwd();
                if(loginBeanRes.getData().getIs_first() == 1){
                    mContext.sendBroadcast(intent);
                }
                String vip_code = loginBeanRes.getData().getVip_code();
                BaseApplication.getACache().put("vip_code", vip_code);
                BaseApplication.getACache().put("is_password",is_password+"");
                BaseApplication.getACache().put("phone", pop_tv_phone.getText().toString());
                BaseApplication.getACache().put("user_id", userId);
                getLngAndLat();
                pop_tv_phone.setText("");
                pop_et_code.setText("");
                ToastUtils.showToast(mContext, loginBeanRes.getMessage());
                finish();
            }else{
                ToastUtils.showToast(mContext,loginBeanRes.getMessage());
            }
        }
    }



    /**
     * Receives the outcome of getPlatformInfo for both platforms; the loading dialog opens on
     * start and closes on completion, error or cancel.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(msgDialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            if(share_media == SHARE_MEDIA.WEIXIN){
                open_id = map.get("openid");
                unionid = map.get("uid");
                nick_name = map.get("nick_name");
                iconurl = map.get("iconurl");
                // Both platforms use the same provider call and LOGIN_THIRD endpoint and differ
                // only by this tag.
                type = "1";
                // Logs only the keys of the returned map, not their values.
                Log.e("微信登陆返回的数值",map.keySet().toString());
                BaseApplication.getACache().put("openid",open_id);
                provider.otherLoginWX(OTHER_LOGIN, URLs.LOGIN_THIRD,open_id,type,unionid);
            }else if(share_media == SHARE_MEDIA.QQ){
                open_id = map.get("openid");
                unionid = map.get("uid");
                // QQ supplies the nickname under screen_name, while WEIXIN uses nick_name; the
                // other three keys are the same.
                nick_name = map.get("screen_name");
                iconurl = map.get("iconurl");
                type = "2";
                Log.e("QQ登陆返回的数值",map.keySet().toString());
                BaseApplication.getACache().put("openid",open_id);
                provider.otherLoginWX(OTHER_LOGIN, URLs.LOGIN_THIRD,open_id,type,unionid);
            }
            // Closed for any platform, including one matched by neither branch, which sends no
            // request.
            SocializeUtils.safeCloseDialog(msgDialog);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            SocializeUtils.safeCloseDialog(msgDialog);
            ToastUtils.showToast(mContext,"授权错误");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            SocializeUtils.safeCloseDialog(msgDialog);
            ToastUtils.showToast(mContext,"授权失败");
        }
    };

    /**
     * Copies the application-wide location into the fields and cache as decimal strings, so a
     * latitude of 31.2 is cached as "31.2"; both login branches call it before finishing, and a
     * null mLatLng leaves the cache untouched.
     */
    public void getLngAndLat() {
        if(BaseApplication.mLatLng!=null){
            longitude = BaseApplication.mLatLng.longitude;
            latitude = BaseApplication.mLatLng.latitude;
            Lng = String.valueOf(longitude);
            Lat = String.valueOf(latitude);
            BaseApplication.getACache().put("lng", Lng);
            BaseApplication.getACache().put("lat", Lat);
        }
    }

    /**
     * Reports each share outcome as a toast; onStart does nothing, and onError appends the
     * throwable's message to the text.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showToast(mContext,"成功了");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showToast(mContext,"失败"+throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showToast(mContext,"取消了");
        }
    };
}
