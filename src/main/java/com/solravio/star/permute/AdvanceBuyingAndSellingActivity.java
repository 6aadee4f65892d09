/*
 * Both forms share one layout. initView relabels it by mode and picks the history adapter,
 * initData loads the holdings, fee and recent deals for the shop, and every edit of price or count
 * recomputes the count and total shown. Submit checks price and count first. A consignment then
 * goes straight to the server. A wanted-to-buy order first opens the pay-method popup, then
 * creates the order and pays it by the method the server echoes back. All server answers arrive in
 * handleActionSuccess, routed by the action tag sent with each request.
 */
package com.solravio.star.permute;

/*
 * Publishes an order for one shop's coupons: "PreRelease" posts a wanted-to-buy order and pays for
 * it, "ConsignmentRelease" puts the user's own coupons up for sale; the shop comes in "mallId".
 */

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.solravio.star.R;
import com.solravio.star.adapter.ConsignmentInfoAdapter;
import com.solravio.star.adapter.IssueSaleCouponAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.CouponPurchaseRes;
import com.solravio.star.bean.IssueBuyCouponBeanRes;
import com.solravio.star.bean.IssueSaleCouponBeanRes;
import com.solravio.star.provider.PermuteProvider;
import com.solravio.star.security.MD5;
import com.solravio.star.utils.PayResult;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.MyPopupWindow;
import com.solravio.star.widget.pop.PayPasswordPopupWindow;
import com.solravio.star.wxapi.WxPay;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements OnSubmitClick so that the pay-method popup calls back into onSubmitClick when the
 * user confirms.
 */
public class AdvanceBuyingAndSellingActivity extends BaseActivity implements MyPopupWindow.OnSubmitClick {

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
    @BindView(R.id.act_advance_buying_and_selling_product_name)
    TextView mProductName;//商家名称
    @BindView(R.id.act_advance_buying_and_selling_product_category)
    TextView mProductCategory;//分类
    @BindView(R.id.act_advance_buying_and_selling_product_count)
    TextView mProductCount;//持有数量
    @BindView(R.id.act_advance_buying_and_selling_product_unit)
    TextView mProductUnit;//单位
    @BindView(R.id.act_advance_buying_and_selling_product_price_title)
    TextView mProductPriceTitle;
    @BindView(R.id.act_advance_buying_and_selling_product_price)
    TextView mSellingProductPrice;//最近成交价
    @BindView(R.id.act_advance_buying_and_selling_product_price_minus)
    TextView mgProductPriceMinus;
    @BindView(R.id.act_advance_buying_and_selling_product_price_input)
    EditText mProductPriceInput;//单价
    @BindView(R.id.act_advance_buying_and_selling_product_price_add)
    TextView mProductPriceAdd;
    @BindView(R.id.act_advance_buying_and_selling_buy_count)
    TextView mBuyCount;
    @BindView(R.id.act_advance_buying_and_selling_product_minus)
    TextView mProductMinus;
    @BindView(R.id.act_advance_buying_and_selling_product_input_count)
    EditText mProductInputCount;//数量
    @BindView(R.id.act_advance_buying_and_selling_product_add)
    TextView mProductAdd;
    @BindView(R.id.act_advance_buying_and_selling_anonymous)
    CheckBox mSellingAnonymous;
    @BindView(R.id.act_advance_buying_and_selling_outnumber)
    TextView mSellingOutnumber;//最多可寄卖
    @BindView(R.id.act_advance_buying_and_selling_purchase_quantity_title)
    TextView mPurchaseQuantityTitle;
    @BindView(R.id.act_advance_buying_and_selling_purchase_quantity)
    TextView mPurchaseQuantity;
    @BindView(R.id.act_advance_buying_and_selling_service_fee)
    TextView serviceFee;
    @BindView(R.id.act_advance_buying_and_selling_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.act_advance_buying_and_selling_product_total)
    TextView mProductTotal;//合计
    @BindView(R.id.act_advance_buying_and_selling_submit)
    Button mSubmit;

