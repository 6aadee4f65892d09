/*
 * Sells super partner slots. A payment-method popup leads to a quantity dialog, and the quantity
 * becomes a server order that is paid by WeChat or by balance with a password. initView sets up
 * the providers and the password popup and shows the count passed in the intent. initData inflates
 * the quantity dialog, and onResume asks the server for the current count. Every server reply
 * comes back through handleActionSuccess, keyed by an action string: order creation, balance
 * payment, or partner lookup. The listeners in initListener use views that only initPopWindow
 * assigns, so initData must run before initListener.
 */
package com.solravio.star.my.activity.popularize;

import android.app.Dialog;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.PopularizeBeanRes;
import com.solravio.star.bean.SuperPartnerBean;
import com.solravio.star.common.PaySuccessActivity;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DialogUtils;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.pop.PayPasswordPopupWindow;
import com.solravio.star.widget.pop.PayPopupWindow;
import com.solravio.star.wxapi.WxPay;

/**
 * 超级合伙人
 */
public class SuperPartnerActivity extends BaseActivity {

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
    @BindView(R.id.partner_number)
    TextView partnerNumber;
    @BindView(R.id.submit)
    Button submit;

    /**
     * The chosen payment method, "1" for WeChat and "3" for balance. It is set only in the submit
     * popup callback and sent with the order.
     */
    private String type;
    private Button pay;
    private Dialog dialog;
    /**
     * Plus and minus buttons of the quantity dialog. They are found in the inflated dialog view,
     * not bound from the activity layout.
     */
    private ImageView add, cut;
    private EditText textCount;
    private PayPopupWindow popupWindow;
    private UserProvider userProvider;
    /**
     * Action key for order creation. handleActionSuccess compares against it to tell order replies
     * apart from payment and partner replies.
     */
    private String PARTNERORDER = "parent_order";

    private HomeProvider mHomeProvider;
    /**
     * Order code of the balance payment in progress. It is kept so a wrong-password retry can pay
     * the same order again without creating a new one.
     */
    private String mOrderCode;

    // 用于判断合伙人数量
    private int partner_num;


    @Override
    public int getLayoutId() {
        return R.layout.activity_super_partner;
    }

    @Override
    public void initView() {

        tvMiddel.setText("成为超级合伙人");

        userProvider = new UserProvider(mContext, this);
        mHomeProvider = new HomeProvider(mContext, this);

        payPasswordPopupWindow = new PayPasswordPopupWindow(this);

        // 创建时获取
        partner_num = getIntent().getIntExtra("partner_num", 0);
        // Zero means no slots held, shown in white. Any other count is shown as the count in red.
        // The partner lookup reply repeats the same rule later.
        if (partner_num == 0) {
            partnerNumber.setText("你还不是超级合伙人");
            partnerNumber.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            partnerNumber.setText("超级合伙人x" + partner_num);
            partnerNumber.setTextColor(ContextCompat.getColor(mContext, R.color.colorRedFE));
        }
    }

    @Override
    public void initData() {
        initPopWindow();
    }

    /**
     * Sends the quantity text and payment method to the order endpoint. The reply arrives in
     * handleActionSuccess under PARTNERORDER.
     */
    public void getData(String num, String type) {
        // 购买合伙人订单
        userProvider.superPartnerOrder(PARTNERORDER, URLs.ORDER_CREATE, num, type);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 获取合伙人信息
        userProvider.getPartner("GetPartner");

    }

    /**
     * Last non-empty quantity text, kept by the text watcher. It is used in the success message
     * stored after payment, so an empty field leaves the previous value in place.
     */
    private String numText = "0";

