/*
 * Shows one product for redemption with points or purchase with WeChat or Alipay, and lets the
 * user set a quantity and delivery address before submitting an order through UserProvider.
 * initView reads the product fields from the launch intent, fills the views and requests the
 * default address. That reply reaches handleActionSuccess under "GetOneAddress" and sets
 * mDataBean, which onActivityResult can later replace or clear. onClick keeps payType and the
 * quantity in textNumber in step and redraws the total, and the submit button calls getData.
 * Points-exchange replies close the screen on success, while paid-order replies start WeChat pay
 * directly or run Alipay on a worker thread that posts its result to mHandler.
 */
package com.solravio.star.my.activity.integralmall;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BuyOrderBeanRes;
import com.solravio.star.bean.DefaultAddressBean;
import com.solravio.star.bean.IntegralExchangeBean;
import com.solravio.star.my.activity.address.AddressSelectionActivity;
import com.solravio.star.provider.PermuteProvider;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DialogUtils;
import com.solravio.star.utils.PayResult;
import com.solravio.star.utils.ScreenUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.pop.PayPasswordPopupWindow;
import com.solravio.star.wxapi.WxPay;

import java.util.Map;

/**
 * 积分兑换
 */

public class CreditsExchangeActivity extends BaseActivity {
    @BindView(R.id.title_content)
    RelativeLayout titleContent;

