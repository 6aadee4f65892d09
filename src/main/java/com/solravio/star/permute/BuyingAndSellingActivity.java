/*
 * Shows one coupon trade order and lets the user either buy from it or sell into it, as chosen by
 * the buySellType extra. initView reads the order id and mode from the launching intent and
 * relabels the screen for that mode. initData then sends two provider requests, and their replies
 * come back through handleActionSuccess, keyed by the tag strings held in fields. The order detail
 * reply fills order_defail and price_double, which the count buttons, the text watcher and the
 * submit path all read. A buy goes from submit to MyPopupWindow, then onSubmitClick, then a buy
 * order request, then a payment path picked by the returned pay_method; a sell posts the sell
 * order directly.
 */
package com.solravio.star.permute;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.solravio.star.R;
import com.solravio.star.adapter.BuyingAndSellingAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.BuyOrderBeanRes;
import com.solravio.star.bean.BuyingAndSellingBeanRes;
import com.solravio.star.bean.SellOrderBeanRes;
import com.solravio.star.bean.UserMoneyBeanRes;
import com.solravio.star.common.PaySuccessActivity;
import com.solravio.star.provider.PermuteProvider;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.security.MD5;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.PayResult;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.MyPopupWindow;
import com.solravio.star.widget.pop.PayPasswordPopupWindow;
import com.solravio.star.wxapi.WxPay;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * 交易界面
 */
