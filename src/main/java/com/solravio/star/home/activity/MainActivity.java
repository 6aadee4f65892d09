/*
 * Hosts the app's three bottom tabs and the login, sign-in reward, WeChat login and version-update
 * flows that run on top of them. Tabs are fragments created lazily and shown or hidden in one
 * container, with a RadioGroup kept in step. Network calls go through UserProvider with a string
 * tag, and every response arrives in handleActionSuccess, which dispatches on that tag and often
 * starts the next call, so phone login is a chain: send code, check code, login, sign. A
 * "login_success" broadcast opens the phone-login sheet, while WeChat authorisation fills fields
 * that a later phone-binding step reuses. Login results are stored in the application's ACache,
 * which initData reads to decide whether to request the sign-in reward.
 */
package com.solravio.star.home.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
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
import com.solravio.star.home.fragment.HomeFragment;
import com.solravio.star.my.fragment.MyFragment;
import com.solravio.star.permute.fragment.PermuteTopicFragment;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.APKVersionCodeUtils;
import com.solravio.star.utils.DialogUtils;
import com.solravio.star.utils.FastUtils;
import com.solravio.star.utils.LoadingDialog;
import com.solravio.star.utils.PhoneUtils;
import com.solravio.star.utils.RegularUtils;
import com.solravio.star.utils.ScreenManager;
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

import java.util.Map;

