/*
 * Hosts the main screen, where a bottom RadioGroup swaps four fragments in the content frame. The
 * same activity also drives phone and third-party login, daily sign-in, a self-update download and
 * QR scanning. Requests go through UserProvider tagged with an action string, and replies come
 * back to handleActionSuccess, which branches on that tag. Replies chain into further requests: a
 * verified code triggers LOGIN, whose success triggers SIGN. Login state lives in the shared
 * ACache under user_id and related keys, which initData and the scan button read. Aria download
 * events and location fixes arrive through listeners registered in initView.
 */
package com.solravio.star.home.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTask;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.google.zxing.activity.CaptureActivity;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.ConstansString;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.LoginBeanRes;
import com.solravio.star.bean.OtherLoginBeanRes;
import com.solravio.star.bean.SendCodeBean;
import com.solravio.star.bean.SignBean;
import com.solravio.star.bean.VersionBeanRes;
import com.solravio.star.home.activity.scan.ScanPaymentActivity;
import com.solravio.star.home.fragment.HomeFragmentNew;
import com.solravio.star.location.fragment.LocationFragment;
import com.solravio.star.login.LoginPasswordActivity;
import com.solravio.star.message.fragment.MessageFragment;
import com.solravio.star.my.fragment.MyFragment;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.APKVersionCodeUtils;
import com.solravio.star.utils.DialogUtils;
import com.solravio.star.utils.FastUtils;
import com.solravio.star.utils.FileUtils;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.LoadingDialog;
import com.solravio.star.utils.PhoneUtils;
import com.solravio.star.utils.RegularUtils;
import com.solravio.star.utils.ScreenManager;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.utils.location.LocationService;
import com.solravio.star.widget.CountDownTextView;
import com.solravio.star.widget.CustomDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.utils.SocializeUtils;
import com.zhy.autolayout.AutoFrameLayout;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class HomeActivity extends BaseActivity {

    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_my)
    RadioButton rbMy;
    @BindView(R.id.rb_location)
    RadioButton rbLocation;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.rb_message)
    RadioButton rbMessage;
    @BindView(R.id.content)
    AutoFrameLayout content;

    /**
     * Tab flags passed to selectTab and setNavRadioButtonChecked. TAB_FLAG_PERMUTE has no case in
     * either switch, so it creates no fragment and checks no button.
     */
    private final static int TAB_FLAG_MY = 3;
    private final static int TAB_FLAG_PERMUTE = 2;
    public final static int TAB_FLAG_HOME = 1;
    public final static int TAB_FLAG_LOCATION = 4;
    public final static int TAB_FLAG_MESSAGE = 5;


    /**
     * Reassigned on every selectTab call, so it only ever holds the most recent transaction.
     */
    private FragmentTransaction ft;
    /**
     * 碎片
     **/
    private HomeFragmentNew homeFragment;
    private MyFragment myFragment;
    private LocationFragment locationFragment;
    private MessageFragment messageFragment;
    /**
     * Shown when third-party authorization starts, and closed on each of its outcomes.
     */
    private LoadingDialog msgDialog;
    /**
     * Shared by the login sheet built in initPop and the update-progress sheet built in initPopup.
     * Whichever was built last is the one that login success or download completion dismisses.
     */
    private Dialog dialogPopup;
    private View pop_login;
    private CountDownTextView pop_get_code;
    private TextView pop_no_code;
    private ImageView pop_iv_cancal;
    private EditText pop_tv_phone;
    private EditText pop_et_code;
    private LinearLayout popWeChatLogin;
    /**
     * Last flag passed to selectTab. A successful login re-selects it, which rebuilds that tab's
     * fragment.
     */
    private int currentTabFlagIndex = TAB_FLAG_HOME;

    private UserProvider provider;
    private LoginReceive receive;
    /**
     * Starts at 1, so the first back press is always more than 2000 ms later and only shows the
     * exit toast.
     */
    private long exitTime = 1;// 上次按下返回键的时间
    private double latitude;
    private double longitude;

    //百度地图定位
    private LocationService locationService;
    private MyLocationListener myListener = new MyLocationListener();
    /**
     * Action tags sent with each UserProvider request and matched again in handleActionSuccess to
     * route the reply.
     */
    private String SEND_CODE = "send_code";
    private String CHECK_CODE = "check_code";
    private String LOGIN = "login";
    private String SIGN = "sign";
    private String OTHER_LOGIN = "other_login";
    /**
     * Login type sent with the third-party login. It becomes "1" when WEIXIN authorization
     * completes.
     */
    private String type = "";
    /**
     * Request code for the scanner activity, matched again in onActivityResult.
     */
    private int REQUEST_CODE = 0x01;
    /**
     * String copies of the coordinates written by getLngAndLat. They stay "0" until a location fix
     * has been seen.
     */
    private String Lng = "0";
    private String Lat = "0";
    private Dialog signdialog;
    private ProgressBar pb_progress;
    private TextView tv_progress;
    /**
     * Profile data kept from WEIXIN authorization, so the second third-party login after phone
     * binding can send it.
     */
    private String nick_name;
    private String open_id;
    private String iconurl;
    private Dialog bindingMobileDialog;
    /**
     * Number typed in the binding dialog. The GetCheckCode reply reads it again for the repeated
     * third-party login, and a successful third-party login clears it.
     */
    private String bindingMobilePhone;
    private String unionid;

    /*分享回调*/
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(HomeActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(HomeActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(HomeActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };

    /*登录回调*/
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(msgDialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only a WEIXIN result starts the third-party login. Other platforms just close the
            // dialog.
            if (platform == SHARE_MEDIA.WEIXIN) {
                open_id = data.get("openid");
                unionid = data.get("uid");
                nick_name = data.get("name");
                iconurl = data.get("iconurl");
                type = "1";
                BaseApplication.getACache().put("openid", open_id);
                // The reply returns under OTHER_LOGIN. This call carries no phone number; the
                // longer call made after phone binding adds one.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Registers this activity with Aria, so the methods annotated @Download.onTaskRunning and
        // @Download.onTaskComplete below receive task events.
        Aria.download(this).register();
        Aria.get(this).getDownloadConfig()
                .setConvertSpeed(true);
        msgDialog = LoadingDialog.createMsgDialog(mContext);
        // The location service belongs to the application object. onDestroy unregisters this
        // listener and stops the service.
        locationService = ((BaseApplication) getApplication()).locationService;
        locationService.registerListener(myListener);
        locationService.restart();
        // The first tab shown is TAB_FLAG_HOME, taken from the field initializer.
        selectTab(currentTabFlagIndex);

        //注册广播
        if (receive == null) {
            receive = new LoginReceive();
            IntentFilter filter = new IntentFilter();
            filter.addAction("login_success");
            mContext.registerReceiver(receive, filter);
        }
        initScreenMetrics();
    }

    @Override
    public void initData() {
        provider = new UserProvider(mContext, this);
        // Sign-in is requested only when a user_id is already cached. The version check runs
        // either way.
        if (!TextUtil.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
            provider.SignLn(SIGN);
        }
        provider.getVersion("GetVersion", URLs.GET_VERSION);
    }

    /**
     * 升级pop
     */
    public void initPopup() {
        // Reuses pop_login and dialogPopup for the progress sheet. tv_progress and pb_progress are
        // set here, and updateDownloadProgress writes to them.
        pop_login = LayoutInflater.from(mContext).inflate(R.layout.pop_progress_bar, null);
        tv_progress = (TextView) pop_login.findViewById(R.id.progress);
        pb_progress = (ProgressBar) pop_login.findViewById(R.id.id_progress);
        dialogPopup = DialogUtils.setBottomDialog(mContext, pop_login);
    }

    /**
     * 登录pop
     */
    public void initPop() {
        pop_login = LayoutInflater.from(HomeActivity.this.mContext).inflate(R.layout.pop_login, null);
        pop_get_code = (CountDownTextView) pop_login.findViewById(R.id.tv_get_auth_code);
        pop_no_code = (TextView) pop_login.findViewById(R.id.tv_no_auth_code);
        pop_iv_cancal = (ImageView) pop_login.findViewById(R.id.iv_cancel);
        pop_tv_phone = (EditText) pop_login.findViewById(R.id.et_phone);
        pop_et_code = (EditText) pop_login.findViewById(R.id.et_auth_code);
        popWeChatLogin = (LinearLayout) pop_login.findViewById(R.id.we_chat_login);
        dialogPopup = DialogUtils.setBottomDialog(HomeActivity.this.mContext, pop_login);
        // Closing the sheet by any route resets the countdown on the get-code button.
        dialogPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                pop_get_code.reset();
                pop_get_code.setText("获取验证码");
            }
        });

        pop_iv_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogPopup.isShowing()) {
                    dialogPopup.dismiss();
                }
            }
        });

        pop_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed phone check resets the countdown at once, so the button can be pressed
                // again. Otherwise the code request is sent with type "1".
                if (PhoneUtils.checkInputBeforeSMS(pop_tv_phone)) {
                    provider.SendCode(SEND_CODE, URLs.PHONE_CODE, pop_tv_phone.getText().toString(), "1");
                } else {
                    pop_get_code.reset();
                    pop_get_code.setText("获取验证码");
                }
            }
        });
        pop_et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入满6位验证码时进行校验
                String str = s.toString();
                // Verification is sent whenever an edit leaves exactly six characters. For
                // example, typing the sixth digit sends it, deleting one sends nothing, and
                // retyping it sends it again.
                if (str.length() == 6) {
                    provider.checkCode(CHECK_CODE, URLs.CHECK_CODE, pop_tv_phone.getText().toString(), "1", str);
                }
            }
        });
        pop_no_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        popWeChatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only proceeds when FastUtils.isFastClick returns true. It then closes
                // the login sheet and requests WEIXIN user info, which is delivered to
                // umAuthListener.
                if (FastUtils.isFastClick()) {
                    if (dialogPopup != null && dialogPopup.isShowing()) {
                        dialogPopup.dismiss();
                    }
                    UMShareAPI.get(mContext).getPlatformInfo(HomeActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                }
            }
        });
    }

    @Override
    public void initListener() {
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup rgMain, int checkId) {

                // Maps the checked button to its tab flag. selectTab then checks the same button
                // again, which raises no second change because it is already checked.
                switch (checkId) {
                    //首页
                    case R.id.rb_home:
                        selectTab(TAB_FLAG_HOME);
                        break;
                    case R.id.rb_my:
                        selectTab(TAB_FLAG_MY);
                        break;
                    case R.id.rb_location:
                        selectTab(TAB_FLAG_LOCATION);

                        break;
                    case R.id.rb_message:
                        selectTab(TAB_FLAG_MESSAGE);

                        break;
                }

            }
        });

        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //启动扫码
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    Intent intent = new Intent();
                    intent.setAction("login_success");
                    sendBroadcast(intent);
                } else {
                    Intent intent = new Intent(mContext, CaptureActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
    }


    public void selectTab(int tabFlag) {
        // Starts a new transaction each call and hides every fragment created so far before
        // choosing one.
        ft = getSupportFragmentManager().beginTransaction();// 获取碎片管理者

        this.currentTabFlagIndex = tabFlag;
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (locationFragment != null) {
            ft.hide(locationFragment);
        }
        if (messageFragment != null) {
            ft.hide(messageFragment);
        }
        if (myFragment != null) {
            ft.hide(myFragment);
        }

        // The chosen tab always gets a fresh fragment instance via replace, so its state is
        // rebuilt. That is why re-selecting the current tab after login refreshes it. A flag with
        // no case, such as TAB_FLAG_PERMUTE, only hides fragments.
        switch (tabFlag) {

            // 第1个主页Fragment
            case TAB_FLAG_HOME:
                homeFragment = new HomeFragmentNew();
                ft.replace(R.id.content, homeFragment);
                break;
            // 地址
            case TAB_FLAG_LOCATION:
                locationFragment = new LocationFragment();
                ft.replace(R.id.content, locationFragment);
                break;
            // 消息
            case TAB_FLAG_MESSAGE:
                messageFragment = new MessageFragment();
                ft.replace(R.id.content, messageFragment);
                break;
            // 第4个我的Fragment
            case TAB_FLAG_MY:
                myFragment = new MyFragment();
                ft.replace(R.id.content, myFragment);
                break;
        }

        // Allows the commit even after the activity state has been saved, for example when a
        // network reply arrives in the background. A change made then is not kept if the state is
        // restored.
        ft.commitAllowingStateLoss();

        /** 更改导航的状态 */
        setNavRadioButtonChecked(currentTabFlagIndex);
    }


    public void setNavRadioButtonChecked(int tabFlag) {
        // Flags with no button, such as TAB_FLAG_PERMUTE, change nothing here.
        switch (tabFlag) {
            case TAB_FLAG_HOME:
                rbHome.setChecked(true);
                break;
            case TAB_FLAG_MESSAGE:
                rbMessage.setChecked(true);
                break;
            case TAB_FLAG_LOCATION:
                rbLocation.setChecked(true);
                break;
            case TAB_FLAG_MY:
                rbMy.setChecked(true);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Double-press to exit. A press more than 2000 ms after the recorded time only toasts
            // and records the new time. Presses at t and t+1500 exit; presses at t and t+2500
            // toast twice.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(HomeActivity.this, R.string.exitapp, Toast.LENGTH_LONG).show();
                exitTime = System.currentTimeMillis();
            } else {
                // Exits through ScreenManager and BaseApplication, then finishes this activity.
                ScreenManager.getScreenManager().popAllActivityExceptOne(null);
                BaseApplication.getInstance().exitApp();
                HomeActivity.this.finish();
            }

        }

        // super is never called, so the default key handling does not run for any key.
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        // Reads the "tab" extra, defaulting to TAB_FLAG_HOME, and only checks the matching button;
        // the change listener then calls selectTab if that button was not already checked.
        // TAB_FLAG_PERMUTE checks no button, and any other value, TAB_FLAG_LOCATION included,
        // falls back to home.
        int index = intent.getIntExtra("tab", TAB_FLAG_HOME);
        if (index == TAB_FLAG_HOME) {
            setNavRadioButtonChecked(TAB_FLAG_HOME);
        } else if (index == TAB_FLAG_PERMUTE) {
            setNavRadioButtonChecked(TAB_FLAG_PERMUTE);
        } else if (index == TAB_FLAG_MY) {
            setNavRadioButtonChecked(TAB_FLAG_MY);
        } else {
            setNavRadioButtonChecked(TAB_FLAG_HOME);
        }
    }


    @Override
    public void handleActionSuccess(String action, Object response) {
        // Each branch casts response to the bean type of the request sent under that tag, so the
        // tag and the bean type must stay paired.
        super.handleActionSuccess(action, response);
        if (action.equals(SEND_CODE)) {
            SendCodeBean bean = (SendCodeBean) response;
            // Both outcomes toast the server message.
            if (bean.getCode().equals("1111")) {
                ToastUtils.showToast(mContext, bean.getMessage());
            } else {
                ToastUtils.showToast(mContext, bean.getMessage());
            }
        } else if (action.equals(CHECK_CODE)) {
            SendCodeBean bean = (SendCodeBean) response;
            // On code "1111" the flow goes straight into phone login. The phone field is read
            // again at this point, so whatever it holds now is the number that logs in.
            if (bean.getCode().equals("1111")) {
                //验证成功后进行登录
                provider.login(LOGIN, URLs.LOGIN, pop_tv_phone.getText().toString());
            } else {
                ToastUtils.showToast(mContext, bean.getMessage());
            }
        } else if (action.equals(LOGIN)) {
            LoginBeanRes res = (LoginBeanRes) response;
            if (res.getCode().equals("1111")) {
                String user_id = res.getData().getUser_id();
                int has_pay_pwd = res.getData().getHas_pay_pwd();
                //注册送礼的弹窗
                if (res.getData().getIs_first() == 1) {
                    View elite_contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_user_register, null);
                    DialogUtils.loginDialogByselfe(mContext, elite_contentView).show();
                }
                String vipcode = res.getData().getVip_code();
                // user_id is the key that initData and the scan button test for a logged-in user.
                BaseApplication.getACache().put("vip_code", vipcode);
                BaseApplication.getACache().put("is_password", "" + has_pay_pwd);
                BaseApplication.getACache().put("phone", pop_tv_phone.getText().toString());
                BaseApplication.getACache().put("user_id", user_id);
                // Copies the latest location fix into the cache, if one has arrived.
                getLngAndLat();
                // Closes whichever sheet dialogPopup currently holds.
                if (dialogPopup.isShowing()) {
                    dialogPopup.dismiss();
                }
                //刷新Fragment
                selectTab(this.currentTabFlagIndex);
                pop_tv_phone.setText("");
                pop_et_code.setText("");
                ToastUtils.showToast(mContext, res.getMessage());
                // Each successful phone login is followed by a sign-in request.
                provider.SignLn(SIGN);
            } else {
                ToastUtils.showToast(mContext, res.getMessage());
            }


        } else if (action.equals(SIGN)) {
            SignBean bean = (SignBean) response;
            if (bean.getCode().equals("1111")) {
                //签到成功后显示弹窗
                int value = bean.getData().getValue();
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_user_packet, null);
                TextView tv_value = (TextView) contentView.findViewById(R.id.tv_value);
                ImageView iv_share = (ImageView) contentView.findViewById(R.id.iv_friend);
                tv_value.setText(value + "元");
                iv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // signdialog is assigned further down before show(), so it is set by the
                        // time this button can be clicked.
                        if (signdialog.isShowing()) {
                            signdialog.dismiss();
                        }
                        String url = "http://203.0.113.10/web1/share/jiaquan.html?vipcode=" + BaseApplication.getACache().getAsString("vip_code");
                        UMWeb web = new UMWeb(url);
                        web.setTitle("券神来给你发优惠啦");
                        web.setDescription("我发现了一个用券就能吃饭的神应用，约么？");
                        web.setThumb(new UMImage(mContext, R.drawable.default_head_image));
                        ShareAction mShareAction = new ShareAction(HomeActivity.this).withText("hello")
                                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(shareListener);
                        ShareBoardConfig config = new ShareBoardConfig();
                        config.setTitleText("—分享给好友—");
                        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
                        config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
                        mShareAction.open(config);
                    }
                });
                // The reward dialog is built and shown here.
                signdialog = DialogUtils.loginDialogByselfe(mContext, contentView);
                signdialog.show();
            }


        } else if (OTHER_LOGIN.equals(action)) {
            // Same caching, tab refresh and sign-in as LOGIN, except the phone comes from the
            // server data and the login sheet is not dismissed here.
            OtherLoginBeanRes res = (OtherLoginBeanRes) response;
            if (res.getCode().equals("1111")) {
                String user_id = res.getData().getUser_id();
                int has_pay_pwd = res.getData().getHas_pay_pwd();
                if (res.getData().getIs_first() == 1) {
                    View elite_contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_user_register, null);
                    Dialog dialog = DialogUtils.loginDialogByselfe(mContext, elite_contentView);
                    dialog.show();
                }
                String vipcode = res.getData().getVip_code();
                BaseApplication.getACache().put("vip_code", vipcode);
                BaseApplication.getACache().put("is_password", has_pay_pwd + "");
                BaseApplication.getACache().put("phone", res.getData().getMobile());
                BaseApplication.getACache().put("user_id", user_id);
                getLngAndLat();
                selectTab(this.currentTabFlagIndex);
                ToastUtils.showToast(mContext, res.getMessage());
                bindingMobilePhone = "";
                provider.SignLn(SIGN);
            } else if (res.getCode().equals("3333")) {
                LinearLayout binding_mobile_phone_login = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.binding_mobile_phone_login, null);
                EditText et_phone = (EditText) binding_mobile_phone_login.findViewById(R.id.et_phone);
                EditText et_auth_code = (EditText) binding_mobile_phone_login.findViewById(R.id.et_auth_code);
                bindingMobileDialog = DialogUtils.bindingMobileBottomDialog(mContext, binding_mobile_phone_login);
                CountDownTextView getCode = (CountDownTextView) binding_mobile_phone_login.findViewById(R.id.tv_get_auth_code);
                getCode.reset();
                getCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        bindingMobilePhone = et_phone.getText().toString().trim();
                        // An invalid number resets the countdown and returns before any request is
                        // sent.
                        if (!RegularUtils.isTelPhoneNumber(bindingMobilePhone)) {
                            getCode.reset();
                            ToastUtils.showToast(getApplicationContext(), "请输入正确手机号");
                            return;
                        }
                        provider.SendCode(SEND_CODE, URLs.PHONE_CODE, bindingMobilePhone, "1");
                    }
                });
                binding_mobile_phone_login.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getCode.reset();
                        bindingMobileDialog.dismiss();
                    }
                });

                binding_mobile_phone_login.findViewById(R.id.dialog_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bindingMobilePhone = et_phone.getText().toString().trim();
                        if (!RegularUtils.isTelPhoneNumber(bindingMobilePhone)) {
                            ToastUtils.showToast(getApplicationContext(), "请输入正确手机号");
                            return;
                        }
                        // Submit needs a valid phone and a trimmed code of exactly six characters.
                        // For example, "12345" or "1234567" is refused without any request.
                        if (TextUtils.isEmpty(et_auth_code.getText().toString().trim()) || et_auth_code.getText().toString().trim().length() != 6) {
                            ToastUtils.showToast(getApplicationContext(), "请输入正确验证码");
                            return;
                        }
                        provider.checkCode("GetCheckCode", URLs.CHECK_CODE, bindingMobilePhone, "1", et_auth_code.getText().toString().trim());

                    }
                });
                bindingMobileDialog.show();
            }

        } else if ("GetCheckCode".equals(action)) {
            SendCodeBean bean = (SendCodeBean) response;
            if (bean.getCode().equals("1111")) {
                //绑定成功后弹窗dimess,登录接口回调
                provider.otherLoginWX(OTHER_LOGIN, URLs.LOGIN_THIRD, open_id, type, unionid, bindingMobilePhone, nick_name, iconurl);
                bindingMobileDialog.dismiss();
            } else {
                ToastUtils.showToast(mContext, bean.getMessage());
            }

        } else if ("GetVersion".equals(action)) {
            VersionBeanRes res = (VersionBeanRes) response;
            if (res.getCode().equals("1111")) {
                // Any inequality between the server version string and the installed version name
                // prompts, higher or lower. For example, "1.9" against "2.0" prompts, and so does
                // "2.0" against "1.9".
                if (!res.getData().getVersion().equals(APKVersionCodeUtils.getVerName(mContext))) {
                    final CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(mContext);
                    dialogBuilder
                            .setMessage("发现新版本,是否升级应用？")
                            .setNegativeButton("否", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Declining closes the activity and ends the process.
                                    dialogBuilder.dismiss();
                                    HomeActivity.this.finish();
                                    System.exit(0);

                                }
                            }).setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Downloads to a fixed file under external storage. Aria reports
                            // progress and completion to the annotated methods below.
                            String filePath = Environment.getExternalStorageDirectory()
                                    .getPath() + "/huitouke.apk";
                            Aria.download(HomeActivity.this)
                                    .load("http://www.shop.example/coupon1_9.apk")     //读取下载地址
                                    .setDownloadPath(filePath) //设置文件保存的完整路径
                                    .start();   //启动下载
                            dialogBuilder.dismiss();
                            // Builds and shows the progress sheet unless one is already showing.
                            // initPopup replaces dialogPopup, so the inner check sees the new,
                            // unshown dialog.
                            if (dialogPopup == null || !dialogPopup.isShowing()) {
                                initPopup();
                                if (!dialogPopup.isShowing()) {
                                    dialogPopup.show();
                                }
                            }


                        }
                    }).createDialog().show();
                }


            }
        }
    }

    @Download.onTaskRunning
    protected void updateDownloadProgress(DownloadTask task) {
        // The percent is turned into a string for the text and parsed back for the bar. For
        // example, 42 gives "42% )" in the label and progress 42.
        String percent = task.getPercent() + "";
        String speed = task.getConvertSpeed();
        tv_progress.setText("回头客 正在更新中(当前进度: " + percent + "% )");
        pb_progress.setProgress(Integer.parseInt(percent));
    }

    @Download.onTaskComplete
    void handleDownloadComplete(DownloadTask task) {
        //圈圈隐藏
        dialogPopup.dismiss();
        // The progress sheet is closed first, and an archive that fails the check is never handed
        // to the installer.
        if (!isSignedByThisApp(mContext, task.getDownloadPath())) {
            ToastUtils.showToast(mContext, "安装包校验失败");
            return;
        }
        installAPK(mContext, task.getDownloadPath());

    }

    /**
     * 校验安装包的包名与签名是否与当前应用一致
     */
    public static boolean isSignedByThisApp(Context context, String filePath) {
        try {
            PackageManager pm = context.getPackageManager();
            // Parses the downloaded file. A null result, no signatures, or a package name
            // different from this app all return false.
            PackageInfo archive = pm.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the signatures element by element in order, so the archive
            // passes only with the same signatures, in the same order, as the installed app.
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            // Any exception, such as an unreadable file or missing package, counts as a failed
            // check.
            return false;
        }
    }

    /**
     * 安装APK文件
     */
    public static void installAPK(Context context, String filePath) {
        try {
            File file = new File(filePath);
            Intent intent = new Intent();
            //执行动作
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(android.content.Intent.ACTION_VIEW);

            Uri fileUri;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //7.0以上
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                fileUri = FileUtils.getUriForFile(context, file);
                List<ResolveInfo> resInfoList = context.getPackageManager()
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                }
            } else {
                fileUri = Uri.fromFile(file);
            }

            //设置intent的数据和类型
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            // Any exception from building or starting the intent is caught below and ignored, so a
            // failed install shows nothing.
            context.startActivity(intent);

        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UMShareAPI, which completes its authorization and share
        // flows from it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果
            if (null != data) {
                String result = data.getStringExtra("qrcode_result");
                if (!TextUtils.isEmpty(result)) {
                    // Only results containing the merchant pay address are accepted. merchantID is
                    // everything after the first "=" in the whole result; for example, a result
                    // ending "?merchant=88" gives "88".
                    if (result.contains("http://www.shop.example/web1/home/pay?merchant=")) {
                        String merchantID = result.substring(result.indexOf("=") + 1);
                        Bundle bundle = new Bundle();
                        bundle.putString("scanResult", merchantID);
                        IntentUtils.JumpTo(mContext, ScanPaymentActivity.class, bundle);
                    } else {
                        ToastUtil.showMessage(this.getApplication(), "请扫描商家二维码");
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        //退出时销毁定位
        locationService.unregisterListener(myListener);
        locationService.stop();
        super.onDestroy();
        mContext.unregisterReceiver(receive);
    }

    //登录广播
    class LoginReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The registered filter holds only "login_success", which opens LoginPasswordActivity.
            if ("login_success".equals(intent.getAction())) {
                IntentUtils.JumpTo(mContext, LoginPasswordActivity.class);
            } else if ("first_login".equals(intent.getAction())) {
                View elite_contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_user_register, null);
                Dialog dialog = DialogUtils.loginDialogByselfe(mContext, elite_contentView);
            }
        }
    }


    /**
     * Publishes each accepted fix to BaseApplication.mLatLng, which getLngAndLat later copies into
     * the cache.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location or one with loc type 167 is ignored, leaving the previous mLatLng in
            // place.
            if (location != null && location.getLocType() != 167) {
                BaseApplication.mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
        }
    }

    /**
     * Writes the default display's pixel height and width into static ConstansString fields. It is
     * called from initView.
     */
    protected void initScreenMetrics() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        ConstansString.EXACT_SCREEN_HEIGHT = dm.heightPixels;
        ConstansString.EXACT_SCREEN_WIDTH = dm.widthPixels;
    }

    public void getLngAndLat() {
        // Does nothing until the location listener has stored a fix. It then caches the
        // coordinates as strings under "lng" and "lat"; for example, 121.5 and 31.2 become "121.5"
        // and "31.2".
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