    @BindView(R.id.exchange_img)
    ImageView productImg;   //商品图片
    @BindView(R.id.exchange_title)
    TextView productName;   //商品名称
    @BindView(R.id.exchange_integral)
    TextView productCredits;    //商品积分
    @BindView(R.id.consumption_integral)
    TextView consumptionIntegral;    //消费积分
    @BindView(R.id.exchange_price)
    TextView productPrice;    //RMB
    @BindView(R.id.ll_minus)
    LinearLayout llMinus;
    @BindView(R.id.text_number)
    TextView textNumber;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.select_goods_address)
    TextView selectGoodsAddress;    //选择地址
    @BindView(R.id.user_address)
    LinearLayout userAddress;   //显示地址信息
    @BindView(R.id.user_name)
    TextView userName;  //用户名
    @BindView(R.id.phone_number)
    TextView phoneNumber;   //手机号
    @BindView(R.id.detailed_address)
    TextView detailedAddress;   //详细地址
    @BindView(R.id.select_address)
    LinearLayout selectAddress;


    @BindView(R.id.imageView_choose_1)
    ImageView iv_choose1;   //积分兑换
    @BindView(R.id.imageView_choose_2)
    ImageView iv_choose2;   //微信支付
    @BindView(R.id.imageView_choose_3)
    ImageView iv_choose3;   //支付宝支付
    @BindView(R.id.submit_change)
    Button submitChange;    //确认兑换

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    /**
     * Action tag for the points-only request; handleActionSuccess compares the action against it
     * to route the reply.
     */
    private String INTEGRAL_EXCHANGE="integral_exchange";
    /**
     * Action tag shared by the WeChat and Alipay order requests; both replies are read as
     * BuyOrderBeanRes.
     */
    private String INTEGRAL_PAY="integral_pay";
    private String productId;   //商品id
    private String name;
    private String price;
    /**
     * Per-item points as the raw intent string, shown unchanged whenever the quantity is reset to
     * 1 and parsed into intCredits for multiplied totals.
     */
    private String Credits;
    /**
     * Stock limit as a string from the intent, parsed each time the quantity is raised or typed
     * in, and used as the upper bound.
     */
    private String productNumber;
    private double intPrice;    //商品单价
    private double intCredits;  //单件积分
    /**
     * Also picks the branch in getData and whether a total uses intCredits with the points label
     * or intPrice with a payment label.
     */
    private int payType = 1;    //支付方式;1.积分兑换;2.微信支付;3.支付宝支付;
    private Context mContext;
    private UserProvider userProvider;
    private PermuteProvider permuteProvider;
    /**
     * Stays null until the default address arrives or one is picked, and getData sends nothing
     * while it is null or has an empty id.
     */
    private DefaultAddressBean.DataBean mDataBean;//默认收货地址对象
    private PayPasswordPopupWindow payPasswordPopupWindow;
        @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credits_exchange;
    }



    @Override
    public void initData() {

    }


    /**
     * mContext is set first because both providers and Glide take it. Credits is parsed only when
     * present, so intCredits stays 0.0 without it, while price is parsed unconditionally.
     */
    @Override
    public void initView() {
        mContext = this;
        userProvider = new UserProvider(mContext, this);
        permuteProvider = new PermuteProvider(mContext, this);
        tvMiddel.setText("餐具兑换");
        tvRight.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        productId = intent.getStringExtra("productId"); //商品id

        String pdName = intent.getStringExtra("productName");   //商品名称
        Credits = intent.getStringExtra("productCredits");      //商品积分
        productNumber = intent.getStringExtra("productNumber");
        price = intent.getStringExtra("productPrice");          //商品价格
        String pdImg = intent.getStringExtra("productImg");     //商品图片


        if (!TextUtils.isEmpty(pdName))
            productName.setText(pdName);

        if (!TextUtils.isEmpty(Credits)) {
            productCredits.setText("积分:" + Credits);
            intCredits = Double.parseDouble(Credits);
            consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>消耗积分：</font>" + Credits));
        }

        productPrice.setText("" + "¥" + price);
        intPrice = Double.parseDouble(price);

        if (!TextUtils.isEmpty(pdImg)) {
            // The image path from the intent is appended to a fixed host prefix, and the default
            // image is used when loading fails or no path was given.
            Glide.with(mContext).load("http://203.0.113.10" + pdImg).error(R.drawable.default_head_image).into(productImg);
        } else {
            Glide.with(mContext).load(R.drawable.default_head_image).into(productImg);
        }

        //获取默认收货地址
        userProvider.getDefaultAddress("GetOneAddress", URLs.GET_ONE_ADDRESS, "");
        // The default-address request above answers asynchronously in handleActionSuccess with
        // action "GetOneAddress".
        payPasswordPopupWindow = new PayPasswordPopupWindow(this);
    }

    //兑换
    public void getData(int type) {
        if (type == 1) {
            if (mDataBean == null || TextUtils.isEmpty(mDataBean.getId())) {
                ToastUtils.showToast(getApplicationContext(), "请选择地址");
            } else {
                if ("物料申请".equals(name)){
                    //物料申请
                    userProvider.integralExchange(INTEGRAL_EXCHANGE,URLs.INTEGRALEXCHANGE, productId, textNumber.getText().toString(), mDataBean.getId(), "4", "2");
                }else {
                    //积分商城
                    userProvider.integralExchange(INTEGRAL_EXCHANGE,URLs.INTEGRALEXCHANGE, productId, textNumber.getText().toString(), mDataBean.getId(), "4", "1");
                }
            }
        } else if (type == 2) {
            if (mDataBean == null || TextUtils.isEmpty(mDataBean.getId())) {
                ToastUtils.showToast(getApplicationContext(), "请选择地址");
            } else {
                if ("物料申请".equals(name)){
                    //物料申请
                    userProvider.integralExchange2(INTEGRAL_PAY,URLs.INTEGRALEXCHANGE, productId, textNumber.getText().toString(), mDataBean.getId(), "1", "2");
                }else {
                    //积分商城
                    userProvider.integralExchange2(INTEGRAL_PAY,URLs.INTEGRALEXCHANGE, productId, textNumber.getText().toString(), mDataBean.getId(), "1", "1");
                }
            }
        } else {
            if (mDataBean == null || TextUtils.isEmpty(mDataBean.getId())) {
                ToastUtils.showToast(getApplicationContext(), "请选择地址");
            } else {
                if ("物料申请".equals(name)){
                    //物料申请
                    userProvider.integralExchange2(INTEGRAL_PAY,URLs.INTEGRALEXCHANGE, productId, textNumber.getText().toString(), mDataBean.getId(), "5", "2");
                }else {
                    //积分商城
                    userProvider.integralExchange2(INTEGRAL_PAY,URLs.INTEGRALEXCHANGE, productId, textNumber.getText().toString(), mDataBean.getId(), "5", "1");
                }
            }
        }

    }


    @Override
    public void initListener() {

    }

    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);
        // The reply message is toasted in both cases, but only code "1111" closes the screen;
        // otherwise the user stays and can retry.
        if (action.equals(INTEGRAL_EXCHANGE)) {
            IntegralExchangeBean bean=(IntegralExchangeBean)response;
            if (bean.getCode().equals("1111")){
                ToastUtils.showToast(mContext,bean.getMessage());
                finish();
            }else {
                ToastUtils.showToast(mContext,bean.getMessage());
            }
        } else if ("GetOneAddress".equals(action) ) {
            DefaultAddressBean defaultAddressBean = (DefaultAddressBean) response;
            if (defaultAddressBean.getCode().equals("1111")){
                // Only the first address in the list is used; an empty or null list shows the
                // "select address" prompt instead, and a code other than "1111" leaves the views
                // as they were.
                if (defaultAddressBean.getData() != null && defaultAddressBean.getData().size() > 0) {
                    mDataBean = defaultAddressBean.getData().get(0);
                    userName.setText(String.valueOf(mDataBean.getName()));
                    phoneNumber.setText(String.valueOf(mDataBean.getMobile()));
                    detailedAddress.setText(String.valueOf(mDataBean.getAddress()));
                    selectGoodsAddress.setVisibility(View.GONE);
                    userAddress.setVisibility(View.VISIBLE);
                } else {
                    selectGoodsAddress.setVisibility(View.VISIBLE);
                    userAddress.setVisibility(View.GONE);
                }
            }


        } else if (action.equals(INTEGRAL_PAY)){
            final BuyOrderBeanRes orderBean = (BuyOrderBeanRes) response;
            if (orderBean.getCode().equals("1111")){
                // The pay_method echoed by the server picks the payment path; a value other than
                // "1" or "5" does nothing further.
                String payMethod = orderBean.getData().getPay_method();       //支付方式标识    1:微信,5:支付宝
                String order_code = orderBean.getData().getOrder_code();
                //微信支付
                if (payMethod.equals("1")) {
                    // The app cache receives a result type and message under the keys "type" and
                    // "message" before WeChat pay is created with the order code and coin amount.
                    // The screen then finishes at once without waiting for any payment result.
                    BaseApplication.getACache().put("type","交易成功");
                    BaseApplication.getACache().put("message","成功购买a优惠券1张");
                    WxPay pay=new WxPay(mContext,order_code,orderBean.getData().getCoin(),"回头客");

                    finish();
                    //支付宝支付
                } else  if (payMethod.equals("5")){
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its
                    // result map is posted with what = 1 to mHandler, which handles it on the
                    // thread that created the handler.
                    final Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            String s = orderBean.getData().getAlipay_order();
                            PayTask alipay = new PayTask(CreditsExchangeActivity.this);
                            Map<String, String> result = alipay.payV2(s, true);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread alipayThread = new Thread(payRunnable);
                    alipayThread.start();
                }
            }else {
                ToastUtils.showToast(mContext,orderBean.getMessage());
            }
        }
    }


    /**
     * The handler is built as a field during activity construction, so its messages run on the
     * main thread, where finishing and toasting are allowed. msg.what is not checked.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // Status "9000" closes the screen silently, "8000" toasts that the result is still
            // being confirmed and keeps the screen open, and any other status toasts a failure.
            if (TextUtils.equals(resultStatus, "9000")) {
                finish();

            } else if (TextUtils.equals(resultStatus, "8000")) {
                ToastUtils.showToast(mContext,"支付结果确认中");
            } else {
                ToastUtils.showToast(mContext,"支付失败");
            }
        }
    };

    @Override
    public void handleActionError(String action, String error, Exception exception, Object object) {
        super.handleActionError(action, error, exception, object);

    }

    /**
     * The three pay-mode rows swap the check marks, relabel the button and redraw the total as
     * quantity times the unit value. With quantity 3 and intPrice 12.5 the WeChat label shows
     * 37.5, and with intCredits 100 the points label shows 300.0, because a double is
     * concatenated.
     */
    @OnClick({R.id.iv_left, R.id.select_address, R.id.ll_minus, R.id.ll_add, R.id.linearLayout_choose_1, R.id.linearLayout_choose_2, R.id.linearLayout_choose_3, R.id.select_goods_address, R.id.text_number, R.id.submit_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
                //积分兑换
            case R.id.linearLayout_choose_1:
                payType = 1;
                iv_choose1.setVisibility(View.VISIBLE);
                iv_choose2.setVisibility(View.GONE);
                iv_choose3.setVisibility(View.GONE);
                submitChange.setText("确认兑换");
                consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>消耗积分：</font>" + Integer.valueOf(textNumber.getText().toString()) * intCredits));
                break;
                //微信
            case R.id.linearLayout_choose_2:
                payType = 2;
                iv_choose1.setVisibility(View.GONE);
                iv_choose2.setVisibility(View.VISIBLE);
                iv_choose3.setVisibility(View.GONE);
                submitChange.setText("确认支付");
                consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>微信支付：</font>" + Integer.valueOf(textNumber.getText().toString()) * intPrice));
                break;
                //支付宝
            case R.id.linearLayout_choose_3:
                payType = 3;
                iv_choose1.setVisibility(View.GONE);
                iv_choose2.setVisibility(View.GONE);
                iv_choose3.setVisibility(View.VISIBLE);
                submitChange.setText("确认支付");
                consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>支付宝支付：</font>" + Integer.valueOf(textNumber.getText().toString()) * intPrice));
                break;
                //增加数量
            case R.id.ll_add:
                // An empty or sub-1 quantity resets to 1 and shows the raw unit string. Otherwise
                // it rises by one unless it already equals productNumber. With a stock of "5", a
                // display of 4 becomes 5 and the next tap only toasts that the maximum is
                // exceeded.
                if (TextUtils.isEmpty(textNumber.getText().toString())) {
                    textNumber.setText("1");
                    if (payType == 1){
                        consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>消耗积分：</font>" + Credits));
                    }else if (payType == 2){
                        consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>微信支付：</font>" + price));
                    }else {
                        consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>支付宝支付：</font>" + price));
                    }
                } else {
                    int number = Integer.parseInt(textNumber.getText().toString());
                    if (number < 1) {
                        textNumber.setText("1");
                        if (payType == 1){
                            consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>消耗积分：</font>" + Credits));
                        }else if (payType == 2){
                            consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>微信支付：</font>" + price));
                        }else {
                            consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>支付宝支付：</font>" + price));
                        }
                    } else {
                        if (Integer.parseInt(textNumber.getText().toString()) == Integer.parseInt(productNumber)) {
                            ToastUtils.showToast(mContext, "已超过最大数量");
                        } else {
                            textNumber.setText(String.valueOf(number + 1));
                            if (payType == 1){
                                consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>消耗积分：</font>" + (number + 1) * intCredits));
                            }else if (payType == 2){
                                consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>微信支付：</font>" + (number + 1) * intPrice));
                            }else {
                                consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>支付宝支付：</font>" + (number + 1) * intPrice));
                            }
                        }
                    }
                }
                break;
                //减少数量
            case R.id.ll_minus:
                // The quantity never drops below 1. Any parse failure is caught and resets it to 1
                // with the unit value, and 3 becomes 2, which with intCredits 50 shows 100.0.
                try {
                    int number = Integer.parseInt(textNumber.getText().toString());
                    if (number <= 1) {
                        textNumber.setText("1");
                        if (payType == 1){
                            consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>消耗积分：</font>" + Credits));
                        }else if (payType == 2){
                            consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>微信支付：</font>" + price));
                        }else {
                            consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>支付宝支付：</font>" + price));
                        }
                    } else {
                        textNumber.setText(String.valueOf(number - 1));
                        if (payType == 1){
                            consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>消耗积分：</font>" + (number - 1) * intCredits));
                        }else if (payType == 2){
                            consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>微信支付：</font>" + (number - 1) * intPrice));
                        }else {
                            consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>支付宝支付：</font>" + (number - 1) * intPrice));
                        }
                    }
                } catch (Exception e) {
                    textNumber.setText("1");
                    if (payType == 1){
                        consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>消耗积分：</font>" + Credits));
                    }else if (payType == 2){
                        consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>微信支付：</font>" + price));
                    }else {
                        consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>支付宝支付：</font>" + price));
                    }
                }
                break;
            // With no break, this case falls through so both address views open
            // AddressSelectionActivity with request code 1, whose result onActivityResult handles.
            case R.id.select_goods_address: //选择地址

            case R.id.select_address://修改地址
                Intent intent = new Intent(mContext, AddressSelectionActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.submit_change:
                // All three branches make the same call; payType alone decides the request inside
                // getData.
                if (payType == 1){
                    //积分兑换
                    getData(payType);
                }else if (payType == 2){
                    //微信支付

                    getData(payType);

                }else {
                   //支付宝支付
                    getData(payType);

                }
                break;
                //弹出选择数量
            case R.id.text_number:
                // Opens a numeric input dialog for typing a quantity directly instead of stepping
                // with the plus and minus buttons.
                View editText = LayoutInflater.from(mContext).inflate(R.layout.dialog_search_view, null);//得到加载view
                final Dialog dialog = DialogUtils.showDialogByselfe(mContext, editText);
                final EditText text = (EditText) editText.findViewById(R.id.shop_name);
                text.setInputType(InputType.TYPE_CLASS_NUMBER);
                text.setHint("请输入兑换数量");
                TextView btn_cancel = (TextView) editText.findViewById(R.id.btn_cancel);
                TextView btn_submit = (TextView) editText.findViewById(R.id.btn_submit);
                btn_cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }

                });
                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty input just closes the dialog. A leading zero is rejected with the
                        // dialog left open, and values at or above productNumber are clamped to
                        // it: with a stock of 10, entering 25 sets 10, and with 20 points per item
                        // the total shows 200.0.
                        String key = text.getText().toString().trim();//获取 输入框 里面的字符
                        if (TextUtils.isEmpty(key)) {//判断是否为空
                            dialog.dismiss();
                        } else {
                            if (key.startsWith("0")) {
                                ToastUtils.showToast(getApplicationContext(), "数量不能以零开头");
                            } else {
                                if (!TextUtils.isEmpty(key)) {
                                    if ((Integer.valueOf(key).intValue()) >= (Integer.valueOf(productNumber).intValue())) {
                                        textNumber.setText(productNumber);
                                    } else {
                                        textNumber.setText(text.getText().toString().trim());
                                    }
                                }
                                int number = Integer.parseInt(textNumber.getText().toString().trim());
                                if (payType == 1){
                                    consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>消耗积分：</font>" + number * intCredits));
                                }else if (payType == 2){
                                    consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>微信支付：</font>" + number * intPrice));
                                }else {
                                    consumptionIntegral.setText(Html.fromHtml("<font color='#00000'>支付宝支付：</font>" + number * intPrice));
                                }
                                dialog.dismiss();
                            }
                        }
                    }
                });

                // The dialog is shown first and its window height is then set to a quarter of the
                // screen height.
                dialog.show();
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.height = ScreenUtil.getScreenHeight(mContext) / 4;
                window.setAttributes(params);

                break;
            default:
                break;
        }
    }

    /**
     * Request code 1 with result code 1 builds a fresh address from the extras "id", "name",
     * "address" and "mobile". A result code of 0, the value of RESULT_CANCELED, clears the address
     * and requests the default again, so backing out of selection restores the default. Any other
     * combination leaves mDataBean unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选择地址返回值
        if (requestCode == 1 && resultCode == 1) {
            mDataBean = new DefaultAddressBean.DataBean();
            mDataBean.setId(data.getStringExtra("id"));
            mDataBean.setName(data.getStringExtra("name"));
            mDataBean.setAddress(data.getStringExtra("address"));
            mDataBean.setMobile(data.getStringExtra("mobile"));
            userName.setText(String.valueOf(mDataBean.getName()));
            phoneNumber.setText(String.valueOf(mDataBean.getMobile()));
            detailedAddress.setText(String.valueOf(mDataBean.getAddress()));
            selectGoodsAddress.setVisibility(View.GONE);
            userAddress.setVisibility(View.VISIBLE);
        } else if (resultCode == 0) {
            mDataBean = null;
            selectGoodsAddress.setVisibility(View.VISIBLE);
            userAddress.setVisibility(View.GONE);
            //获取默认收货地址对象
            userProvider.getDefaultAddress("GetOneAddress", URLs.GET_ONE_ADDRESS, "");
        }
    }
}