public class BuyingAndSellingActivity extends BaseActivity implements MyPopupWindow.OnSubmitClick {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.act_buying_and_selling_product_name)
    TextView productName;//优惠卷名称
    @BindView(R.id.act_buying_and_selling_product_price)
    TextView productPrice;//价格
    @BindView(R.id.act_buying_and_selling_product_category)
    TextView productCategory;//分类
    @BindView(R.id.act_buying_and_selling_product_seller)
    TextView productSeller;//卖家
    @BindView(R.id.act_buying_and_selling_product_release_time)
    TextView releaseTime;//发布时间
    @BindView(R.id.act_buying_and_selling_product_count)
    TextView productCount;//数量
    @BindView(R.id.act_buying_and_selling_product_unit)
    TextView productUnit;//单位
    @BindView(R.id.act_buying_and_selling_purchase_quantity)
    TextView purchaseQuantity;//可购买数量
    @BindView(R.id.act_buying_and_selling_purchase_quantity_title)
    TextView quantityTitle;
    @BindView(R.id.act_buying_and_selling_product_total)
    TextView aproductTotal;//优惠卷总价
    @BindView(R.id.act_buying_and_selling_submit)
    Button mSubmit;
    @BindView(R.id.act_buying_and_selling_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.act_buying_and_selling_product_register)
    CheckBox register;
    @BindView(R.id.act_buying_and_selling_pick_up_goods)
    CheckBox pickUpGoods;
    @BindView(R.id.act_buying_and_selling_anonymous)
    CheckBox anonymous;
    @BindView(R.id.act_buying_and_selling_product_add)
    TextView productAdd;
    @BindView(R.id.act_buying_and_selling_product_input_count)
    EditText inputCount;
    @BindView(R.id.act_buying_and_selling_product_minus)
    TextView productMinus;
    @BindView(R.id.act_buying_and_selling_product_price_title)
    TextView priceTitle;
    @BindView(R.id.act_buying_and_selling_buy_count)
    TextView buyCount;
    @BindView(R.id.act_buying_and_selling_available_balance)
    TextView availableBalance;
    @BindView(R.id.act_buying_and_selling_available_balance_ll)
    LinearLayout availableBalanceLl;
    private Intent intent;
    /**
     * Order whose details are requested; it becomes 0 when the intent has no such extra, and it is
     * passed unchanged to the detail request.
     */
    private int order_id;
    private int buySellType = 0;//购买类型 0购买  1出售
    private PermuteProvider permuteProvider;
    private BuyingAndSellingAdapter adapter;
    /**
     * Order detail from the last successful detail reply; it stays null until that reply arrives,
     * and the text watcher checks for null before reading it.
     */
    private BuyingAndSellingBeanRes.DataBean.OrderDefailBean order_defail;
    private List<BuyingAndSellingBeanRes.DataBean.LastSuccessBean> lately_success;
    /**
     * Request tags; handleActionSuccess compares the incoming tag against each with equals, so
     * each must be distinct and match the tag given to the provider call.
     */
    private String BUYANDSELL = "buyingAndselling";
    private String BUYCREATE = "buy_create";
    private String SELLCREATE = "sell_create";
    private String BALANCEPAY = "balance_pay";
    private String USER_MONEY = "user_money";
    /**
     * Unit price parsed from the order detail; it stays 0.0 if the price string is empty, so every
     * total computed from it is then 0.
     */
    private double price_double;
    private UserProvider userProvider;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buying_and_selling;
    }


    @Override
    public void initView() {
        // The popups are built first so that onClick and onSubmitClick always find them in place.
        initPopWindow();
        permuteProvider = new PermuteProvider(mContext, this);
        userProvider = new UserProvider(mContext, this);
        adapter = new BuyingAndSellingAdapter(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        intent = getIntent();
        // Missing extras fall back to 0, so a launch without extras opens in buy mode for order 0.
        if (intent != null) {
            order_id = intent.getIntExtra("order_id", 0);
            buySellType = intent.getIntExtra("buySellType", 0);
        } else {
            order_id = 0;
            buySellType = 0;
        }
        // Sell mode hides the register and pick-up boxes and the balance row, and the sell submit
        // path never opens the payment popup that shows the balance; buy mode shows the balance
        // row.
        if (buySellType == 1) {
            tvMiddel.setText(getResources().getString(R.string.str_turn_to));
            priceTitle.setText(getResources().getString(R.string.str_product_buying_price));
            buyCount.setText(getResources().getString(R.string.str_product_sell_count));
            register.setVisibility(View.GONE);
            pickUpGoods.setVisibility(View.GONE);
            availableBalanceLl.setVisibility(View.GONE);
            mSubmit.setBackgroundColor(ContextCompat.getColor(this, R.color.colorYellow));
            quantityTitle.setText(getResources().getString(R.string.str_purchase_sell));
        } else {
            tvMiddel.setText(getResources().getString(R.string.str_shop_buy));
            priceTitle.setText(getResources().getString(R.string.str_product_selling_price));
            buyCount.setText(getResources().getString(R.string.str_product_buy_count));
            availableBalanceLl.setVisibility(View.VISIBLE);
            mSubmit.setBackgroundColor(ContextCompat.getColor(this, R.color.colorRed));
            quantityTitle.setText(getResources().getString(R.string.str_purchase_quantity));
        }
    }


    @Override
    public void initData() {
        getData();
    }

    /**
     * 加载数据
     *
     * @tag 交易界面
     */
    public void getData() {
        // Replies arrive in handleActionSuccess under the BUYANDSELL and USER_MONEY tags.
        permuteProvider.buyingAndSelling(BUYANDSELL, URLs.BUYANDSELL, order_id);
        userProvider.queryMoney(USER_MONEY);//用户余额
    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // msg.obj is the result map that the payment thread got from payV2; PayResult reads
            // the status from that map.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                finish();
            } else {
                // “8000”代表支付结果还在等待确认
                if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtils.showToast(mContext, "支付结果确认中");
                } else {
                    // 其他值判断为支付失败
                    ToastUtils.showToast(mContext, "支付失败");
                }
            }
        }
    };
    /**
     * 支付输入密码
     */
    private PayPasswordPopupWindow payPasswordPopupWindow;

    public void initPopWindow() {
        // The activity registers itself as the submit listener, so confirming a choice in this
        // popup calls onSubmitClick.
        mPayPopupWindow = new MyPopupWindow(this);
        mPayPopupWindow.setOnSubmitClick(this);
        payPasswordPopupWindow = new PayPasswordPopupWindow(this);
    }

    @Override
    public void handleActionSuccess(String tag, Object object) {
        super.handleActionSuccess(tag, object);
        if (tag.equals(BUYANDSELL)) {
            BuyingAndSellingBeanRes buyingAndSellingBeanRes = (BuyingAndSellingBeanRes) object;
            // Only a reply whose code is "1111" updates the screen; any other code leaves every
            // view unchanged and shows no message.
            if (buyingAndSellingBeanRes.getCode().equals("1111")) {
                order_defail = buyingAndSellingBeanRes.getData().getOrder_defail();
                lately_success = buyingAndSellingBeanRes.getData().getLast_success();
                if (!TextUtils.isEmpty(order_defail.getPrice())) {
                    // price_double is parsed once here and then reused by the submit handler and
                    // the text watcher for every total.
                    price_double = Double.parseDouble(order_defail.getPrice());
                }

                if (!TextUtils.isEmpty(order_defail.getName())) {
                    // The name view gets a fixed label whenever the order has a name; the name
                    // itself is shown in the category view below.
                    productName.setText("优惠券");
                }
                // The USER_MONEY reply also writes this view, so whichever of the two replies is
                // handled last decides the balance shown.
                if (!TextUtils.isEmpty(BaseApplication.getACache().getAsString("money"))) {
                    availableBalance.setText(BaseApplication.getACache().getAsString("money"));
                }
                if (!TextUtils.isEmpty(order_defail.getNick_name())) {
                    productSeller.setText(order_defail.getNick_name());
                }
                if (!TextUtils.isEmpty(order_defail.getCreate_time())) {
                    releaseTime.setText(order_defail.getCreate_time());
                }
                if (!TextUtils.isEmpty(order_defail.getPrice())) {
                    productPrice.setText(price_double + "");
                }
                // Remaining count is number minus sold minus locked, e.g. 100 - 30 - 5 = 65.
                productCount.setText(order_defail.getNumber() - order_defail.getSuccess_number() - order_defail.getLock_number() + "");
                productCategory.setText(order_defail.getName());
                productUnit.setText("张");
                if (buySellType == 1) {
                    // In sell mode the limit shown is the user's own coupon count, and in buy mode
                    // it is the remaining count; the total starts at one coupon's price until the
                    // text watcher recomputes it.
                    purchaseQuantity.setText(order_defail.getMy_coupon() + "");
                    aproductTotal.setText("收益：" + price_double * 1);
                } else {
                    purchaseQuantity.setText((order_defail.getNumber() - order_defail.getSuccess_number() - order_defail.getLock_number()) + "");
                    aproductTotal.setText("合计：" + price_double * 1);
                }
                adapter.setData(lately_success);
            }
        } else if (tag.equals(BUYCREATE)) {
            BuyOrderBeanRes buyOrderRes = (BuyOrderBeanRes) object;
            if (buyOrderRes.getCode().equals("1111")) {
                final String pay_method = buyOrderRes.getData().getPay_method();
                final String order_code = buyOrderRes.getData().getOrder_code();
                // Pay method "1" caches the type and message entries, hands the order to WxPay and
                // closes this screen at once; a pay_method matching none of the three branches
                // does nothing.
                if (pay_method.equals("1")) {
                    BaseApplication.getACache().put("type", "交易成功");
                    BaseApplication.getACache().put("message", "成功购买" + productCategory.getText().toString() + "优惠券" + inputCount.getText().toString().trim() + "张");
                    new WxPay(mContext, order_code, buyOrderRes.getData().getCoin(), buyOrderRes.getData().getMerchant_name());
                    finish();
                } else if (pay_method.equals("5")) {
                    // Pay method "5" runs payV2 on a new thread and posts the returned map to
                    // mHandler, which then finishes the screen or shows a toast on the main
                    // thread.
                    Runnable payRunnable = new Runnable() {//这里注意要放在子线程

                        public void run() {
                            String orderInfo = buyOrderRes.getData().getAlipay_order();
                            PayTask alipay = new PayTask(BuyingAndSellingActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else if (pay_method.equals("3")) {
                    // Pay method "3" asks for the payment password, then sends the order code with
                    // the MD5 digest of that password as a balance payment, answered under
                    // BALANCEPAY.
                    payPasswordPopupWindow.showAtLocation(mSubmit, Gravity.BOTTOM, 0, 0);
                    payPasswordPopupWindow.setOnPayPasswordInputFinished(new PayPasswordPopupWindow.OnPayPasswordInputFinished() {
                        @Override
                        public void payPasswordInputFinished(String passwordInput) {
                            permuteProvider.getOrderPay(BALANCEPAY, URLs.BALANCEPAY_PAY, order_code, MD5.digest(passwordInput));
                        }
                    });
                }
            } else {
                ToastUtils.showToast(mContext, buyOrderRes.getMessage());
            }
        } else if (tag.equals(SELLCREATE)) {
            SellOrderBeanRes sellOrderBeanRes = (SellOrderBeanRes) object;
            // Both outcomes only show the server's message, and the screen stays open either way.
            if (sellOrderBeanRes.getCode().equals("1111")) {
                ToastUtils.showToast(mContext, sellOrderBeanRes.getMessage());
            } else {
                ToastUtils.showToast(mContext, sellOrderBeanRes.getMessage());
            }
        } else if (tag.equals(BALANCEPAY)) {
            BaseBeanRes baseBeanRes = (BaseBeanRes) object;
            // On success the type and message entries are cached, PaySuccessActivity is opened and
            // this screen closes; on failure only the server message is shown.
            if (baseBeanRes.getCode().equals("1111")) {
                ToastUtils.showToast(mContext, baseBeanRes.getMessage());
                BaseApplication.getACache().put("type", "交易成功");
                BaseApplication.getACache().put("message", "成功购买" + productCategory.getText().toString() + "优惠券" + inputCount.getText().toString().trim() + "张");
                IntentUtils.JumpTo(mContext, PaySuccessActivity.class);
                finish();
            } else {
                ToastUtils.showToast(mContext, baseBeanRes.getMessage());
            }
        } else if (tag.equals(USER_MONEY)) {
            UserMoneyBeanRes userMoneyBeanRes = (UserMoneyBeanRes) object;
            if (userMoneyBeanRes.getCode().equals("1111")) {
                String money = userMoneyBeanRes.getData().getMoney();
                // An empty balance in the reply falls back to the cached "money" entry.
                if (!TextUtils.isEmpty(money)) {
                    availableBalance.setText(money);
                } else {
                    availableBalance.setText(BaseApplication.getACache().getAsString("money"));
                }
            }
        }
    }

    @Override
    public void handleActionError(String tag, String message, Exception e, Object o) {
        super.handleActionError(tag, message, e, o);


    }

    @OnClick({R.id.iv_left, R.id.act_buying_and_selling_product_add, R.id.act_buying_and_selling_product_minus, R.id.act_buying_and_selling_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.act_buying_and_selling_product_add:
                // Add: an empty field or a value below 1 becomes 1, and otherwise the count rises
                // by one unless it already equals number minus sold, e.g. number 10 and sold 4
                // stop the count at 6 with a toast.
                if (TextUtils.isEmpty(inputCount.getText().toString())) {
                    inputCount.setText("1");
                } else {
                    int count = Integer.parseInt(inputCount.getText().toString());
                    if (count < 1) {
                        inputCount.setText("1");
                    } else {
                        if (Integer.parseInt(inputCount.getText().toString()) == order_defail.getNumber() - order_defail.getSuccess_number()) {
                            ToastUtils.showToast(mContext, "已超过最大数量");
                        } else {
                            inputCount.setText(String.valueOf(count + 1));
                        }
                    }
                }
                break;
            case R.id.act_buying_and_selling_product_minus:
                // Minus never goes below 1, and text that does not parse as an integer also resets
                // the count to 1.
                try {
                    int count = Integer.parseInt(inputCount.getText().toString());
                    if (count <= 1) {
                        inputCount.setText("1");
                    } else {
                        inputCount.setText(String.valueOf(count - 1));
                    }
                } catch (Exception e) {
                    inputCount.setText("1");
                }
                break;
            case R.id.act_buying_and_selling_submit:
                String quintity = inputCount.getText().toString().trim();
                // An empty or zero count is refused with a toast; in sell mode the raw field text
                // is sent as the quantity.
                if (TextUtils.isEmpty(quintity) || Integer.parseInt(quintity) == 0) {
                    ToastUtils.showToast(getApplicationContext(), "请输入大于零的数");
                } else {
                    if (buySellType == 1) {
                        permuteProvider.getSellOrderCreate(SELLCREATE, URLs.SELL_ORDER, order_defail.getId(), inputCount.getText().toString());
                    } else {
                        // price here holds the entered count, so all_price is unit price times
                        // count, e.g. 2.5 x 4 = 10.0.
                        Double price = Double.parseDouble(inputCount.getText().toString().trim());
                        String balanceText = availableBalance.getText().toString().trim();
                        // Empty balance text counts as a balance of 0.
                        double balance = TextUtils.isEmpty(balanceText) ? 0 : Double.parseDouble(balanceText);
                        double all_price = price_double * price;
                        // The flag passed to setAvailableBalance is true only when the balance is
                        // below the total, e.g. a balance of 8.0 against a total of 10.0 passes
                        // true.
                        if (balance >= all_price) {
                            mPayPopupWindow.setAvailableBalance(String.valueOf(balance), false);
                        } else {
                            mPayPopupWindow.setAvailableBalance(String.valueOf(balance), true);
                        }
                        // The "#0.00" pattern keeps two decimals and at least one integer digit,
                        // e.g. 10.0 becomes "¥10.00" and 0.5 becomes "¥0.50".
                        mPayPopupWindow.setMoney("¥" + new DecimalFormat("#0.00").format(all_price));
                        mPayPopupWindow.setMessage("购买" + order_defail.getName() + "优惠券" + inputCount.getText().toString() + "张\n        单价" + price_double + "/张");
                        mPayPopupWindow.showAtLocation(mSubmit, Gravity.BOTTOM, 0, 0);
                    }
                }
                break;
        }
    }

    @Override
    public void initListener() {
        inputCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String position = s.toString();
                // Input is ignored until the order detail has loaded, so early typing changes no
                // total.
                if (!TextUtils.isEmpty(position) && order_defail != null) {
                    int inputNumber = Integer.parseInt(position);
                    // A count above number minus sold is replaced by that maximum, e.g. 12 with 10
                    // - 2 = 8 becomes 8, and the cursor moves to the end of the new text.
                    if (inputNumber > order_defail.getNumber() - order_defail.getSuccess_number()) {
                        String yuanCount = (order_defail.getNumber() - order_defail.getSuccess_number()) + "";
                        inputCount.setText(yuanCount);
                        inputCount.setSelection(yuanCount.length());
                        ToastUtils.showToast(mContext, "已超过最大数量");
                        // setText above already re-ran this watcher with the capped count
                        return;
                    }
                    // The total follows the count, e.g. 3 x 2.5 = 7.5 shows as 7.50 after the 收益
                    // prefix in sell mode or the 合计 prefix in buy mode.
                    double totalPrice = inputNumber * price_double;
                    if (buySellType == 1) {
                        aproductTotal.setText("收益：" + new DecimalFormat("#0.00").format(totalPrice));
                    } else {
                        aproductTotal.setText("合计：" + new DecimalFormat("#0.00").format(totalPrice));
                    }
                }
            }
        });
    }

    /**
     * Payment-choice popup built once in initPopWindow and reused for every buy submit.
     */
    private MyPopupWindow mPayPopupWindow;

    @Override
    public void onSubmitClick() {
        // The popup position "2" is sent as pay method "5", and any other position is passed
        // through unchanged as the pay method; the reply comes back under BUYCREATE, where the
        // returned pay_method picks the payment path.
        String position = mPayPopupWindow.getPosition();
        if (position.equals("2")) {
            permuteProvider.getBuyOrderCreate(BUYCREATE, URLs.BUY_ORDER, order_defail.getId(), "5", String.valueOf(inputCount.getText().toString()));
        } else {
            permuteProvider.getBuyOrderCreate(BUYCREATE, URLs.BUY_ORDER, order_defail.getId(), position, String.valueOf(inputCount.getText().toString()));
        }
        // The popup is closed right after the buy request is sent, whatever that request's result
        // turns out to be.
        if (mPayPopupWindow.isShowing()) {
            mPayPopupWindow.dismiss();
        }
    }
}
