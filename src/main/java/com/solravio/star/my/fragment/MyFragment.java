/*
 * Shows the user's profile screen and sends taps on its entries to other screens. Each time the
 * fragment resumes or is shown again, getInfo asks UserProvider for the user info and the partner
 * data. The replies come back through handleActionSuccess, keyed by action string. That method
 * fills the views, writes values into the app-wide ACache, and keeps data, is_bd and is_branch for
 * later clicks. onViewClicked checks for a cached "user_id" on every entry except the shop
 * assistant one; without it, it broadcasts the intent built in initView instead of opening a
 * screen.
 */
package com.solravio.star.my.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.PopularizeBeanRes;
import com.solravio.star.bean.UserInfoBean;
import com.solravio.star.common.PaySuccessActivity;
import com.solravio.star.common.WebActivity;
import com.solravio.star.home.activity.MessageActivity;
import com.solravio.star.my.activity.AgentActivity;
import com.solravio.star.my.activity.AssociatedAccountActivity;
import com.solravio.star.my.activity.CouponNewActivity;
import com.solravio.star.my.activity.EarningActivity;
import com.solravio.star.my.activity.EverydayEarningActivity;
import com.solravio.star.my.activity.InviteCodeActivity;
import com.solravio.star.my.activity.MyFocusShopActivity;
import com.solravio.star.my.activity.MyLimitActivity;
import com.solravio.star.my.activity.MyMessageActivity;
import com.solravio.star.my.activity.MyOrderActivity;
import com.solravio.star.my.activity.MyShopNewActivity;
import com.solravio.star.my.activity.MyWallet;
import com.solravio.star.my.activity.SaveActivity;
import com.solravio.star.my.activity.SetActivity;
import com.solravio.star.my.activity.ShopEarningsActivity;
import com.solravio.star.my.activity.address.AddressSelectionActivity;
import com.solravio.star.my.activity.bd.MyBdActiivity;
import com.solravio.star.my.activity.integralmall.IntegralActivity;
import com.solravio.star.my.activity.popularize.PartnerActivity;
import com.solravio.star.my.activity.shopintake.SubmitQualificationsActivity;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.PhoneUtils;
import com.solravio.star.utils.SIMUtils;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.GlideRoundTransform;

/**
 * 个人中心
 */

public class MyFragment extends BaseFragment {

