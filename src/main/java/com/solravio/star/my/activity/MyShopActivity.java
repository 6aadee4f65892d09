/*
 * Shows one shop's summary and opens its other screens. initView settles the shop id from the
 * intent extra or the cached "mall_id". initData requests the summary under the MYSHOP action, so
 * it needs initView to have run first. handleActionSuccess keeps the whole reply in beanRes and
 * fills the earnings and coupon counters. onViewClicked passes the same shop id as "MallId" to
 * most screens it opens. Only the withdrawal tile also reads beanRes, so it waits until a reply
 * has arrived.
 */
package com.solravio.star.my.activity;

/*
 * The merchant's shop page of the earlier version: yesterday's, usable and total earnings, coupons
 * given today and in all, and the tiles to the shop's other screens.
 */

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.MyShopBean;
import com.solravio.star.my.activity.integralmall.IntegralActivity;
import com.solravio.star.my.activity.shopintake.CreateNewStoresActivity;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtils;

public class MyShopActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.tv_yestday_earnings)
    TextView tvYestdayEarnings;
    @BindView(R.id.ll_yesterday_earning)
    LinearLayout llYesterdayEarning;
    @BindView(R.id.tv_use_earnings)
    TextView tvUseEarnings;
    @BindView(R.id.ll_use_earning)
    LinearLayout llUseEarning;
    @BindView(R.id.tv_total_earnings)
    TextView tvTotalEarnings;
    @BindView(R.id.ll_total_earning)
    LinearLayout llTotalEarning;
    @BindView(R.id.ll_zxing)
    LinearLayout llZxing;
    @BindView(R.id.ll_shop_manager)
    LinearLayout llShopManager;
    @BindView(R.id.ll_my_integral)
    LinearLayout llMyIntegral;
    @BindView(R.id.ll_shop_handbook)
    LinearLayout llShopHandbook;
    @BindView(R.id.textView_today_send)
    TextView tv_taday; // 今日赠送
    @BindView(R.id.textView_total_send)
    TextView tv_tatal; // 累计赠送

    /**
     * Action key that handleActionSuccess matches against to recognise the summary reply.
     */
    private String MYSHOP = "my_shop";
    private UserProvider userProvider;
    private String mMallId; // 商家Id
    /**
     * The latest summary reply, or null before the first one arrives. It is stored even when its
     * code is not "1111".
     */
    private MyShopBean beanRes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myshop;
    }

    @Override
    public void initView() {
        tvMiddel.setText("我的店铺");
        // The shop of the signed-in merchant, unless the caller names one.
        mMallId = getIntent().getStringExtra("MallId");
        if (TextUtils.isEmpty(mMallId)) {
            // Used when the extra is null or empty, so the same id feeds both the request and
            // every tile's bundle.
            mMallId = BaseApplication.getACache().getAsString("mall_id");
        }
        userProvider = new UserProvider(mContext, this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Relies on initView having set mMallId and userProvider.
        userProvider.my_Shop(MYSHOP, URLs.MY_SHOP, mMallId);
    }

    @OnClick({R.id.iv_left, R.id.ll_yesterday_earning, R.id.ll_use_earning, R.id.ll_total_earning, R.id.ll_zxing,
            R.id.ll_shop_manager, R.id.ll_my_integral, R.id.ll_shop_handbook, R.id.ll_shop_user_manger})
    public void onViewClicked(View view) {
        // Each case builds its own new Bundle, so extras from one tile never carry over to
        // another.
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Both earning tiles open the same detail screen and pass no shop id.
            case R.id.ll_yesterday_earning: // 昨日收益
            case R.id.ll_total_earning: // 累计收益
                IntentUtils.JumpTo(mContext, MyShopInComeDetail.class);
                break;
            case R.id.ll_use_earning: // 可用收益：提现
                // Until the summary has arrived there is no usable amount to pass on, so a toast
                // is shown and nothing opens.
                if (beanRes == null || beanRes.getData() == null) {
                    ToastUtils.showToast(mContext, "店铺信息加载中");
                    break;
                }
                bundle = new Bundle();
                // withdraw_money is the usable earnings rounded by DateUtil.round, the same text
                // as tvUseEarnings shows.
                bundle.putString("withdraw_money", DateUtil.round(beanRes.getData().getCan_earning()));
                bundle.putString("MallId", mMallId);
                IntentUtils.JumpTo(mContext, ShopWithdrawalsActivity.class, bundle);
                break;
            case R.id.ll_zxing: // 二维码
                bundle = new Bundle();
                bundle.putString("MallId", mMallId);
                IntentUtils.JumpTo(mContext, MyShopQRCodeActivity.class, bundle);
                break;
            case R.id.ll_shop_manager: // 店铺管理
                bundle = new Bundle();
                bundle.putString("MallId", mMallId);
                IntentUtils.JumpTo(mContext, CreateNewStoresActivity.class, bundle);
                break;
            case R.id.ll_my_integral: // 商家积分
                bundle = new Bundle();
                bundle.putString("MallId", mMallId);
                bundle.putString("name", "商家积分");
                IntentUtils.JumpTo(mContext, IntegralActivity.class, bundle);
                break;
            case R.id.ll_shop_handbook: // 商家手册
                bundle = new Bundle();
                bundle.putString("MallId", String.valueOf(mMallId));
                IntentUtils.JumpTo(mContext, CollectMoneyActivity.class, bundle);
                break;
            case R.id.ll_shop_user_manger: // 用户管理
                bundle = new Bundle();
                bundle.putString("MallId", mMallId);
                IntentUtils.JumpTo(mContext, ManagementUserActivity.class, bundle);
                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(MYSHOP)) {
            // Stored before the code check, so later clicks see this reply even when it reports a
            // failure.
            beanRes = (MyShopBean) data;
            if ("1111".equals(beanRes.getCode())) {
                // The three earnings values go through DateUtil.round, the same rounding the
                // withdrawal tile applies to the usable amount.
                tvYestdayEarnings.setText(DateUtil.round(beanRes.getData().getYesterday_earning()));
                tvUseEarnings.setText(DateUtil.round(beanRes.getData().getCan_earning()));
                tvTotalEarnings.setText(DateUtil.round(beanRes.getData().getAll_earning()));
                // String.valueOf prints the counts exactly as the bean returns them.
                tv_taday.setText(String.valueOf(beanRes.getData().getToday_send()));
                tv_tatal.setText(String.valueOf(beanRes.getData().getAll_send()));
            } else {
                // On any code other than "1111" the counters keep their previous text and only the
                // server's message is shown.
                ToastUtils.showToast(mContext, beanRes.getMessage());
            }
        }
    }
}
