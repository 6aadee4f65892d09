/*
 * Shows a merchant's management dashboard for the mall id passed in the intent and links to the
 * merchant's other screens. initView reads the id and creates the provider, and initData calls
 * getData, which requests the shop summary under the "manage_shop" tag. handleActionSuccess stores
 * the reply in beanRes. For code "1111" it fills in the takings, the counts, the latest payment,
 * the coupon return, the extra earnings, the queue number and the star badge. Most taps pass the
 * mall id on to another activity, and the settings and withdrawal taps also read values from the
 * stored reply.
 */
package com.solravio.star.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.MyShopBean;
import com.solravio.star.my.activity.integralmall.IntegralActivity;
import com.solravio.star.my.activity.shopintake.CreateNewStoresActivity;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.PhoneUtils;
import com.solravio.star.utils.SIMUtils;
import com.solravio.star.utils.ToastUtils;

public class MyShopNewActivity extends BaseActivity {

    /**
     * Tag sent with the summary request and checked in handleActionSuccess to pick out its reply.
     */
    private String MANAGESHOP = "manage_shop";
    @BindView(R.id.tv_middel)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Read from the "MallId" extra in initView, so it is null when that extra is absent; it is
     * passed on to each linked screen.
     */
    private String mMallId; // 商家Id
    @BindView(R.id.textView_today_collection)
    TextView tvToady; // 今日收款
    @BindView(R.id.textView_total_trading)
    TextView tv_total; //交易总数
    @BindView(R.id.textView_total_client)
    TextView tv_client; //客户总数
    @BindView(R.id.textView_new_time)
    TextView  tv_new_time;  //最新时间
    @BindView(R.id.textView_new_price)
    TextView tv_price; //最新金额

    @BindView(R.id.textView_ticket_back)
    TextView tv_ticket;
    @BindView(R.id.textView_other_earnings)
    TextView tv_other;
    @BindView(R.id.textView_line_number)  //排队号
    TextView tvLineNumber;
    @BindView(R.id.textView_start_shop)  //星商家
    TextView tv_start;

