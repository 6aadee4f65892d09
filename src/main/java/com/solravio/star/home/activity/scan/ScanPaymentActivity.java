/*
 * Runs the pay-a-merchant screen reached after a scan, where the user enters an amount or has it
 * preset, then steps through a coupon dialog, a pay-method popup and one of several payment flows.
 * Pressing submit sends a coupon query; its response fills and shows the bottom coupon dialog, and
 * both dialog buttons open a MyPopupWindow whose confirm sends GetPayGoods. The GetPayGoods
 * response picks the flow from pay_method: WxPay, a bank-card toast, a balance password that leads
 * to GetOrderPay, or Alipay on a worker thread that reports back through mHandler. The coupon
 * response stores couponMoneyPrice and discountsAmount for the coupon-pay button, and the
 * GetPayGoods response stores resData and the order code for the later GetOrderPay result.
 */
package com.solravio.star.home.activity.scan;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.solravio.star.R;
import com.solravio.star.adapter.DialogCouponAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.PayGoodsRes;
import com.solravio.star.bean.UserOrderCouponBeanRes;
import com.solravio.star.common.PaySuccessActivity;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.DialogUtils;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.PayResult;
import com.solravio.star.utils.ScreenUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.MyPopupWindow;
import com.solravio.star.widget.pop.PayPasswordPopupWindow;
import com.solravio.star.wxapi.WxPay;

import java.text.DecimalFormat;
import java.util.Map;

/**
 * Every server reply comes back through handleActionSuccess, keyed by the action string passed as
 * the first argument to each HomeProvider call.
 */