    /**
     * The "BusinessInformation" extra that opens the wanted-to-buy form; any other value opens
     * the consignment (sale) form.
     */
    private static final String PRE_RELEASE = "PreRelease";
    /**
     * Step of the price plus and minus buttons; the price text is kept to two decimals by
     * moneyFormat.
     */
    private static final double PRICE_STEP = 0.01;
    /**
     * Action tags sent with each request and matched in handleActionSuccess to choose the response
     * type to cast to.
     */
    private String ISSUE_SALE = "issue_sale_coupon";
    private String ISSUE_BUY = "issue_buy_coupon";
    private String PURCHASE = "coupon_purchase";
    private String CONSIGNMENT = "coupon_consignment";
    private String BALANCEPAY = "balance_pay";
    private PermuteProvider permuteProvider;
    private MyPopupWindow mPayPopupWindow;
    private PayPasswordPopupWindow payPasswordPopupWindow;
    private IssueSaleCouponAdapter issueSaleCouponAdapter;
    private ConsignmentInfoAdapter consignmentInfoAdapter;
    private String mallId;
    /**
     * True for the wanted-to-buy form; it decides the labels, the adapter, which load request is
     * sent and how submit behaves.
     */
    private boolean isPurchase;
    /**
     * The coupons of this shop the user holds; the most a consignment can offer.
     */
    private int hasCoupon;
    /**
     * Always two decimals and at least one integer digit: 1.5 is shown as 1.50.
     */
    private DecimalFormat moneyFormat = new DecimalFormat("#0.00");

    @Override
    public int getLayoutId() {
        return R.layout.activity_advance_buying_and_selling;
    }

    @Override
    public void initView() {
        mallId = getIntent().getStringExtra("mallId");
        isPurchase = PRE_RELEASE.equals(getIntent().getStringExtra("BusinessInformation"));
        permuteProvider = new PermuteProvider(mContext, this);
        mPayPopupWindow = new MyPopupWindow(this);
        mPayPopupWindow.setOnSubmitClick(this);
        payPasswordPopupWindow = new PayPasswordPopupWindow(this);

        mProductName.setText(getIntent().getStringExtra("storeName"));
        mProductCategory.setText("优惠券");
        mProductUnit.setText("张");
        // The form opens at price 1.00 and count 1, so the first total shown is 1.00.
        mProductPriceInput.setText("1.00");
        mProductInputCount.setText("1");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (isPurchase) {
            tvMiddel.setText("预售");
            mProductPriceTitle.setText("求购单价");
            mBuyCount.setText("求购数量");
            mPurchaseQuantityTitle.setText("求购数量");
            // Hidden because in this mode neither the add button nor submit checks hasCoupon.
            mSellingOutnumber.setVisibility(View.GONE);
            issueSaleCouponAdapter = new IssueSaleCouponAdapter(this);
            mRecyclerView.setAdapter(issueSaleCouponAdapter);
        } else {
            tvMiddel.setText("寄卖");
            mProductPriceTitle.setText("寄卖单价");
            mBuyCount.setText("寄卖数量");
            mPurchaseQuantityTitle.setText("寄卖数量");
            consignmentInfoAdapter = new ConsignmentInfoAdapter(this);
            mRecyclerView.setAdapter(consignmentInfoAdapter);
        }
        // Fills the count and the total once, before any edit reaches the watcher.
        showTotal();
    }