    @Override
    public void initListener() {
        // Creating the order and closing the quantity dialog happen together. A later failure
        // reply does not reopen this dialog.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData(textCount.getText().toString(), type);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(textCount.getText())) {
                    // The count is parsed as a double, so tapping plus from "1" shows "2" and a
                    // price of 2.0 * 50000 = 100000.0. Non-numeric text makes parseDouble throw.
                    double v1 = Double.parseDouble(textCount.getText().toString()) + 1;
                    textCount.setText(countText(v1));
                    pay.setText("立即支付¥" + v1 * 50000);
                }
            }
        });

        cut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(textCount.getText())) {
                    // Decreasing stops at 1. From "1", v1 is 0, so the method returns and the text
                    // and price stay as they are.
                    double v1 = Double.parseDouble(textCount.getText().toString()) - 1;
                    if (v1 < 1) return;
                    textCount.setText(countText(v1));

                    pay.setText("立即支付¥" + v1 * 50000);
                }
            }
        });

        textCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Runs on typing and on every setText from the plus, minus and submit handlers.
                // For example, setting "3" shows a price of 150000.0. Clearing the field shows 0.0
                // but leaves numText unchanged.
                if (!TextUtils.isEmpty(textCount.getText())) {
                    numText = textCount.getText().toString();
                    double v = Double.parseDouble(textCount.getText().toString()) * 50000;
                    pay.setText("立即支付¥" + v);
                } else {
                    pay.setText("立即支付¥" + 0.0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initPopWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_select_buypartner, null);
        cut = view.findViewById(R.id.image_cut);
        add = view.findViewById(R.id.image_add);
        textCount = view.findViewById(R.id.text_count);
        pay = view.findViewById(R.id.button_pay);
        // The dialog is built once here and reused. The submit flow only calls show on it, and the
        // pay button dismisses it.
        dialog = DialogUtils.showDialogByselfe(mContext, view);
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(PARTNERORDER)) {
            final SuperPartnerBean bean = (SuperPartnerBean) data;
            // Code "1111" means the order was created. The payment method is then read from the
            // server reply, not from the type field.
            if (bean.getCode().equals("1111")) {
                String type = bean.getData().getPay_method();
                if (type.equals("1")) { //微信
                    // The result title and message go into the app cache before payment starts.
                    // The balance path stores the same two values before it opens
                    // PaySuccessActivity.
                    BaseApplication.getACache().put("type", "超级合伙人");
                    BaseApplication.getACache().put("message", "恭喜你成为超级合伙人x" + numText);
                    new WxPay(mContext, bean.getData().getOrder_code(), bean.getData().getCoin(), "回头客");
                } else if (type.equals("2")) { //支付宝

                } else if (type.equals("3")) { //余额
                    // A balance payment needs the password. Each reply sets a new finish listener
                    // that captures this reply's order, then pays it under the GetOrderPay action.
                    payPasswordPopupWindow.showAtLocation(submit, Gravity.BOTTOM, 0, 0);
                    // 设置支付监听
                    payPasswordPopupWindow.setOnPayPasswordInputFinished(new PayPasswordPopupWindow.OnPayPasswordInputFinished() {
                        @Override
                        public void payPasswordInputFinished(String password) {
                            mOrderCode = bean.getData().getOrder_code();
                            mHomeProvider.getOrderPay("GetOrderPay", URLs.ORDER_PAY, mOrderCode, password);
                            payPasswordPopupWindow.clearPassword();
                            payPasswordPopupWindow.dismiss();
                        }
                    });
                }
            } else if ("0002".equals(bean.getCode())) {
                ToastUtils.showToast(this.getApplicationContext(), bean.getMessage() + "");
                if (popupWindow != null)
                    popupWindow.showAtLocation(submit, Gravity.BOTTOM, 0, 0);
            } else {
                ToastUtils.showToast(this.getApplicationContext(), bean.getMessage() + "");
            }
        } else if ("GetOrderPay".equals(action)) {
            BaseBeanRes obj = (BaseBeanRes) data;
            if ("1111".equals(obj.getCode())) {
                BaseApplication.getACache().put("type", "超级合伙人");
                BaseApplication.getACache().put("message", "恭喜你成为超级合伙人x" + numText);
                IntentUtils.JumpTo(mContext, PaySuccessActivity.class);
            } else if ("4444".equals(obj.getCode())) {
                ToastUtils.showToast(this.getApplicationContext(), obj.getMessage() + "");
                // 密码重新输入
                payPasswordPopupWindow.showAtLocation(submit, Gravity.BOTTOM, 0, 0);
                // 设置支付监听
                payPasswordPopupWindow.setOnPayPasswordInputFinished(new PayPasswordPopupWindow.OnPayPasswordInputFinished() {
                    @Override
                    public void payPasswordInputFinished(String password) {
                        mHomeProvider.getOrderPay("GetOrderPay", URLs.ORDER_PAY, mOrderCode, password);
                        payPasswordPopupWindow.clearPassword();
                        payPasswordPopupWindow.dismiss();
                    }
                });
            } else {
                ToastUtils.showToast(this.getApplicationContext(), obj.getMessage() + "");
            }
        } else if (action.equals("GetPartner")) {
            PopularizeBeanRes popularizeBeanRes = (PopularizeBeanRes) data;
            if (popularizeBeanRes.getCode().equals("1111")) {
                // The server count replaces the count from the intent. This runs on every resume,
                // so the label stays current after returning from payment.
                partner_num = popularizeBeanRes.getData().getPartner_num();
                if (partner_num == 0) {
                    partnerNumber.setText("你还不是超级合伙人");
                    partnerNumber.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    partnerNumber.setText("超级合伙人x" + partner_num);
                    partnerNumber.setTextColor(ContextCompat.getColor(mContext, R.color.colorRedFE));
                }
            }
        }
    }

    @Override
    public void handleActionError(String action, String errorCode, Exception e, Object data) {
        super.handleActionError(action, errorCode, e, data);
    }

    @OnClick({R.id.iv_left, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.submit:
                // A new popup is made on every tap. It is stored in the field so a "0002" order
                // reply can show it again.
                popupWindow = new PayPopupWindow(mContext);
                popupWindow.showAtLocation(submit, Gravity.BOTTOM, 0, 0);
                popupWindow.setOnSubmitClick(new PayPopupWindow.OnSubmitClick() {
                    @Override
                    public void onSubmitClick(boolean isWx) {
                        if (isWx) {
                            type = "1";
                        } else {
                            type = "3";
                        }
                        // Resetting to "1" fires the text watcher, so the dialog opens showing a
                        // price of 50000.0 however many slots were chosen last time.
                        textCount.setText("1");
                        popupWindow.dismiss();
                        dialog.show();
                    }
                });
                break;
        }
    }

    /**
     * Created in initView. It is reused for the first password prompt and for every retry, and its
     * finish listener is replaced each time it is shown.
     */
    private PayPasswordPopupWindow payPasswordPopupWindow;

    /**
     * Removes a trailing ".0" from whole numbers: 2.0 gives "2", while 2.5 gives "2.5". The count
     * field therefore shows integers after plus or minus is tapped.
     */
    private static String countText(double v) {
        return v == (long) v ? String.valueOf((long) v) : String.valueOf(v);
    }
}
