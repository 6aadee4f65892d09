/*
 * Shows a shop's earnings summary and routes taps to the shop's sub-screens. Each onResume asks
 * UserProvider for the summary under the MANAGESHOP tag. handleActionSuccess fills the figure
 * views from the reply and keeps its DataBean in data. The balance row and the ISBANK branch later
 * read data to pass the withdrawable amount on. onViewClicked maps each bound view to another
 * activity, a "暂未开放" toast, a share board or finish, passing mMallId from the launching intent to
 * the QR code, store and withdrawal-record screens.
 */
package com.solravio.star.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.IsBankRes;
import com.solravio.star.bean.ManageShopBeanRes;
import com.solravio.star.my.activity.shopintake.CreateNewStoresActivity;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

/**
 * 描述:管理店铺
 */
public class ManageMyShopActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    @BindView(R.id.tv_my_coupon)
    TextView tvMyCoupon;
    @BindView(R.id.tv_data_analyze)
    TextView tvDataAnalyze;
    @BindView(R.id.tv_my_manage)
    TextView tvMyManage;
    @BindView(R.id.tv_my_commercial)
    TextView tvMyCommercial;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_use_help)
    TextView tvUseHelp;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_all_earnings)
    TextView tvAllEarnings;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_net_earnings)
    TextView tvNetEarnings;
    @BindView(R.id.tv_withdraw_balance)
    TextView tvWithdrawBalance;
    @BindView(R.id.tv_withdraw_record)
    TextView tvWithdrawRecord;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_today_consume)
    TextView tvTodayConsume;
    @BindView(R.id.tv_consume_num)
    TextView tvConsumeNum;
    @BindView(R.id.tv_consume_price)
    TextView tvConsumePrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    /**
     * Shared scratch Bundle: the QR code, store and withdrawal-record cases each assign a fresh
     * Bundle to it before adding MallId, while the balance case declares a local of the same name
     * instead.
     */
    private Bundle bundle;
    private Context mContext;
    private UserProvider userProvider;
    /**
     * Taken from the launching intent's "MallId" extra; if the extra is absent it is null, and
     * String.valueOf then passes the text "null" on to the next screen.
     */
    private String mMallId;

    /**
     * Tags handed to UserProvider with each request and matched in handleActionSuccess to tell the
     * replies apart.
     */
    private String MANAGESHOP = "manage_shop";
    private String ISBANK = "is_bank";
    /**
     * Summary from the last MANAGESHOP reply with code "1111"; it is null until such a reply
     * arrives, which is why the balance click checks it before use.
     */
    private ManageShopBeanRes.DataBean data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_shop;
    }

    @Override
    public void initView() {
        mContext = ManageMyShopActivity.this;
        mMallId = getIntent().getStringExtra("MallId");
        userProvider = new UserProvider(mContext, this);
    }

    @Override
    public void initData() {

    }

    /**
     * The mall id sent here is read from the application's ACache under "mall_id", not from
     * mMallId; the reply reaches handleActionSuccess with the MANAGESHOP tag.
     */
    public void getData() {
        userProvider.manage_My_Shop(MANAGESHOP, URLs.MANAGE_SHOP, BaseApplication.getACache().getAsString("mall_id"));
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume, not once in initData, refreshes the figures after the user
        // comes back from a withdrawal or other sub-screen.
        getData();
    }

    @Override
    public void handleActionError(String action, String errorCode, Exception e, Object extra) {
        super.handleActionError(action, errorCode, e, extra);
    }

    @Override
    public void handleActionSuccess(String tag, Object object) {
        super.handleActionSuccess(tag, object);
        // Replies are told apart by tag; a tag matching neither constant gets only the base
        // handling.
        if (tag.equals(MANAGESHOP)) {
            ManageShopBeanRes beanRes = (ManageShopBeanRes) object;
            // Views change only when the code equals "1111"; any other code keeps the previous
            // figures and the previous data.
            if (beanRes.getCode().equals("1111")) {
                data = beanRes.getData();
                // Time and withdrawable balance arrive as strings and are set only when non-empty,
                // so an empty value leaves the earlier text; the balance is parsed with
                // Double.parseDouble before DateUtil.round, so a non-numeric string throws
                // NumberFormatException.
                if (!TextUtils.isEmpty(data.getTime())) {
                    tvTime.setText(data.getTime());
                }
                if (!TextUtils.isEmpty(data.getWithdraw_money())) {
                    tvWithdrawBalance.setText(DateUtil.round(Double.parseDouble(data.getWithdraw_money())));
                }
                // The other six figures go to DateUtil.round directly, and appending "" turns each
                // result into the text the view needs.
                tvConsumeNum.setText(DateUtil.round(data.getAll_nums()) + "");
                tvConsumePrice.setText(DateUtil.round(data.getAverage_money()) + "");
                tvTodayConsume.setText(DateUtil.round(data.getAll_consumes()) + "");
                tvAllEarnings.setText(DateUtil.round(data.getAll_earnings()) + "");
                tvServiceMoney.setText(DateUtil.round(data.getServe_money()) + "");
                tvNetEarnings.setText(DateUtil.round(data.getClear_earnings()) + "");
            }
        } else if (tag.equals(ISBANK)) {
            IsBankRes isBankRes = (IsBankRes) object;
            if (isBankRes.getCode().equals("1111")) {
                // A bank_status of 1 opens the withdrawal screen with the formatted balance under
                // "withdraw_money"; any other status opens AddBankActivity instead.
                if (isBankRes.getData().getBank_status() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("withdraw_money", DateUtil.round(Double.parseDouble(data.getWithdraw_money())));
                    IntentUtils.JumpTo(mContext, ShopWithdrawalsActivity.class, bundle);
                } else {
                    IntentUtils.JumpTo(mContext, AddBankActivity.class);
                }
            } else {
                // On any code other than "1111" the reply's message is shown and no screen opens.
                ToastUtils.showToast(mContext, isBankRes.getMessage());
            }
        }
    }

    /**
     * Reports the share outcome in a long toast for success, failure with the throwable's message,
     * or cancel; onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ManageMyShopActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ManageMyShopActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ManageMyShopActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @OnClick({R.id.tv_qr_code, R.id.tv_my_coupon, R.id.ll_balance, R.id.tv_withdraw_record, R.id.tv_data_analyze, R.id.tv_my_manage, R.id.tv_my_commercial, R.id.tv_integral, R.id.tv_use_help, R.id.tv_recommend, R.id.tv_all_earnings, R.id.btn_confirm, R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //二维码
            case R.id.tv_qr_code:
                // The QR code, store and withdrawal-record cases all pass mMallId under the
                // "MallId" key.
                bundle = new Bundle();
                bundle.putString("MallId", String.valueOf(mMallId));
                IntentUtils.JumpTo(mContext, MyQRCodeActivity.class, bundle);
                break;
            //我的优惠券
            case R.id.tv_my_coupon:
                IntentUtils.JumpTo(mContext, ShopCouponActivity.class);
                break;
            case R.id.tv_data_analyze:
                // Data analysis, points, total earnings and the confirm button do nothing beyond
                // this "暂未开放" toast.
                ToastUtil.showMessage(getApplication(), "暂未开放");
                break;
            case R.id.tv_my_manage:
                bundle = new Bundle();
                bundle.putString("MallId", String.valueOf(mMallId));
                IntentUtils.JumpTo(mContext, CreateNewStoresActivity.class, bundle);
                break;
            case R.id.tv_my_commercial:
                IntentUtils.JumpTo(mContext, MyShopInComeDetail.class);
                break;
            case R.id.tv_integral:
                ToastUtil.showMessage(getApplication(), "暂未开放");
                break;
            case R.id.tv_use_help:
                IntentUtils.JumpTo(mContext, UseManualActivity.class);
                break;
            case R.id.tv_recommend:
                // The share link ends with the vip_code cached in ACache as its vipcode query
                // value, so each user shares a link carrying their own code.
                String url = "http://203.0.113.10/web1/share/share.html?vipcode=" + BaseApplication.getACache().getAsString("vip_code");
                UMWeb web = new UMWeb(url);
                web.setTitle("方向1、还在被团购坑？你out了！\n方向2、给你一个多赚钱的机会");//标题
                web.setDescription("降低成本，创新营销，影响扩大，定位精准");//描述
                UMImage image = new UMImage(mContext, R.drawable.default_head_image);//本地文件
                web.setThumb(image);  //缩略图
                // The board lists only the three SHARE_MEDIA targets given here, and shareListener
                // receives the outcome.
                ShareAction shareAction = new ShareAction(ManageMyShopActivity.this)
                        .withText("hello").setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
                        .withMedia(web).setCallback(shareListener);
                ShareBoardConfig config = new ShareBoardConfig();
                config.setTitleText("—分享给好友—");
                config.setShareboardBackgroundColor(getResources().getColor(R.color.white));
                config.setTitleTextColor(getResources().getColor(R.color.colorYellow));
                // open only shows the styled board; nothing is shared until the user picks a
                // target.
                shareAction.open(config);
                break;
            case R.id.tv_all_earnings:
                ToastUtil.showMessage(getApplication(), "暂未开放");
                break;
            //提现记录
            case R.id.tv_withdraw_record:
                bundle = new Bundle();
                bundle.putString("MallId", String.valueOf(mMallId));
                IntentUtils.JumpTo(mContext, WithdrawRecordActivity.class, bundle);
                break;
            //提现
            case R.id.ll_balance:
                // Does nothing until a summary with a non-empty balance has arrived, which keeps
                // Double.parseDouble away from null or empty input.
                if (data == null || TextUtils.isEmpty(data.getWithdraw_money())) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("withdraw_money", DateUtil.round(Double.parseDouble(data.getWithdraw_money())));
                IntentUtils.JumpTo(mContext, ShopWithdrawalsActivity.class, bundle);
                break;
            case R.id.btn_confirm:
                ToastUtil.showMessage(getApplication(), "暂未开放");
                break;
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }
}