    @Override
    public void initListener() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change of either field, including setText from the plus and
                // minus buttons, so the total follows each change.
                showTotal();
            }
        };
        mProductPriceInput.addTextChangedListener(watcher);
        mProductInputCount.addTextChangedListener(watcher);
        payPasswordPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // A reopened password popup starts empty.
                payPasswordPopupWindow.clearPassword();
            }
        });
    }

    @Override
    public void initData() {
        // Wanted-to-buy loads through the issue_sale request and consignment through issue_buy;
        // the answer handler pairs each with the adapter chosen in initView.
        if (isPurchase) {
            permuteProvider.getIssueSaleCoupon(ISSUE_SALE, URLs.ISSUE_SALE_COUPON, mallId);
        } else {
            permuteProvider.getIssueBuyCoupon(ISSUE_BUY, URLs.ISSUE_BUY_COUPON, mallId);
        }
    }

    /**
     * The unit price typed in, or 0 when the field holds no number.
     */
    private double getPrice() {
        try {
            // An empty field or text such as "1,5" throws NumberFormatException and reads as 0.
            return Double.parseDouble(mProductPriceInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The count typed in, or 0 when the field holds no whole number.
     */
    private int getCount() {
        try {
            // A decimal such as "2.5" is not a whole number and reads as 0.
            return Integer.parseInt(mProductInputCount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showTotal() {
        mPurchaseQuantity.setText(getCount() + "张");
        // Example: price 1.25 and count 3 give 3.75; a field that cannot be read counts as 0, so
        // the total shows 0.00.
        mProductTotal.setText("合计：" + moneyFormat.format(getPrice() * getCount()));
    }

    @OnClick({R.id.iv_left, R.id.act_advance_buying_and_selling_product_price_minus, R.id.act_advance_buying_and_selling_product_price_add,
            R.id.act_advance_buying_and_selling_product_minus, R.id.act_advance_buying_and_selling_product_add,
            R.id.act_advance_buying_and_selling_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.act_advance_buying_and_selling_product_price_minus:
                // The price never goes below one step.
                mProductPriceInput.setText(moneyFormat.format(Math.max(PRICE_STEP, getPrice() - PRICE_STEP)));
                break;
            case R.id.act_advance_buying_and_selling_product_price_add:
                // An empty or unreadable price counts as 0, so one tap gives 0.01.
                mProductPriceInput.setText(moneyFormat.format(getPrice() + PRICE_STEP));
                break;
            case R.id.act_advance_buying_and_selling_product_minus:
                // The count never drops below 1, and an unreadable count also becomes 1.
                mProductInputCount.setText(String.valueOf(Math.max(1, getCount() - 1)));
                break;
            case R.id.act_advance_buying_and_selling_product_add:
                // Only a consignment is capped by the coupons held; hasCoupon is 0 until the load
                // answer arrives, so until then this button only shows the toast.
                if (!isPurchase && getCount() >= hasCoupon) {
                    ToastUtils.showToast(mContext, "已超过最大数量");
                } else {
                    mProductInputCount.setText(String.valueOf(getCount() + 1));
                }
                break;
            case R.id.act_advance_buying_and_selling_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The checks run in order: price, then count, then mode. The holdings cap applies only to
        // a consignment and catches a typed count that the add button never saw.
        if (getPrice() <= 0) {
            ToastUtils.showToast(mContext, "请输入大于零的单价");
        } else if (getCount() <= 0) {
            ToastUtils.showToast(mContext, "请输入大于零的数");
        } else if (isPurchase) {
            // Example: price 2.50 and count 4 show ¥10.00 in the popup; the order itself is
            // created only when the user confirms there.
            mPayPopupWindow.setMoney("¥" + moneyFormat.format(getPrice() * getCount()));
            mPayPopupWindow.setMessage("求购" + mProductName.getText().toString() + "优惠券" + getCount() + "张\n        单价" + moneyFormat.format(getPrice()) + "/张");
            mPayPopupWindow.showAtLocation(mSubmit, Gravity.BOTTOM, 0, 0);
        } else if (getCount() > hasCoupon) {
            ToastUtils.showToast(mContext, "已超过最大数量");
        } else {
            // The price is sent as a two-decimal string, so a typed 1.234 goes out as 1.23.
            permuteProvider.getCouponTransfer(CONSIGNMENT, URLs.COUPON_TRANSFER, moneyFormat.format(getPrice()), mallId, String.valueOf(getCount()));
        }
    }

    /**
     * The pay method picked in the popup; Alipay goes to the server as "5", as for other orders.
     */
    @Override
    public void onSubmitClick() {
        String position = mPayPopupWindow.getPosition();
        String payMethod = position.equals("2") ? "5" : position;
        // Price and count are read from the fields again here rather than kept from the moment the
        // popup opened.
        permuteProvider.getCouponPurchase(PURCHASE, URLs.COUPON_PURCHASE, moneyFormat.format(getPrice()), mallId, payMethod, String.valueOf(getCount()));
        if (mPayPopupWindow.isShowing()) {
            mPayPopupWindow.dismiss();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // msg.obj is the result map of payV2, posted by the payment thread below; msg.what is
            // not checked.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // 9000 means paid, 8000 still being confirmed.
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                finish();
            } else if (TextUtils.equals(payResult.getResultStatus(), "8000")) {
                ToastUtils.showToast(mContext, "支付结果确认中");
            } else {
                ToastUtils.showToast(mContext, "支付失败");
            }
        }
    };

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(ISSUE_SALE)) {
            IssueSaleCouponBeanRes res = (IssueSaleCouponBeanRes) data;
            if ("1111".equals(res.getCode())) {
                // The holdings and the fee arrive as strings and are parsed or shown in showHeld.
                showHeld(res.getData().getHas_coupon(), res.getData().getService_fee());
                List<IssueSaleCouponBeanRes.DataBean.LastSuccessBean> list = new ArrayList<>();
                // Row 0 of the list is drawn as its header, so a placeholder goes first.
                list.add(new IssueSaleCouponBeanRes.DataBean.LastSuccessBean());
                if (res.getData().getLast_success() != null) {
                    list.addAll(res.getData().getLast_success());
                }
                // With at least one real deal, the first deal's price fills the last-price text;
                // with none, that text stays as it was.
                if (list.size() > 1) {
                    mSellingProductPrice.setText(String.valueOf(list.get(1).getPrice()));
                }
                issueSaleCouponAdapter.setDatas(list);
            } else {
                ToastUtils.showToast(mContext, res.getMessage());
            }
        } else if (action.equals(ISSUE_BUY)) {
            IssueBuyCouponBeanRes res = (IssueBuyCouponBeanRes) data;
            if ("1111".equals(res.getCode())) {
                showHeld(res.getData().getHas_coupon(), res.getData().getService_fee());
                List<IssueBuyCouponBeanRes.DataBean.LastSuccessBean> list = new ArrayList<>();
                list.add(new IssueBuyCouponBeanRes.DataBean.LastSuccessBean());
                if (res.getData().getLast_success() != null) {
                    list.addAll(res.getData().getLast_success());
                }
                if (list.size() > 1) {
                    mSellingProductPrice.setText(String.valueOf(list.get(1).getPrice()));
                }
                // The consignment adapter gets the same header-first list.
                consignmentInfoAdapter.setDatas(list);
            } else {
                ToastUtils.showToast(mContext, res.getMessage());
            }
        } else if (action.equals(CONSIGNMENT)) {
            BaseBeanRes res = (BaseBeanRes) data;
            // The server message is shown either way, and only success closes the form.
            ToastUtils.showToast(mContext, res.getMessage());
            if ("1111".equals(res.getCode())) {
                finish();
            }
        } else if (action.equals(PURCHASE)) {
            final CouponPurchaseRes res = (CouponPurchaseRes) data;
            if ("1111".equals(res.getCode())) {
                final String orderCode = res.getData().getOrder_code();
                String payMethod = res.getData().getPay_method();
                // The pay method comes back from the server rather than from the popup; "1", "5"
                // and "3" each start their own flow, and any other value does nothing further.
                if ("1".equals(payMethod)) {
                    new WxPay(mContext, orderCode, res.getData().getCoin(), res.getData().getMerchant_name());
                    // The form closes right after the hand-off, without waiting for the result of
                    // that payment.
                    finish();
                } else if ("5".equals(payMethod)) {
                    // PayTask waits for the payment, so it runs off the main thread and answers
                    // through mHandler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(AdvanceBuyingAndSellingActivity.this);
                            Map<String, String> result = alipay.payV2(res.getData().getAlipay_order(), true);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    }).start();
                } else if ("3".equals(payMethod)) {
                    // The password listener is set again for each order that is created, so it
                    // always pays the latest orderCode.
                    payPasswordPopupWindow.showAtLocation(mSubmit, Gravity.BOTTOM, 0, 0);
                    payPasswordPopupWindow.setOnPayPasswordInputFinished(new PayPasswordPopupWindow.OnPayPasswordInputFinished() {
                        @Override
                        public void payPasswordInputFinished(String password) {
                            // The password is sent as its MD5 digest together with the order code.
                            permuteProvider.getOrderPay(BALANCEPAY, URLs.BALANCEPAY_PAY, orderCode, MD5.digest(password));
                        }
                    });
                }
            } else {
                ToastUtils.showToast(mContext, res.getMessage());
            }
        } else if (action.equals(BALANCEPAY)) {
            BaseBeanRes res = (BaseBeanRes) data;
            ToastUtils.showToast(mContext, res.getMessage());
            if ("1111".equals(res.getCode())) {
                // On success the popup is closed before the form finishes; on failure it stays
                // open and is emptied for another try.
                payPasswordPopupWindow.dismiss();
                finish();
            } else {
                payPasswordPopupWindow.clearPassword();
            }
        }
    }

    /**
     * Shows the coupons held (the cap of a consignment) and the service fee.
     */
    private void showHeld(String has, String fee) {
        try {
            // The count may arrive as decimal text: "3.0" gives 3 and "2.7" gives 2, while null or
            // unreadable text gives 0.
            hasCoupon = (int) Math.floor(Double.parseDouble(has));
        } catch (Exception e) {
            hasCoupon = 0;
        }
        mProductCount.setText(String.valueOf(hasCoupon));
        mSellingOutnumber.setText("最多可寄卖" + hasCoupon + "张");
        // The fee is shown exactly as received.
        serviceFee.setText("服务费：" + fee);
    }
}