    @BindView(R.id.iv_join_super_vip)
    ImageView ivJoinSuperVip;
    @BindView(R.id.rl_enter)
    RelativeLayout rlEnter;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_limit)
    TextView tvLimit;

    @BindView(R.id.rl_everyday_earning)
    RelativeLayout rlEverydayEarning;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_earnings)
    TextView tvEarnings;
    @BindView(R.id.rl_save)
    RelativeLayout rlSave;
    @BindView(R.id.rl_earning)
    RelativeLayout rlEarning;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.rl_order_list)
    RelativeLayout rlOrderList;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.rl_become_driving)
    RelativeLayout rlBecomeDriving;
    @BindView(R.id.rl_integral)
    RelativeLayout rlIntegral;
    @BindView(R.id.rl_person)
    RelativeLayout rlPerson;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;

    /**
     * Copied from each successful user-info reply and left at the int default 0 before the first
     * one. 0 hides the BD entry, and its click then shows a toast instead of opening the BD
     * screen.
     */
    private int is_bd;//是否是BD
    private int is_clerk;//是否是营业员


    @BindView(R.id.rl_set)
    RelativeLayout rlSet;

    /**
     * The host activity, set in initView. It is used as the Context for the provider, Glide,
     * navigation and broadcasts.
     */
    private Context mContext;
    /**
     * The single broadcast intent that every guarded click sends when no user id is cached. It is
     * built once in initView and reused.
     */
    private Intent intent;
    private UserProvider userProvider;
    /**
     * Action key given to getUserInfo and matched again in handleActionSuccess, so both sides must
     * use the same string.
     */
    private String USERINFO = "user_info";
    /**
     * The last user info with code "1111". It stays null until the first such reply, so until then
     * the rl_enter click does nothing and rl_balance passes an empty account.
     */
    private UserInfoBean.DataBean data;
    /**
     * Shared extras holder. Several click cases replace it with a new Bundle before use; the
     * balance case adds its key to whatever instance it holds at that moment.
     */
    private Bundle bundle;

    @BindView(R.id.linearLayout_my_back)
    LinearLayout ly_bg;
    @BindView(R.id.tv_title_balance)
    TextView tvTitleBalance;
    @BindView(R.id.tv_title_earnings)
    TextView tvTitleEarnings;
    @BindView(R.id.rl_agent)
    RelativeLayout rl_agent;
    @BindView(R.id.textView_agent)
    TextView tv_agent;


    @BindView(R.id.rl_shop_assistant)
    RelativeLayout rl_assistant;


    @BindView(R.id.tv_title_save)
    TextView tvTitleSave;

    @BindView(R.id.tv_everyday_earning)
    TextView tvEverydayEarning;
    /**
     * 0 labels the agent entry as an application and sends its click to WebActivity; any other
     * value opens AgentActivity. Only exactly 1 selects the black header.
     */
    private int is_branch;//是否是为代理

    @BindView(R.id.tv_shop_status)
    TextView tvShopStatus;

    @BindView(R.id.tv_balance)
    TextView tvBalance;

    @Override
    public void initView() {
        // initView has to run before getInfo or any click, because it creates mContext,
        // userProvider, bundle and intent.
        mContext = getActivity();
        // Passes this fragment so that results arrive in handleActionSuccess under the action
        // strings used in getInfo.
        userProvider = new UserProvider(mContext, this);

        bundle = new Bundle();
        //未登录时发送的广播
        intent = new Intent();
        // Other receivers react to this action; this class only sends it.
        intent.setAction("login_success");

        // No other code in this class makes these two rows visible again.
        rlPerson.setVisibility(View.GONE);
        rlEverydayEarning.setVisibility(View.GONE);

    }

    public void getInfo() {
        // Both requests are sent together. Each reply is handled on its own in
        // handleActionSuccess, so their order does not matter.
        userProvider.getUserInfo(USERINFO, URLs.USER_INFO);
        userProvider.getPartnerData("GetPartnerData");
    }

    @Override
    public void handleActionSuccess(String action, Object ob) {
        // Dispatches on the action key. Unknown keys fall through both branches and do nothing
        // here.
        super.handleActionSuccess(action, ob);
        if (action.equals(USERINFO)) {
            UserInfoBean bean = (UserInfoBean) ob;
            // Only code "1111" fills the screen and stores data, and "2222" resets it to guest
            // text. Any other code leaves the views as they were.
            if (bean.getCode().equals("1111")) {
                data = bean.getData();
                // The balance is cached as DateUtil.round's string. Double.parseDouble throws
                // NullPointerException for a null money value and NumberFormatException for text
                // that is not a number.
                BaseApplication.getACache().put("money",DateUtil.round(Double.parseDouble(data.getMoney())));
                //用户头像
                if (!TextUtils.isEmpty(data.getAvatar())) {
                    // The avatar URL is drawn with GlideRoundTransform and a value of 90, then
                    // cached as head_img. When there is no avatar, the logo is drawn and head_img
                    // keeps whatever it held before.
                    Glide.with(mContext).load(data.getAvatar()).transform(new GlideRoundTransform(mContext, 90)).into(ivHead);
                    BaseApplication.getACache().put("head_img", data.getAvatar());
                } else {
                    Glide.with(mContext).load(R.mipmap.icon_base_logo).transform(new GlideRoundTransform(mContext, 90)).into(ivHead);
                }
                //昵称
                tvName.setText(data.getNick_name());
                //手机号
                BaseApplication.getACache().put("vip_code", data.getMobile());
                // The mobile number is cached under both "vip_code" and "phone".
                BaseApplication.getACache().put("phone", data.getMobile());
                //交易上限
                tvLimit.setText(DateUtil.round(Double.parseDouble(data.getLimit_money())));
                //累计今日总收益
                tvEverydayEarning.setText(DateUtil.round(Double.parseDouble(data.getEveryday_earnings() + "")));
                //累计省钱
                tvSave.setText(DateUtil.round(data.getAll_saves()) + "元");
                //累计收益
                tvEarnings.setText(DateUtil.round(Double.parseDouble(data.getAll_earnings())) + "元");

                //账户余额
                tvBalance.setText(DateUtil.round(Double.parseDouble(data.getMoney())) + "元");

                //可用优惠券
                tvCouponNum.setText(DateUtil.round(data.getCoupon()));
                // The integration string is parsed, boxed, passed to round2, and the result
                // concatenated with "" for setText.
                tvIntegral.setText(DateUtil.round2(Double.valueOf(Double.parseDouble(data.getIntegration()))) + "");

                // Shop entry label from is_open/status: 0/any gives apply, 1/3 gives submit
                // qualifications, 1/2 gives rejected, 1/1 gives merchant, and 1/0 gives under
                // review. Other pairs, such as 1/4, keep the previous text even though the
                // rl_enter click handles 1/4.
                if (data.getIs_open() == 0) {
                    tvShopStatus.setText("申请入驻");

                } else if (data.getIs_open() == 1 && data.getStatus() == 3) {
                    tvShopStatus.setText("提交资质");
                } else if (data.getIs_open() == 1 && data.getStatus() == 2) {
                    tvShopStatus.setText("未通过审核");
                    // The mall id and the rejection prompt are cached as strings for screens that
                    // read them from ACache.
                    String mall_id=String.valueOf(data.getMall_id());
                    BaseApplication.getACache().put("mall_id", mall_id);
                    String prompt = data.getPrompt();
                    BaseApplication.getACache().put("reason", prompt);
                } else if (data.getIs_open() == 1 && data.getStatus() == 1) {
                    tvShopStatus.setText("我是商家");
                    String mall_id= String.valueOf( data.getMall_id());
                    BaseApplication.getACache().put("mall_id",mall_id );
                }else if (data.getIs_open() == 1 && data.getStatus() == 0) {
                    tvShopStatus.setText("审核中");
                }



                // Stored so that the rl_agent click can choose its destination without the full
                // data object.
                is_branch = data.getIs_branch();
                if (is_branch == 0) {
                    tv_agent.setText("服务商申请");
                } else {
                    tv_agent.setText("服务商服务");
                }
                is_bd = data.getIs_bd();

                //判断是否显示成为BD按钮
                if (is_bd == 0) {
                    // This row is shown only for non-zero is_bd, so the toast branch in the
                    // rl_become_driving click is reached only while is_bd is 0 and the row is
                    // visible.
                    rlBecomeDriving.setVisibility(View.GONE);
                } else {
                    rlBecomeDriving.setVisibility(View.VISIBLE);
                }


                is_clerk = data.getIs_clerk();

                //店长助手入口隐藏
                if (is_clerk == 0) {
                    rl_assistant.setVisibility(View.GONE);

                } else {
                    rl_assistant.setVisibility(View.GONE);
                }

                // Header style follows a fixed priority: city agent first, then approved merchant
                // (is_open 1, status 1), then BD, then regular member. For example, a user who is
                // both BD and an approved merchant gets the red header and "优质商家". tvPhone shows
                // this role label, not the phone number.
                if (is_branch==1){
                    ly_bg.setBackgroundResource(R.drawable.my_bg_black);
                    tvPhone.setText("城市代理");
                }else if (data.getIs_open() == 1 && data.getStatus() == 1) {
                    ly_bg.setBackgroundResource(R.drawable.my_bg_red);
                    tvPhone.setText("优质商家");
                }else if (data.getIs_bd() == 1) {
                    ly_bg.setBackgroundResource(R.drawable.my_bg_yellow);
                    tvPhone.setText("BD");
                } else {
                    ly_bg.setBackgroundResource(R.drawable.my_bg_blue);
                    tvPhone.setText("普通会员");
                }


            } else if (bean.getCode().equals("2222")) {
                // Guest reply: only these views are reset. The limit, points, shop label, header
                // and the fields data, is_bd and is_branch keep their earlier values.
                Glide.with(mContext).load(R.drawable.default_head_image).into(ivHead);

                tvName.setText("游客登录");
                tvPhone.setText("");
                tvEverydayEarning.setText("0");
                tvSave.setText("0");
                tvEarnings.setText("0");
                tvBalance.setText("0");
                // The coupon count gets the "合计0" label here, while a logged-in reply shows the
                // bare rounded number.
                tvCouponNum.setText("合计0");

            }
        } else if (action.equals("GetPartnerData")) {
            // Partner data only caches the rounded withdraw value as "income_money"; nothing on
            // this screen displays it. Codes other than "1111" are ignored.
            PopularizeBeanRes res = (PopularizeBeanRes) ob;
            if (res.getCode().equals("1111")) {
                BaseApplication.getACache().put("income_money", DateUtil.round(res.getData().getWithdraw_value()));
            }
        }
    }

    /**
     * Left empty; all setup happens in initView and data loading in getInfo.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Every id listed here is routed to onViewClicked. An id that is removed from this list no
     * longer reacts, even if its case stays in the switch.
     */
    @OnClick({R.id.iv_join_super_vip, R.id.rl_enter, R.id.rl_order_list, R.id.rl_become_driving, R.id.rl_earning,
            R.id.rl_invite_code, R.id.rl_save, R.id.rl_balance, R.id.rl_coupon,R.id.rl_shipping_address,
            R.id.rl_person, R.id.rl_everyday_earning, R.id.iv_remind, R.id.rl_integral, R.id.tv_setting, R.id.rl_agent,
            R.id.rl_shop_assistant, R.id.rl_unbind,R.id.rl_my_service,R.id.rl_my_focus_shop,R.id.rl_my_info})
    public void onViewClicked(View view) {
        // Each case follows the same login rule: a non-empty cached "user_id" opens the target,
        // and an empty or missing one sends the shared broadcast.
        switch (view.getId()) {
            case R.id.rl_unbind://关联账号
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    IntentUtils.JumpTo(mContext, AssociatedAccountActivity.class);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.rl_shop_assistant:
                // This case has no login check and always builds a new Bundle with the page title.
                bundle = new Bundle();
                bundle.putString("titleName","收款记录");
                IntentUtils.JumpTo(mContext, ShopEarningsActivity.class,bundle);
                break;
            case R.id.rl_agent:
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    // is_branch 0 opens the web page with the "服务商申请" extra; any other value opens
                    // the agent screen.
                    if (is_branch == 0) {
                        bundle = new Bundle();
                        bundle.putString("AmountPublic","服务商申请");
                        IntentUtils.JumpTo(mContext, WebActivity.class,bundle);
                    } else {
                        IntentUtils.JumpTo(mContext, AgentActivity.class);
                    }
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.tv_setting://设置
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    IntentUtils.JumpTo(mContext, SetActivity.class);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.rl_invite_code://邀请码
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    IntentUtils.JumpTo(mContext, InviteCodeActivity.class);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.iv_remind://消息
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    IntentUtils.JumpTo(mContext, MessageActivity.class);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.rl_integral:
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    // A new Bundle is used so that extras from an earlier click don't carry over
                    // into the points screen.
                    bundle = new Bundle();
                    bundle.putString("name", "我的积分");
                    IntentUtils.JumpTo(mContext, IntegralActivity.class, bundle);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.rl_everyday_earning://每天收益
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    IntentUtils.JumpTo(mContext, EverydayEarningActivity.class);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.rl_person://每笔消费上限
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    IntentUtils.JumpTo(mContext, MyLimitActivity.class);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;

            case R.id.rl_coupon://优惠券
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    IntentUtils.JumpTo(mContext, CouponNewActivity.class);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            // Needs the cached user id and a loaded data object, then picks the target from
            // is_open/status. 0/any and 1/4 open the web application page with the mall id, 1/3
            // opens qualification submission, 1/1 opens the shop, and 1/2 and 1/0 open the status
            // page. Any other pair does nothing.
            case R.id.rl_enter://申请
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    if (data!=null){
                        if (data.getIs_open() == 0) {
                            // This local Bundle hides the field of the same name inside this
                            // branch, so the shared bundle stays untouched here.
                            Bundle bundle = new Bundle();
                            bundle.putString("MallId", String.valueOf(data.getMall_id()));
                            bundle.putString("AmountPublic", "商家入驻申请");
                            IntentUtils.JumpTo(mContext, WebActivity.class, bundle);

                        } else if (data.getIs_open() == 1 && data.getStatus() == 3) {
                            Bundle bundle = new Bundle();
                            bundle.putString("MallId", String.valueOf(data.getMall_id()));
                            IntentUtils.JumpTo(mContext, SubmitQualificationsActivity.class, bundle);

                        } else if (data.getIs_open() == 1 && data.getStatus() == 2) {
                            // The cached type and message are written before PaySuccessActivity
                            // opens, and the rejected and under-review cases differ only in the
                            // type text.
                            BaseApplication.getACache().put("type", "审核未通过");
                            BaseApplication.getACache().put("message", "");
                            IntentUtils.JumpTo(mContext, PaySuccessActivity.class);

                        } else if (data.getIs_open() == 1 && data.getStatus() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString("MallId", String.valueOf(data.getMall_id()));
                            IntentUtils.JumpTo(mContext, MyShopNewActivity.class, bundle);

                        }else if (data.getIs_open() == 1 && data.getStatus() == 0) {
                            BaseApplication.getACache().put("type", "正在审核");
                            BaseApplication.getACache().put("message", "");
                            IntentUtils.JumpTo(mContext, PaySuccessActivity.class);
                        }
                        else if (data.getIs_open() == 1 && data.getStatus() == 4) {
                            Bundle bundle = new Bundle();
                            bundle.putString("MallId", String.valueOf(data.getMall_id()));
                            bundle.putString("AmountPublic", "商家入驻申请");
                            IntentUtils.JumpTo(mContext, WebActivity.class, bundle);
                        }
                    }

                } else {
                    mContext.sendBroadcast(intent);
                }


                break;
            case R.id.iv_join_super_vip://加入超级会员
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    bundle = new Bundle();
                    // The partner screen receives its title text under the "AsAgent" key.
                    bundle.putString("AsAgent", "成为合伙人");
                    IntentUtils.JumpTo(mContext, PartnerActivity.class, bundle);
                } else {
                    mContext.sendBroadcast(intent);
                }

                break;
            case R.id.rl_balance://账户余额
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    // Before the user info arrives the wallet opens without a balance and loads its own.
                    bundle.putString("account", data == null ? "" : data.getMoney());
                    IntentUtils.JumpTo(mContext, MyWallet.class,bundle);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.rl_earning://累计收益
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    IntentUtils.JumpTo(mContext, EarningActivity.class);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.rl_save://累计省钱
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    IntentUtils.JumpTo(mContext, SaveActivity.class);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.rl_order_list:
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    IntentUtils.JumpTo(mContext, MyOrderActivity.class);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.rl_become_driving:
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    // is_bd holds the value from the last successful user-info reply. It is still
                    // 0 if none has arrived yet.
                    if (is_bd == 0) {
                        ToastUtil.showMessage(mContext, "您还不是BD");
                    } else {
                        IntentUtils.JumpTo(mContext, MyBdActiivity.class);
                    }
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.rl_shipping_address://收货地址
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    // The address screen is started for a result with request code 1, unlike the
                    // other entries, which use IntentUtils.JumpTo.
                    startActivityForResult(new Intent(mContext,AddressSelectionActivity.class),1);
                } else {
                    mContext.sendBroadcast(intent);
                }

                break;
            case R.id.rl_my_service://我的服务
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    // Without a SIM card, the method shows a toast and returns at once instead of
                    // dialing.
                    boolean simCard = SIMUtils.hasSimCard(mContext);
                    if (!simCard) {
                        ToastUtils.showToast(mContext, "请插入SIM卡");
                        return;
                    }
                    // Hands the fixed service number to PhoneUtils.call.
                    PhoneUtils.call(mContext, "400-000-0000");
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.rl_my_focus_shop:
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    IntentUtils.JumpTo(mContext,MyFocusShopActivity.class);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
            case R.id.rl_my_info://我的信息
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    IntentUtils.JumpTo(mContext, MyMessageActivity.class);
                } else {
                    mContext.sendBroadcast(intent);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground refreshes the profile so that balances and status reflect
        // changes made on other screens.
        getInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a fragment again through hide/show does not call onResume, so the refresh also
        // runs here whenever the fragment becomes visible.
        if (!hidden) {
            getInfo();
        }
    }

    @Override
    public int getLayoutId() {
        // The layout whose view ids the @BindView and @OnClick annotations refer to.
        return R.layout.fragment_my;
    }
}