public class ScanPaymentActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.act_scan_payment_submit)
    Button mSubmit;
    @BindView(R.id.act_scan_payment_money)
    EditText mPaymentMoney;
    @BindView(R.id.activity_scan_payment)
    LinearLayout llScanPayment;
    //优惠券Dialog
    private Dialog mCouponDialog;
    private LinearLayout couponLayout;
    private View couponDivider;
    private TextView couponTitle;
    private RecyclerView couponRecyclerView;
    private DialogCouponAdapter mDialogCouponAdapter;
    private TextView couponPay, couponNormalPay;
    private PayPasswordPopupWindow payPasswordPopupWindow;
    private MyPopupWindow myPopupWindow;
    private HomeProvider mHomeProvider;
    /**
     * Rebuilt from scratch on each coupon response, so the dialog title never carries text from an
     * earlier query.
     */
    private StringBuffer mStringBuffer;
    //店面ID
    private String merchant_id;
    /**
     * Preset amount from the intent; when non-empty it is written into the amount field and the
     * field is locked.
     */
    private String money;
    //支付金额
    private String mPayMoney;
    //订单编号
    private String mOrderCode;

    /**
     * Kept as a string because the coupon-pay button parses it; the "0" start value lets that
     * parse work before any coupon response arrives.
     */
    private String couponMoneyPrice = "0";
    //首单优惠
    private double discountsAmount;
    /**
     * Data of the last GetPayGoods reply; read later by the Alipay thread and by the GetOrderPay
     * success branch.
     */
    private PayGoodsRes.DataBean resData;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the result map returned by PayTask.payV2 in the worker thread.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResultStatus();
            // Status "9000" closes the screen, "8000" only shows a toast that the result is being
            // confirmed, and any other status shows a failure toast.
            if (TextUtils.equals(resultInfo, "9000")) {
                finish();
            } else if (TextUtils.equals(resultInfo, "8000")) {
                ToastUtils.showToast(mContext, "支付结果确认中");
            } else {
                ToastUtils.showToast(mContext, "支付失败");
            }
        }
    };

    @Override
    public void initView() {
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because the bound fields are looked up in the
        // layout that call installs.
        ButterKnife.bind(this);
        ivLeft.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_scan_back));
        tvMiddel.setText(getResources().getString(R.string.str_scan_payment));
        Intent intent = getIntent();
        merchant_id = intent.getStringExtra("scanResult");
        money = intent.getStringExtra("money");
        mHomeProvider = new HomeProvider(this, this);
        // The dialog must exist before the first coupon response, since that handler writes
        // straight into its views.
        initCouponDialog();
        payPasswordPopupWindow = new PayPasswordPopupWindow(mContext);
        // With a preset amount the field is made unfocusable, so the user cannot edit the amount
        // sent to the server.
        if (!TextUtils.isEmpty(money)) {
            mPaymentMoney.setText(money);
            mPaymentMoney.setFocusable(false);
            mPaymentMoney.setFocusableInTouchMode(false);
        }
    }

    /**
     * Inflates the coupon dialog once and wires its two buttons: one pays the full amount without
     * coupons, the other pays the amount reduced by the coupon value and the first-order discount.
     */
    private void initCouponDialog() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_coupon, null);
        couponLayout = (LinearLayout) v.findViewById(R.id.dialog_coupon_layout);
        couponDivider = v.findViewById(R.id.dialog_coupon_divider);
        couponTitle = (TextView) v.findViewById(R.id.dialog_coupon_title);
        couponRecyclerView = (RecyclerView) v.findViewById(R.id.dialog_coupon_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        couponRecyclerView.setLayoutManager(layoutManager);
        couponNormalPay = (TextView) v.findViewById(R.id.dialog_coupon_normal_pay);
        couponPay = (TextView) v.findViewById(R.id.dialog_coupon_pay);
        couponDivider = v.findViewById(R.id.dialog_coupon_divider);
        mCouponDialog = DialogUtils.showDialogByselfe(mContext, v);
        mDialogCouponAdapter = new DialogCouponAdapter(mContext);
        couponRecyclerView.setAdapter(mDialogCouponAdapter);
        // Pay without coupons: the popup shows the full entered amount, and the request is sent
        // with "0" as its last argument.
        couponNormalPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopupWindow = new MyPopupWindow(ScanPaymentActivity.this);
                String mMoney = mPaymentMoney.getText().toString().trim();
                // The text must parse as a number; an empty field is already stopped by the submit
                // check, since the dialog only opens after a query. For example "12.5" is
                // formatted to "12.50".
                Double money = Double.parseDouble(mMoney);
                DecimalFormat df = new DecimalFormat("0.00");
                mPayMoney = df.format(money);
                // A total of exactly "0.00" switches the popup to setDataGold; any other total
                // uses setDataAll.
                if ("0.00".equals(mPayMoney)) {
                    myPopupWindow.setDataGold();
                } else {
                    myPopupWindow.setDataAll();
                }
                myPopupWindow.setMoney("￥" + mPayMoney);
                myPopupWindow.setOnSubmitClick(new MyPopupWindow.OnSubmitClick() {
                    @Override
                    public void onSubmitClick() {
                        // The fourth argument is the pay method position picked in the popup, and
                        // the amount sent is the raw field text rather than mPayMoney.
                        mHomeProvider.getPayGoods("GetPayGoods", URLs.PAY_GOODS, merchant_id, myPopupWindow.getPosition(), mPaymentMoney.getText().toString().trim(), "", "0");
                        myPopupWindow.dismiss();
                    }
                });
                myPopupWindow.showAtLocation(llScanPayment, Gravity.BOTTOM, 0, 0);
                mCouponDialog.dismiss();
            }
        });
        couponPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCouponDialog.dismiss();
                myPopupWindow = new MyPopupWindow(ScanPaymentActivity.this);
                // The message shows the total saving as coupon value plus discount, for example
                // "5" and 2.3 give "￥7.30", inside HTML font tags for color and size.
                String mMessage = getResources().getString(R.string.str_popup_message) + "<font color = '#EA3333'> <big><big>￥" + new DecimalFormat("0.00").format(Double.parseDouble(couponMoneyPrice) + discountsAmount) + "</big></big></font>";
                // Line breaks are turned into <br /> tags so they survive when the popup renders
                // the text as HTML.
                mMessage = mMessage.replace("\n", "<br />").replace(" ", " ");
                myPopupWindow.setMessage(mMessage);
                String mMoney = mPaymentMoney.getText().toString().trim();
                // The amount left to pay is entered amount minus coupon minus discount, for
                // example 20 - 5 - 2.3 formatted as "12.70".
                Double money = Double.parseDouble(mMoney) - Double.parseDouble(couponMoneyPrice)-discountsAmount;
                DecimalFormat df = new DecimalFormat("0.00");
                mPayMoney = df.format(money);
                if ("0.00".equals(mPayMoney)) {
                    myPopupWindow.setDataGold();
                } else {
                    myPopupWindow.setDataAll();
                }
                myPopupWindow.setMoney("￥" + mPayMoney);
                myPopupWindow.setOnSubmitClick(new MyPopupWindow.OnSubmitClick() {
                    @Override
                    public void onSubmitClick() {
                        // Popup position "2" is sent to the server as "5", and any other position
                        // is sent unchanged; the last argument "1" marks the coupon path, where
                        // the no-coupon button sends "0".
                        if (myPopupWindow.getPosition().equals("2")) {
                            mHomeProvider.getPayGoods("GetPayGoods", URLs.PAY_GOODS, merchant_id, "5", mPaymentMoney.getText().toString().trim(), "", "1");
                        } else {
                            mHomeProvider.getPayGoods("GetPayGoods", URLs.PAY_GOODS, merchant_id, myPopupWindow.getPosition(), mPaymentMoney.getText().toString().trim(), "", "1");
                        }
                        myPopupWindow.dismiss();
                    }
                });
                myPopupWindow.showAtLocation(llScanPayment, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    @Override
    public void initListener() {
        // Keeps the amount field to a plain decimal with at most two places by rewriting the text
        // whenever it changes.
        mPaymentMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Counts the digits after the dot; for "12.345" that is 6 - 1 - 2 = 3, so the
                    // text is cut to "12.34" and the cursor moved to its end. The setText call
                    // fires this listener again, and that pass finds at most two places.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        mPaymentMoney.setText(s);
                        mPaymentMoney.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after the dot at index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mPaymentMoney.setText(s);
                    mPaymentMoney.setSelection(2);
                }

                // A leading zero followed by anything other than a dot, such as "05", is cut back
                // to "0", so the amount has no leading zeros.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mPaymentMoney.setText(s.subSequence(0, 1));
                        mPaymentMoney.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {

    }


    @Override
    public void handleActionStart(String action) {
        super.handleActionStart(action);
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }

    @Override
    public void handleActionSuccess(String action, Object res) {
        super.handleActionSuccess(action, res);
        if ("GetUserOrderCoupon".equals(action)) {
            final UserOrderCouponBeanRes response = (UserOrderCouponBeanRes) res;
            String code = response.getCode();
            if ("1111".equals(code)) {
                this.couponMoneyPrice = response.getData().getUse_coupon_value();
                // Truncates the discount to two decimals instead of rounding; for example 3.456
                // gives 345.6, which the int cast makes 345, which gives 3.45.
                double disCountPrice = (int) (response.getData().getDiscounts_amount() * 100) / 100.0;
                this.discountsAmount = disCountPrice;
                mStringBuffer = new StringBuffer();
                mStringBuffer.append("根据你个人额度以及持有优惠券 <font color='#FE0002'>");
                mStringBuffer.append(response.getData().getMyself().getNum());
                Double usePrice = Double.parseDouble(response.getData().getUse_coupon_value());
                // With coupons, the list and divider are shown; more than three coupons caps the
                // dialog at half the screen height, and fewer let it wrap its content.
                if (response.getData() != null && response.getData().getOrder() != null && response.getData().getOrder().size() > 0) {
                    couponRecyclerView.setVisibility(View.VISIBLE);
                    couponDivider.setVisibility(View.VISIBLE);
                    if (response.getData().getOrder().size() > 3) {
                        couponLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(mContext) / 2));
                    } else {
                        couponLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    mStringBuffer.append("</font>，为您匹配了如下优惠券，将为你节省 <font color='#FE0002'> <big><big>")
                            .append(new DecimalFormat("0.00").format(usePrice)).append(" </big></big></font> 元");
                    // The discount is appended only when positive, and as a raw double, so 2.3
                    // prints as "2.3" while the coupon value is formatted as "2.30".
                    if (discountsAmount > 0) {
                        mStringBuffer.append("，首单优惠<font color='#FE0002'> <big><big>").append(discountsAmount).append(" </big></big></font> 元");
                    }
                    couponTitle.setText(Html.fromHtml(mStringBuffer.toString()));
                    mDialogCouponAdapter.setDatas(response.getData().getOrder());
                } else {
                    mStringBuffer.append("</font>，将为你节省 <font color='#FE0002'> <big><big>")
                            .append(new DecimalFormat("0.00").format(usePrice)).append(" </big></big></font> 元");
                    if (discountsAmount > 0) {
                        mStringBuffer.append("，首单优惠<font color='#FE0002'> <big><big>").append(discountsAmount).append(" </big></big></font> 元");
                    }
                    couponTitle.setText(Html.fromHtml(mStringBuffer.toString()));
                    // Without coupons, the list and divider are hidden and only the savings text
                    // is shown.
                    couponRecyclerView.setVisibility(View.GONE);
                    couponDivider.setVisibility(View.GONE);
                    couponLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                }
                // After show(), the window is given bottom gravity, zero padding and full width,
                // so the dialog sits as a sheet along the bottom edge.
                mCouponDialog.show();
                Window window = mCouponDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        } else if ("GetPayGoods".equals(action)) {
            final PayGoodsRes payGoodsRes = (PayGoodsRes) res;
            resData = payGoodsRes.getData();
            // Code "0002" means the balance is too low: the popup is reset to offer all methods
            // and shown again so the user can pick another one.
            if (payGoodsRes.getCode().equals("0002")) {
                ToastUtils.showToast(getApplicationContext(), "余额不足");
                if (myPopupWindow != null) {
                    myPopupWindow.setDataAll();
                    myPopupWindow.setAvailableBalance("", true);
                }
                myPopupWindow.showAtLocation(llScanPayment, Gravity.BOTTOM, 0, 0);
            } else if ("1111".equals(payGoodsRes.getCode())) {
                // Values for the success screen are written to the app cache before branching, so
                // every pay method stores them.
                BaseApplication.getACache().put("GetYingCoupon", DateUtil.round(payGoodsRes.getData().getGet_ying_coupon()));
                BaseApplication.getACache().put("ReturnCoupon", DateUtil.round(payGoodsRes.getData().getReturn_coupon()));
                BaseApplication.getACache().put("LimitMoney", String.valueOf(payGoodsRes.getData().getLimit_money()));
                BaseApplication.getACache().put("OrderCode", String.valueOf(payGoodsRes.getData().getOrder_code()));
                BaseApplication.getACache().put("merchantId", String.valueOf(merchant_id));
                // Pay method "1" stores the success text, builds a WxPay from the order code, coin
                // and merchant name, closes the popup and finishes this screen without opening
                // PaySuccessActivity.
                if ("1".equals(payGoodsRes.getData().getPay_method())) {
                    BaseApplication.getACache().put("type", "支付成功");
                    BaseApplication.getACache().put("message", "您已支付" + payGoodsRes.getData().getCoin() + "元");
                    new WxPay(mContext, String.valueOf(payGoodsRes.getData().getOrder_code()), String.valueOf(payGoodsRes.getData().getCoin()), payGoodsRes.getData().getMerchant_name());
                    if (myPopupWindow != null && myPopupWindow.isShowing()) {
                        myPopupWindow.dismiss();
                    }
                    finish();
                } else if ("2".equals(payGoodsRes.getData().getPay_method())) {//银行卡
                    ToastUtils.showToast(getApplicationContext(), "银行卡");
                } else if ("3".equals(payGoodsRes.getData().getPay_method())) {
                    payPasswordPopupWindow.showAtLocation(llScanPayment, Gravity.BOTTOM, 0, 0);
                    payPasswordPopupWindow.setOnPayPasswordInputFinished(new PayPasswordPopupWindow.OnPayPasswordInputFinished() {
                        @Override
                        public void payPasswordInputFinished(String passwordInput) {
                            mOrderCode = payGoodsRes.getData().getOrder_code();
                            mHomeProvider.getOrderPay("GetOrderPay", URLs.ORDER_PAY, mOrderCode, passwordInput);
                            payPasswordPopupWindow.clearPassword();
                            payPasswordPopupWindow.dismiss();
                        }

                    });
                } else if ("5".equals(payGoodsRes.getData().getPay_method())) {//支付宝
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            String orderInfo = resData.getAlipay_order();

                            PayTask alipay = new PayTask(ScanPaymentActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);

                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            } else {
                ToastUtils.showToast(getApplicationContext(), payGoodsRes.getMessage());
            }
        } else if ("GetOrderPay".equals(action)) {
            BaseBeanRes baseBeanRes = (BaseBeanRes) res;
            // On success, the same cache keys as the GetPayGoods branch are filled from resData,
            // with mPayMoney used in the message, and then the success screen is opened.
            if ("1111".equals(baseBeanRes.getCode())) {
                BaseApplication.getACache().put("type", "支付成功");
                BaseApplication.getACache().put("message", "您已支付" + mPayMoney + "元");
                BaseApplication.getACache().put("GetYingCoupon", DateUtil.round(resData.getGet_ying_coupon()));
                BaseApplication.getACache().put("ReturnCoupon", DateUtil.round(resData.getReturn_coupon()));
                BaseApplication.getACache().put("LimitMoney", String.valueOf(resData.getLimit_money()));
                BaseApplication.getACache().put("OrderCode", String.valueOf(resData.getOrder_code()));
                BaseApplication.getACache().put("merchantId", String.valueOf(merchant_id));
                IntentUtils.JumpTo(mContext, PaySuccessActivity.class);
                finish();
            } else if ("4444".equals(baseBeanRes.getCode())) {//密码错误
                ToastUtils.showToast(getApplicationContext(), String.valueOf(baseBeanRes.getMessage()));
                payPasswordPopupWindow.showAtLocation(llScanPayment, Gravity.BOTTOM, 0, 0);
                payPasswordPopupWindow.setOnPayPasswordInputFinished(new PayPasswordPopupWindow.OnPayPasswordInputFinished() {
                    @Override
                    public void payPasswordInputFinished(String passwordInput) {
                        mHomeProvider.getOrderPay("GetOrderPay", URLs.ORDER_PAY, mOrderCode, passwordInput);
                        payPasswordPopupWindow.clearPassword();
                        payPasswordPopupWindow.dismiss();
                    }

                });
            } else {
                ToastUtils.showToast(getApplicationContext(), String.valueOf(baseBeanRes.getMessage()));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_payment;
    }

    /**
     * Submit only checks that the amount is not empty before sending the coupon query with the raw
     * text; the payment itself starts from the coupon dialog that the reply opens.
     */
    @OnClick({R.id.act_scan_payment_submit,R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_scan_payment_submit:
                String money = mPaymentMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showToast(getApplicationContext(), "请输入金额");
                    return;
                }
                mHomeProvider.getUserOrderCoupon("GetUserOrderCoupon", URLs.USER_ORDER_COUPON, merchant_id, money);
                break;
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }
}