import org.feezu.liuli.timeselector.Utils.TextUtil;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.rb_my)
    RadioButton rbMy;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_permute)
    RadioButton rbPermute;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.content)
    AutoFrameLayout content;

    /**
     * Phone-login bottom sheet, rebuilt by initPop whenever the login broadcast finds it absent or
     * hidden; the pop_ fields point into its current layout.
     */
    private Dialog dialogPopup;
    private UserProvider provider;
    /**
     * Tab ids shared by selectTab, setNavRadioButtonChecked and the "tab" extra read in
     * onNewIntent; an unknown value makes selectTab hide every fragment and show none.
     */
    public static final int TAB_FLAG_HOME = 1;
    private static final int TAB_FLAG_PERMUTE = 2;
    private static final int TAB_FLAG_MY = 3;
    /**
     * Last index passed to selectTab; the login branches call selectTab with it again after
     * storing the user.
     */
    private int currentTabFlagIndex = TAB_FLAG_HOME;
    private FragmentTransaction ft;
    private HomeFragment homeFragment;
    private MyFragment myFragment;
    private PermuteTopicFragment permuteFragment;
    /**
     * Time of the last back press that showed the exit toast; starting at 1 makes the first press
     * always take the toast branch, since the current time minus 1 is far above 2000 ms.
     */
    private long exitTime = 1;
    /**
     * Receiver for "login_success", registered once in initView and unregistered in onDestroy.
     */
    private LoginReceive receive;
    /**
     * 百度的定位类
     */
    private LocationService locationService;

    /**
     * One instance, so onDestroy unregisters the same object that initView registered.
     */
    private MyLocationListener myListener = new MyLocationListener();

    /**
     * 定位更改后的回调
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes reported as server errors are dropped, so the stored LatLng keeps the last
            // accepted position.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                // Written to a static field on BaseApplication rather than kept in this activity.
                BaseApplication.mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
        }
    }

    @Override
    public void initView() {
        mContext = this;
        // Progress dialog that umAuthListener opens when WeChat authorisation starts and closes on
        // every outcome.
        msgDialog = LoadingDialog.createMsgDialog(mContext);

        // The location service belongs to the application; this activity only attaches its
        // listener and restarts it, then stops it in onDestroy.
        locationService = ((BaseApplication) getApplication()).locationService;
        locationService.registerListener(myListener);
        locationService.restart();

        // Shows the home tab on creation, because currentTabFlagIndex starts at TAB_FLAG_HOME.
        selectTab(currentTabFlagIndex);

        // The null check keeps the receiver from being registered twice if initView runs again.
        if (receive == null) {
            receive = new LoginReceive();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("login_success");
            mContext.registerReceiver(receive, intentFilter);
        }

        initScreenSize();
    }

    /**
     * Request tags: each provider call passes one, and handleActionSuccess compares the result
     * string against it to pick the branch. "GetVersion" and "GetCheckCode" are used as literals
     * instead.
     */
    private String SEND_CODE = "send_code";
    private String CHECK_CODE = "check_code";
    private String LOGIN = "login";
    private String SIGN = "sign";
    private String OTHER_LOGIN = "other_login";

    @Override
    public void initData() {
        provider = new UserProvider(mContext, this);
        // A cached user id means an earlier login; only then is the sign-in reward requested on
        // start.
        if (!TextUtil.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
            provider.SignLn(SIGN);
        }

        // The version check runs on every start; a mismatch opens the update prompt in
        // handleActionSuccess.
        provider.getVersion("GetVersion", URLs.GET_VERSION);
    }

    private EditText pop_et_code;
    private EditText pop_tv_phone;
    private CountDownTextView pop_get_code;
    private TextView pop_no_code;
    private View pop_login;
    private ImageView pop_iv_cancal;
    private LinearLayout popWeChatLogin;


    /**
     * Reacts to "login_success" by opening the phone-login sheet, unless one is already showing,
     * so repeated broadcasts do not stack sheets.
     */
    class LoginReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("login_success".equals(action)) {
                if (dialogPopup == null || !dialogPopup.isShowing()) {
                    // A new sheet is built each time, replacing the earlier views and listeners
                    // held in the pop_ fields, so the isShowing check below is false on a fresh
                    // dialog.
                    initPop();
                    if (!dialogPopup.isShowing()) {
                        dialogPopup.show();
                    }
                }
            }
        }
    }


    /**
     * Inflates the login sheet, wires its listeners and stores it in dialogPopup without showing
     * it. The code button sends SEND_CODE, six typed characters send CHECK_CODE, and the WeChat
     * button starts Umeng authorisation.
     */
    public void initPop() {
        pop_login = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_login, null);
        pop_get_code = (CountDownTextView) pop_login.findViewById(R.id.tv_get_auth_code);
        pop_no_code = (TextView) pop_login.findViewById(R.id.tv_no_auth_code);
        pop_iv_cancal = (ImageView) pop_login.findViewById(R.id.iv_cancel);
        pop_tv_phone = (EditText) pop_login.findViewById(R.id.et_phone);
        pop_et_code = (EditText) pop_login.findViewById(R.id.et_auth_code);
        popWeChatLogin = (LinearLayout) pop_login.findViewById(R.id.we_chat_login);
        dialogPopup = DialogUtils.setBottomDialog(mContext, pop_login);
        // Dismissing the sheet by any route resets the countdown button and its label.
        dialogPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                pop_get_code.reset();
                pop_get_code.setText("获取验证码");
            }
        });
        pop_iv_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogPopup.isShowing()) {
                    dialogPopup.dismiss();
                }
            }
        });

        /**
         * 获取验证码的点击事件
         */
        pop_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rejected number resets and relabels the button instead of sending a request.
                if (PhoneUtils.checkInputBeforeSMS(pop_tv_phone)) {
                    provider.SendCode(SEND_CODE, URLs.PHONE_CODE, pop_tv_phone.getText().toString(), "1");
                } else {
                    pop_get_code.reset();
                    pop_get_code.setText("获取验证码");
                }
            }
        });

        /**
         * 验证码输入框的输入监听
         */
        pop_et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String code = editable.toString();
                // Fires on exactly six characters, so the check is sent as soon as the code is
                // complete; typing the sixth digit of 123456 sends it, a seventh character does
                // not.
                if (code.length() == 6) {
                    // The phone is read again from the field, so a number edited after requesting
                    // the code is the one checked.
                    provider.checkCode(CHECK_CODE, URLs.CHECK_CODE, pop_tv_phone.getText().toString(), "1", code);
                }
            }
        });


        pop_no_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        popWeChatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Proceeds only when FastUtils.isFastClick() returns true; the sheet is closed and
                // the result comes back in umAuthListener, which relies on the onActivityResult
                // forwarding below.
                if (FastUtils.isFastClick()) {
                    if (dialogPopup != null && dialogPopup.isShowing()) {
                        dialogPopup.dismiss();
                    }
                    UMShareAPI.get(mContext).getPlatformInfo(MainActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                }
            }
        });
    }

    @Override
    public void initListener() {
        // Maps each radio button to its tab; checking a button through setNavRadioButtonChecked
        // also lands here.
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_my:
                        selectTab(TAB_FLAG_MY);
                        break;
                    case R.id.rb_home:
                        selectTab(TAB_FLAG_HOME);
                        break;
                    case R.id.rb_permute:
                        selectTab(TAB_FLAG_PERMUTE);
                        break;
                }
            }
        });
    }


    /**
     * 切换界面
     *
     * @param index 选中的界面位置
     */
    public void selectTab(int index) {
        // Every existing fragment is hidden before the chosen one is added or shown, so one is
        // visible. Example: home then permute adds HomeFragment, then hides it and adds
        // PermuteTopicFragment; going back hides permute and shows the kept HomeFragment instance
        // instead of creating a new one.
        currentTabFlagIndex = index;
        // A new transaction on each call; ft is only used within this method.
        ft = getSupportFragmentManager().beginTransaction();
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (permuteFragment != null) {
            ft.hide(permuteFragment);
        }
        if (myFragment != null) {
            ft.hide(myFragment);
        }
        switch (index) {
            case TAB_FLAG_HOME:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    ft.add(R.id.content, homeFragment);
                } else {
                    ft.show(homeFragment);
                }
                break;
            case TAB_FLAG_PERMUTE:
                if (permuteFragment == null) {
                    permuteFragment = new PermuteTopicFragment();
                    ft.add(R.id.content, permuteFragment);
                } else {
                    ft.show(permuteFragment);
                }
                break;
            case TAB_FLAG_MY:
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    ft.add(R.id.content, myFragment);
                } else {
                    ft.show(myFragment);
                }
                break;
        }
        // Lets the switch commit even after the activity state has been saved, for example when a
        // login response arrives while the activity is in the background, at the cost of the
        // change possibly not being restored.
        ft.commitAllowingStateLoss();
        // Keeps the radio group in step. If the group listener is attached and the button was
        // unchecked, this re-enters selectTab with the same index; that second pass finds the
        // button already checked, so no further callback fires and the loop ends.
        setNavRadioButtonChecked(currentTabFlagIndex);
    }

    /**
     * 根据选中的界面位置设置RadioGroup选中的RadioButton
     *
     * @param index 选中的界面位置
     */
    public void setNavRadioButtonChecked(int index) {
        // Indexes outside the three tabs leave the group unchanged.
        switch (index) {
            case TAB_FLAG_HOME:
                rbHome.setChecked(true);
                break;
            case TAB_FLAG_PERMUTE:
                rbPermute.setChecked(true);
                break;
            case TAB_FLAG_MY:
                rbMy.setChecked(true);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this intent instead of the one that started the
        // activity.
        setIntent(intent);
        // The tab is switched only through the radio button: checking it fires the group listener,
        // which calls selectTab. A missing or unknown "tab" falls back to home; if that button is
        // already checked nothing changes.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {//监听返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Two presses within 2000 ms exit. A first press at 10000 ms shows the toast and
            // stores 10000; a second at 11500 gives 1500, not over 2000, so the app closes, while
            // a second at 12500 shows the toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, R.string.exitapp, Toast.LENGTH_LONG).show();
                exitTime = System.currentTimeMillis();
            } else {
                // Asks ScreenManager to pop its tracked activities and BaseApplication to exit
                // before this activity finishes.
                ScreenManager.getScreenManager().popAllActivityExceptOne(null);
                BaseApplication.getInstance().exitApp();
                finish();
            }
        }
        return false;
    }


    /**
     * 请求成功后的回调
     */
    @Override
    public void handleActionSuccess(String result, Object object) {
        super.handleActionSuccess(result, object);
        // Each branch casts object to the bean type the tagged call produces, so a tag must not be
        // reused for a request with a different response type.
        if (result.equals(SEND_CODE)) {
            SendCodeBean codeBean = (SendCodeBean) object;
            // Both outcomes only show the server message.
            if (codeBean.getCode().equals("1111")) {
                ToastUtils.showToast(mContext, codeBean.getMessage());
            } else {
                ToastUtils.showToast(mContext, codeBean.getMessage());
            }
        } else if (result.equals(CHECK_CODE)) {
            // On "1111" the chain moves on to login with the number still in the sheet's field;
            // any other code shows the message and leaves the sheet open.
            SendCodeBean codeBean = (SendCodeBean) object;
            if (codeBean.getCode().equals("1111")) {
                provider.login(LOGIN, URLs.LOGIN, pop_tv_phone.getText().toString());
            } else {
                ToastUtils.showToast(mContext, codeBean.getMessage());
            }
        } else if (result.equals(LOGIN)) {
            // On success, vip_code, is_password (the pay-password flag as a string, 1 becoming
            // "1"), phone and user_id go into ACache; initData reads user_id and the share link
            // reads vip_code.
            LoginBeanRes bean = (LoginBeanRes) object;
            if (bean.getCode().equals("1111")) {
                String user_id = bean.getData().getUser_id();
                int has_pay_pwd = bean.getData().getHas_pay_pwd();
                // 第一次登陆
                if (bean.getData().getIs_first() == 1) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.pop_user_register, null);
                    DialogUtils.loginDialogByselfe(mContext, view).show();
                }
                String vipcode = bean.getData().getVip_code();
                BaseApplication.getACache().put("vip_code", vipcode);
                BaseApplication.getACache().put("is_password", has_pay_pwd + "");
                BaseApplication.getACache().put("phone", pop_tv_phone.getText().toString());
                BaseApplication.getACache().put("user_id", user_id);
                // dialogPopup is the sheet whose field started this login, so it is not null here.
                if (dialogPopup.isShowing()) {
                    dialogPopup.dismiss();
                }
                // Re-runs selectTab on the current tab, clears the inputs, then requests the
                // sign-in reward as initData does for a cached user.
                selectTab(currentTabFlagIndex);
                pop_tv_phone.setText("");
                pop_et_code.setText("");
                ToastUtils.showToast(mContext, bean.getMessage());
                provider.SignLn(SIGN);
            } else {
                ToastUtils.showToast(mContext, bean.getMessage());
            }
        } else if (result.equals(SIGN)) {
            SignBean bean = (SignBean) object;
            if (bean.getCode().equals("1111")) {
                // The reward value is shown followed by "元", so 5 becomes "5元".
                final int v = bean.getData().getValue();
                View view = LayoutInflater.from(mContext).inflate(R.layout.pop_user_packet, null);
                TextView tv_Value = (TextView) view.findViewById(R.id.tv_value);
                ImageView iv_friend = (ImageView) view.findViewById(R.id.iv_friend);
                tv_Value.setText("" + v + "元");
                // Closes the reward dialog and opens the Umeng share board for QQ and WeChat with
                // a link built from the cached vip_code; outcomes go to shareListener.
                iv_friend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // signdialog is assigned and shown below before this click can fire, so it
                        // is not null here.
                        if (signdialog.isShowing()) {
                            signdialog.dismiss();
                        }
                        String vipcode = BaseApplication.getACache().getAsString("vip_code");
                        String url = "http://203.0.113.10/web1/share/jiaquan.html?vipcode=" + vipcode;
                        UMWeb web = new UMWeb(url);
                        web.setTitle("券神来给你发优惠啦");//标题
                        web.setDescription("我发现了一个用券就能吃饭的神应用，约么？");//描述
                        web.setThumb(new UMImage(mContext, R.drawable.default_head_image));  //缩略图
                        ShareAction shareAction = new ShareAction(MainActivity.this).withText("hello")
                                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(shareListener);

                        ShareBoardConfig config = new ShareBoardConfig();
                        config.setTitleText("—分享给好友—");
                        config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
                        config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
                        shareAction.open(config);
                    }
                });
                signdialog = DialogUtils.loginDialogByselfe(mContext, view);
                signdialog.show();
            }
        } else if (OTHER_LOGIN.equals(result)) {
            OtherLoginBeanRes bean = (OtherLoginBeanRes) object;
            if (bean.getCode().equals("1111")) {
                String user_id = bean.getData().getUser_id();
                int has_pay_pwd = bean.getData().getHas_pay_pwd();
                // 第一次登陆
                if (bean.getData().getIs_first() == 1) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.pop_user_register, null);
                    DialogUtils.loginDialogByselfe(mContext, view).show();
                }
                String vipcode = bean.getData().getVip_code();
                BaseApplication.getACache().put("vip_code", vipcode);
                BaseApplication.getACache().put("is_password", has_pay_pwd + "");
                // The phone comes from the response, since WeChat login has no typed number.
                BaseApplication.getACache().put("phone", bean.getData().getMobile());
                BaseApplication.getACache().put("user_id", user_id);
                selectTab(currentTabFlagIndex);
                ToastUtils.showToast(mContext, bean.getMessage());
                // Cleared after success; only the binding dialog sets it again.
                bindingMobilePhone = "";
                provider.SignLn(SIGN);
            } else if (bean.getCode().equals("3333")) {
                LinearLayout view = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.binding_mobile_phone_login, null);
                final EditText phoneEdit = (EditText) view.findViewById(R.id.et_phone);
                final EditText authCodeEdit = (EditText) view.findViewById(R.id.et_auth_code);
                bindingMobileDialog = DialogUtils.bindingMobileBottomDialog(mContext, view);
                final CountDownTextView countDownText = (CountDownTextView) view.findViewById(R.id.tv_get_auth_code);
                countDownText.reset();
                countDownText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The trimmed number is stored in the field on each click and validated
                        // before a code is requested.
                        bindingMobilePhone = phoneEdit.getText().toString().trim();
                        if (!RegularUtils.isTelPhoneNumber(bindingMobilePhone)) {
                            countDownText.reset();
                            ToastUtils.showToast(getApplicationContext(), "请输入正确手机号");
                            return;
                        }
                        // Reuses the SEND_CODE tag, so the response only shows the server message.
                        provider.SendCode(SEND_CODE, URLs.PHONE_CODE, bindingMobilePhone, "1");
                    }
                });

                view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        countDownText.reset();
                        bindingMobileDialog.dismiss();
                    }
                });

                view.findViewById(R.id.dialog_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bindingMobilePhone = phoneEdit.getText().toString().trim();
                        if (!RegularUtils.isTelPhoneNumber(bindingMobilePhone)) {
                            ToastUtils.showToast(getApplicationContext(), "请输入正确手机号");
                            return;
                        } else if (TextUtils.isEmpty(authCodeEdit.getText().toString().trim()) || authCodeEdit.getText().toString().trim().length() != 6) {
                            ToastUtils.showToast(getApplicationContext(), "请输入正确验证码");
                            return;
                        } else {
                            // Tagged "GetCheckCode" rather than CHECK_CODE, so a match continues
                            // WeChat login instead of phone login.
                            provider.checkCode("GetCheckCode", URLs.CHECK_CODE, bindingMobilePhone, "1", authCodeEdit.getText().toString().trim());
                        }
                    }
                });
                bindingMobileDialog.show();
            }
        } else if ("GetCheckCode".equals(result)) {
            SendCodeBean bean = (SendCodeBean) object;
            if (bean.getCode().equals("1111")) {
                // Repeats WeChat login with the saved open_id, type, unionid, nickname and avatar
                // plus the bound phone; the answer arrives again under OTHER_LOGIN.
                provider.otherLoginWX(OTHER_LOGIN, URLs.LOGIN_THIRD, open_id, type, unionid, bindingMobilePhone, nick_name, iconurl);
                bindingMobileDialog.dismiss();
            } else {
                ToastUtils.showToast(mContext, bean.getMessage());
            }
        } else if ("GetVersion".equals(result)) {
            VersionBeanRes bean = (VersionBeanRes) object;
            if (bean.getCode().equals("1111")) {
                // Any difference from the installed version name counts as an update, older or
                // newer, because the strings are only compared for equality.
                if (!bean.getData().getVersion().equals(APKVersionCodeUtils.getVerName(mContext))) {
                // 更新版本
                final CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                builder.setMessage("发现新版本,是否升级应用？")
                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Declining the update closes the activity and ends the process.
                                builder.dismiss();
                                MainActivity.this.finish();
                                System.exit(0);
                            }
                        })
                        .setPositiveButton("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String APP_URL = "http://apps.example/regular-customer-baiduRelease.apk";
                                // Accepting opens the download dialog for the update package.
                                DialogUtils.showDownloadDialog(mContext, "回头客", APP_URL);
                                builder.dismiss();
                            }
                        });
                builder.createDialog().show();
                }
            }
        }
    }

    /**
     * Sign-in reward dialog, kept in a field so its share button can dismiss it.
     */
    private Dialog signdialog;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the activity result to finish WeChat authorisation and sharing; without this
        // forwarding umAuthListener and shareListener may not be called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private LoadingDialog msgDialog;
    /**
     * Profile data from WeChat authorisation, kept so the "GetCheckCode" branch can resend it with
     * the bound phone.
     */
    private String open_id;
    private String unionid;
    private String nick_name;
    private String iconurl;
    private Dialog bindingMobileDialog;
    private String bindingMobilePhone;
    /**
     * Login type sent with third-party login; onComplete sets it to "1" for WeChat.
     */
    private String type = "";

    /**
     * Shows the progress dialog for the whole authorisation and closes it on completion, error or
     * cancel.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(msgDialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only WeChat results start a login; other platforms just close the dialog.
            if (platform == SHARE_MEDIA.WEIXIN) {
                open_id = data.get("openid");
                // unionid is taken from the "uid" key of the Umeng data map.
                unionid = data.get("uid");
                nick_name = data.get("name");
                iconurl = data.get("iconurl");
                type = "1";
                BaseApplication.getACache().put("openid", open_id);
                // The first attempt sends only the ids and type; a "3333" reply leads to the
                // binding flow, which sends the profile and phone as well.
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
     * Reports the share outcome with a toast; a share start does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(MainActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(MainActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(MainActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Detaches the listener and stops location, then unregisters the receiver registered in
     * initView.
     */
    @Override
    protected void onDestroy() {
        // stop
        locationService.unregisterListener(myListener);
        locationService.stop();
        super.onDestroy();
        mContext.unregisterReceiver(receive);
    }

    /**
     * 获取屏幕宽高，便于适配
     */
    protected void initScreenSize() {
        // Stores the default display's pixel height and width in static ConstansString fields for
        // other code to read.
        DisplayMetrics dMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dMetrics);
        ConstansString.EXACT_SCREEN_HEIGHT = dMetrics.heightPixels;
        ConstansString.EXACT_SCREEN_WIDTH = dMetrics.widthPixels;
    }
}
