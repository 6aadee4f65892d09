/*
 * Drives a phone-number registration screen where the user requests an SMS code, then submits
 * phone, code, password and an optional invite code. Each request goes through the UserProvider
 * with a tag string, and every reply comes back into handleActionSuccess, which picks its branch
 * by comparing that tag. Registration is a chain: a passing code check triggers the register call,
 * and a passing register caches the user's data and location, closes this screen and calls
 * QuitUtils.clearAllAct. A reply tagged SIGN builds a reward dialog whose button opens a share
 * board.
 */
package com.solravio.star.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import com.solravio.star.bean.LoginBeanRes;
import com.solravio.star.bean.SendCodeBean;
import com.solravio.star.bean.SignBean;
import com.solravio.star.common.WebActivity;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.DialogUtils;
import com.solravio.star.utils.IntentUtils;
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

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.et_phone)
    EditText pop_tv_phone;
    @BindView(R.id.et_auth_code)
    EditText pop_et_code;
    @BindView(R.id.tv_get_auth_code)
    CountDownTextView pop_get_code;
    /**
     * Tag strings sent with each provider request and matched with equals in handleActionSuccess,
     * so each value must stay distinct or replies would land in the wrong branch.
     */
    private String SEND_CODE = "send_code";
    private String CHECK_CODE = "check_code";
    private String REGISTER = "register";
    private String SIGN = "sign";
    private String bindingMobilePhone;
    private UserProvider provider;
    @BindView(R.id.imageView_login)
    ImageView iv_login;
    @BindView(R.id.et_auth_password)
    EditText et_password;
    @BindView(R.id.et_auth_invite_code)
    EditText et_code;
    //获取当前经度
    private double longitude;
    //获取当前纬度
    private double latitude;
    /**
     * String forms of the coordinates, left at "0" until getLngAndLat finds a position, and cached
     * only when one exists.
     */
    private String Lng = "0";
    private String Lat = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        tvMiddel.setText("回头客");
        tvMiddel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        // The provider is given this activity as well as the context, and its replies arrive in
        // handleActionSuccess under the tag passed with each request.
        provider = new UserProvider(mContext, this);
        // Loads the logo through a rounding transform with radius 90.
        Glide.with(mContext).load(R.mipmap.icon_base_logo).transform(new GlideRoundTransform(mContext, 90)).into(iv_login);
        // Built once here and sent from the register branch only when the server marks a first
        // login; it carries just the action "first_login".
        intent = new Intent();
        intent.setAction("first_login");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    /**
     * One handler serves all four clickable views, dispatched by view id.
     */
    @OnClick({R.id.iv_left, R.id.tv_get_auth_code, R.id.btn_confirm, R.id.textView_user_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.textView_user_agreement:
                Bundle bundles = new Bundle();
                bundles.putString("AmountPublic", "回头客平台用户服务协议");
                IntentUtils.JumpTo(mContext, WebActivity.class, bundles);
                break;
            case R.id.tv_get_auth_code:
                // The SMS request goes out only if the phone input passes the check; otherwise the
                // countdown widget is reset and its label restored so the user can tap again.
                if (PhoneUtils.checkInputBeforeSMS(pop_tv_phone)) {
                    provider.SendCode(SEND_CODE, URLs.PHONE_CODE, pop_tv_phone.getText().toString(), "1");
                } else {
                    pop_get_code.reset();
                    pop_get_code.setText("获取验证码");
                }
                break;
            case R.id.btn_confirm:
                // Both password checks run before any request, so nothing is sent while the
                // trimmed password is empty or the text is under six characters, e.g. "12345"
                // stops at the length check.
                if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请您输入密码");
                    return;
                }
                if (et_password.getText().toString().length() < 6) {
                    ToastUtils.showToast(mContext, "密码最低6位数字");
                    return;
                }
                // Registration does not start here: only the code check is sent, and the register
                // call follows in handleActionSuccess once that check succeeds.
                if (!TextUtils.isEmpty(pop_et_code.getText().toString().trim())) {
                    provider.checkCode(CHECK_CODE, URLs.CHECK_CODE, pop_tv_phone.getText().toString(), "1", pop_et_code.getText().toString());
                } else {
                    ToastUtils.showToast(mContext, "请您输入验证码");
                }
                break;
        }
    }


    @Override
    public void handleActionSuccess(String tag, Object data) {
        super.handleActionSuccess(tag, data);
        // Each branch casts data to the bean type matching its tag, so the provider must return
        // that type for the tag.
        if (tag.equals(SEND_CODE)) {
            SendCodeBean bean = (SendCodeBean) data;
            if (bean.getCode().equals("1111")) {
                ToastUtils.showToast(mContext, bean.getMessage());

            } else {
                ToastUtils.showToast(mContext, bean.getMessage());

            }
        } else if (tag.equals(CHECK_CODE)) {
            SendCodeBean bean = (SendCodeBean) data;
            // On code "1111" the register request follows, sending the MD5 of the trimmed password
            // and the trimmed invite code; the phone is read again from its field here, so the
            // field must still hold it.
            if (bean.getCode().equals("1111")) {
                provider.register(REGISTER, URLs.REGISTER, pop_tv_phone.getText().toString(), DateUtil.md5(et_password.getText().toString().trim()), et_code.getText().toString().trim());
            } else {
                ToastUtils.showToast(mContext, bean.getMessage());
            }
        } else if (tag.equals(REGISTER)) {
            LoginBeanRes loginBean = (LoginBeanRes) data;
            // On "1111" the user id, vip code, pay-password flag and phone are cached under fixed
            // keys; the int flag is stored as text, e.g. 0 becomes "0".
            if (loginBean.getCode().equals("1111")) {
                String userId = loginBean.getData().getUser_id();
                int isPassword = loginBean.getData().getHas_pay_pwd();
                // The first-login broadcast goes out only when is_first equals 1.
                if (loginBean.getData().getIs_first() == 1) {
                    mContext.sendBroadcast(intent);
                }
                String vipCode = loginBean.getData().getVip_code();
                BaseApplication.getACache().put("vip_code", vipCode);//保存会员号
                BaseApplication.getACache().put("is_password", "" + isPassword);//保存是否已设支付密码
                BaseApplication.getACache().put("phone", pop_tv_phone.getText().toString());//保存手机号
                BaseApplication.getACache().put("user_id", userId);//保存用户id
                //获取经纬度
                getLngAndLat();
                // The fields are cleared only after the phone was cached above; swapping these
                // steps would cache an empty phone.
                pop_tv_phone.setText("");
                pop_et_code.setText("");
                ToastUtils.showToast(mContext, loginBean.getMessage());
                finish();
                QuitUtils.clearAllAct();
            } else if (loginBean.getCode().equals("2222")) {
                // For "2222" the toast shows the content field rather than the message.
                ToastUtils.showToast(mContext, loginBean.getContent());
            } else {
                ToastUtils.showToast(mContext, loginBean.getMessage());

            }
        } else if (tag.equals(SIGN)) {
            SignBean bean = (SignBean) data;
            if (bean.getCode().equals("1111")) {
                // The returned value is shown with the yuan suffix, e.g. 5 displays "5元".
                int VipCoupon = bean.getData().getValue();
                View view = LayoutInflater.from(mContext).inflate(R.layout.pop_user_packet, null);
                TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
                ImageView iv_friend = (ImageView) view.findViewById(R.id.iv_friend);
                tv_value.setText(VipCoupon + "元");
                iv_friend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // signdialog is assigned at the end of this branch, before any click can
                        // reach this listener, so it is set when read here.
                        if (signdialog.isShowing()) {
                            signdialog.dismiss();
                        }
                        // The share link carries the cached vip_code as a query parameter, so it
                        // depends on the register branch having stored it.
                        String url = "http://203.0.113.10/web1/share/jiaquan.html?vipcode=" + BaseApplication.getACache().getAsString("vip_code");
                        UMWeb web = new UMWeb(url);
                        web.setTitle("券神来给你发优惠啦");//标题
                        web.setDescription("我发现了一个用券就能吃饭的神应用，约么？");//描述
                        web.setThumb(new UMImage(mContext, R.drawable.default_head_image));  //缩略图
                        ShareAction shareAction = new ShareAction(RegisterActivity.this)
                                .withText("hello")
                                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(shareListener);
                        // Gives the share board its own title and white background with yellow
                        // title text.
                        ShareBoardConfig config = new ShareBoardConfig();
                        config.setTitleText("—分享给好友—");
                        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
                        config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
                        shareAction.open(config);
                    }
                });
                signdialog = DialogUtils.loginDialogByselfe(mContext, view);
            }

        }
    }

    /**
     * Share callbacks only show toasts; onError appends the throwable's message, and onStart does
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
//            分享开始的回调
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
    /**
     * signdialog holds the latest reward dialog; intent holds the first-login broadcast built in
     * initView.
     */
    private Dialog signdialog;
    private Intent intent;

    /**
     * Copies the application's current coordinates into the fields and caches their strings under
     * "lng" and "lat"; when mLatLng is null nothing changes and the cache keeps any earlier
     * values.
     */
    public void getLngAndLat() {
        if (BaseApplication.mLatLng != null) {
            longitude = BaseApplication.mLatLng.longitude;
            latitude = BaseApplication.mLatLng.latitude;
            Lng = String.valueOf(longitude);
            Lat = String.valueOf(latitude);
            BaseApplication.getACache().put("lng", Lng);//经度
            BaseApplication.getACache().put("lat", Lat);//纬度
        }
    }
}