    private UserProvider userProvider;
    /**
     * Filled only by a response with any code; the settings and withdrawal taps read it and do
     * nothing until a response with data has arrived.
     */
    private MyShopBean beanRes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myshop_new;
    }

    @Override
    public void initView() {

        tvTitle.setText("商家管理");
        tvRight.setText("设置");

        mMallId = getIntent().getStringExtra("MallId");
        userProvider = new UserProvider(mContext,this);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Sends the summary request; the reply arrives later in handleActionSuccess, so the dashboard
     * keeps its layout text until then.
     */
    public void getData(){
        userProvider.my_Shop(MANAGESHOP, URLs.NEW_MY_SHOP, mMallId);
    }

    @OnClick({R.id.iv_left,R.id.tv_right,R.id.linearLayout_line_number,R.id.linearLayout_other_earnings,R.id.linearLayout_withdrawal
            ,R.id.linearLayout_payment_records,R.id.linearLayout_ticket_back,R.id.ll_assistant,R.id.ll_service
            ,R.id.ll_zxing,R.id.ll_management,R.id.ll_material,R.id.ll_integral,
            R.id.ll_shop_handbook,2131231438})
    public void onViewClicked(View view) {
        // Each case that opens a screen builds a fresh Bundle and puts the mall id under "MallId".
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                if (beanRes == null || beanRes.getData() == null) {
                    break;
                }
                bundle = new Bundle();
                bundle.putString("MallId", mMallId);
                // The settings screen gets the logo, merchant name and star level from the last
                // stored reply.
                bundle.putString("logo",beanRes.getData().getLogo());
                bundle.putString("name",beanRes.getData().getMerchant_name());
                bundle.putString("start",beanRes.getData().getStar());

                IntentUtils.JumpTo(mContext, MyShopSetActivity.class, bundle);
                break;
            case R.id.linearLayout_line_number:
                bundle = new Bundle();
                bundle.putString("MallId", mMallId);
                IntentUtils.JumpTo(mContext, MyShopLineNumberActivity.class, bundle);
                break;
            case R.id.linearLayout_other_earnings:
                bundle = new Bundle();
                bundle.putString("MallId", mMallId);
                IntentUtils.JumpTo(mContext, MyShopOtherEarningActivity.class, bundle);
                break;
            case R.id.linearLayout_ticket_back:
                bundle = new Bundle();
                bundle.putString("MallId", mMallId);
                IntentUtils.JumpTo(mContext, MyShopReturnMoneyActivity.class, bundle);
                break;
            case R.id.linearLayout_withdrawal: //星店提现
                if (beanRes == null || beanRes.getData() == null) {
                    break;
                }
                bundle = new Bundle();
                // The withdrawable amount is passed as text formatted by DateUtil.round, the same
                // formatting the dashboard amounts use.
                bundle.putString("withdraw_money", DateUtil.round(beanRes.getData().getCan_earning()));
                bundle.putString("MallId",mMallId);
                IntentUtils.JumpTo(mContext, ShopWithdrawalsActivity.class, bundle);
                break;
            case R.id.linearLayout_payment_records:
                bundle = new Bundle();
                bundle.putString("MallId", mMallId);
                bundle.putString("type", "收款记录");
                IntentUtils.JumpTo(mContext, MyShopPaymentRecordActivity.class, bundle);
                break;
            case  R.id.ll_assistant:  //助手
                bundle = new Bundle();
                bundle.putString("MallId",mMallId);
                IntentUtils.JumpTo(mContext,MyShopClerkTongActivity.class,bundle);
                break;
            case  R.id.ll_service:  //客服中心
                // Without a SIM card no call is placed and a toast asks for one; return ends the
                // handler just as break would.
                if (!SIMUtils.hasSimCard(mContext)) {
                    ToastUtils.showToast(mContext, "请插入SIM卡");
                    return;
                }
                PhoneUtils.call(mContext, "400-123-4567");
                break;
            case R.id.ll_zxing: //二维码
               bundle = new Bundle();
                bundle.putString("MallId", mMallId);
                IntentUtils.JumpTo(mContext, MyShopQRCodeActivity.class, bundle);
                break;
            case  R.id.ll_management:  //智能管理
                bundle = new Bundle();
                bundle.putString("MallId",mMallId);
                IntentUtils.JumpTo(mContext,CreateNewStoresActivity.class,bundle);
                break;
            case  R.id.ll_material: //申请物料
                bundle = new Bundle();
                bundle.putString("MallId",mMallId);
                IntentUtils.JumpTo(mContext,MyShopMaterialApplyActivity.class,bundle);
                break;
            case R.id.ll_integral: //商家积分
                bundle = new Bundle();
                bundle.putString("MallId",mMallId);
                bundle.putString("name","商家积分");
                IntentUtils.JumpTo(mContext, IntegralActivity.class, bundle);
                break;
            case  R.id.ll_shop_handbook: //商家手册
                bundle = new Bundle();
                // String.valueOf turns a null id into the text "null", while the other cases pass
                // mMallId itself.
                bundle.putString("MallId", String.valueOf(mMallId));
                IntentUtils.JumpTo(mContext, CollectMoneyActivity.class, bundle);
                break;
        }
    }


    @Override
    public void handleActionSuccess(String transCode, Object info) {
        super.handleActionSuccess(transCode, info);
        if(transCode.equals(MANAGESHOP)){
            // Stored before the code check; with any code other than "1111" the views keep their
            // earlier text.
            beanRes = (MyShopBean) info;
            if(beanRes.getCode().equals("1111")){
                tvToady.setText(DateUtil.round(beanRes.getData().getToday_earning())); //今日收款
                // The counts are wrapped in fixed text, so a trade count of 12 shows as "交易共12笔"
                // and a customer count of 5 as "顾客共5人".
                tv_total.setText("交易共" + beanRes.getData().getToday_trade_num() + "笔"); //今日交易总数
                tv_client.setText("顾客共" + beanRes.getData().getToday_customer_number() + "人"); //顾客总数
                tv_new_time.setText(beanRes.getData().getLast_earning().getCreate_time());
                // The latest payment amount is rounded and has "元" added after it.
                tv_price.setText(DateUtil.round(beanRes.getData().getLast_earning().getNumber())+"元");

                tv_ticket.setText("¥"+DateUtil.round(beanRes.getData().getCoupon_return())); //消费券返还
                tv_other.setText("¥"+DateUtil.round(beanRes.getData().getEwai_earning()));

                tvLineNumber.setText(beanRes.getData().getPaidui_number()); //排队号

                // A star value of "0" hides the badge; any other value shows it, so "3" becomes
                // "3星商家".
                if(beanRes.getData().getStar().equals("0")){
                    tv_start.setVisibility(View.GONE);
                }else{
                    tv_start.setVisibility(View.VISIBLE);
                    tv_start.setText(beanRes.getData().getStar()+"星商家");
                }

            }
        }
    }

}
