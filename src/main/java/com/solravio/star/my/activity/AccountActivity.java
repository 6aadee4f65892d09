/*
 * Account screen that shows the balance, lets the user pick or type a recharge amount and pay it,
 * and lists income records page by page. Every server call goes through UserProvider with a string
 * tag, and the results come back to handleActionSuccess or handleActionError, which branch on that
 * tag. A recharge runs in this order: choose an amount, press btn_account, pick a method in the
 * bottom dialog, press btn_pay, create the order, then hand it to WeChat Pay or to Alipay. Alipay
 * runs on a worker thread and its result returns through mHandler. The record list shares page,
 * data and last_page between onResume, the refresh and load-more callbacks, and the response
 * handlers.
 */
package com.solravio.star.my.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.MyAccountAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.IsBankRes;
import com.solravio.star.bean.MyAccountBean;
import com.solravio.star.bean.RechargeOrderBean;
import com.solravio.star.bean.UserInfoBean;
import com.solravio.star.common.WebActivity;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.DialogUtils;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.PayResult;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.wxapi.WxPay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的账户
 */

public class AccountActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.btn_account)
    Button btnAccount;
    @BindView(R.id.tv_money_one)
    TextView tvMoneyOne;
    @BindView(R.id.tv_money_two)
    TextView tvMoneyTwo;
    @BindView(R.id.tv_money_three)
    TextView tvMoneyThree;
    @BindView(R.id.tv_money_four)
    TextView tvMoneyFour;
    @BindView(R.id.tv_money_five)
    TextView tvMoneyFive;
    @BindView(R.id.et_else)
    EditText etElse;
    @BindView(R.id.xrv_record)
    XRecyclerView xrvRecord;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_withdraw_deposit)
    TextView tvWithdrawDeposit;


    /**
     * Created in initView and again in initData. It must exist before onResume calls getData.
     */
    private UserProvider userProvider;
    /**
     * Content of the bottom pay dialog, built by initPayPop. The pay-method views below belong to
     * this layout, not to the activity layout.
     */
    private View dialogView;
    private Dialog dialog;
    private Button btn_pay;
    private ImageView iv_wx;
    private ImageView iv_zhifubao;
    private RelativeLayout rl_wx;
    private RelativeLayout rl_zhifubao;

    /**
     * CREATEORDER, ISBANK and MyIncome are request tags. handleActionSuccess and handleActionError
     * match on them to tell responses apart.
     */
    private String CREATEORDER = "create_order";
    /**
     * The recharge amount as a string, shown in yuan on the button. It starts at "100", the same
     * value as the first preset. An empty string means no amount is chosen, and btn_account
     * refuses to continue.
     */
    private String total_money = "100";
    private String ISBANK = "is_bank";
    private String MyIncome = "my_income";
    private MyAccountAdapter adapter;
    private NoDataUtil noDataUtil;
    /**
     * Page number of the income list, starting at 1. limit is the page size: 15 records per
     * request.
     */
    private int page = 1;
    private int limit = 15;
    /**
     * Records accumulated across loaded pages. It stays null until the first income response
     * arrives.
     */
    private List<MyAccountBean.DataBeanX.DataBean> data;
    /**
     * The last page number and the total record count reported by the server. onLoadMore stops
     * paging at last_page.
     */
    private int last_page;
    private int total;
    private Context mContext;

    private String pay_way = "1";//选择的支付方式（1是微信支付，5是支付宝支付）

    private static final int SDK_PAY_FLAG = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public void initView() {
        mContext = this;
        // A balance passed in by the caller under "account" is shown at once. onResume later
        // replaces it with the value from the user-info request.
        String account = getIntent().getStringExtra("account");
        if (!TextUtils.isEmpty(account)) {
            tvBalance.setText(account);
        }
        tvMiddel.setText("我的账户");
        tvRight.setText("充值说明");
        userProvider = new UserProvider(mContext,this);
        // initPayPop must run before setBottomDialog, which needs the inflated dialogView. It must
        // also run before initListener, which attaches listeners to the dialog's views.
        initPayPop();
        etElse.clearFocus();

        dialog = DialogUtils.setBottomDialog(mContext, dialogView);
    }

    public void initPayPop() {
        // Inflated with no parent because it becomes the content of a separate dialog.
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.pop_pay_type, null);
        rl_wx = (RelativeLayout) dialogView.findViewById(R.id.rl_wx);
        rl_zhifubao = (RelativeLayout) dialogView.findViewById(R.id.rl_zhifubao);
        iv_zhifubao = (ImageView) dialogView.findViewById(R.id.zhifubao_check);
        iv_wx = (ImageView) dialogView.findViewById(R.id.weixin_check);

        btn_pay = (Button) dialogView.findViewById(R.id.btn_pay);
    }

    @Override
    public void initData() {
        userProvider = new UserProvider(mContext,this);
        adapter = new MyAccountAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvRecord.setLayoutManager(layoutManager);
        xrvRecord.setAdapter(adapter);

        // The empty-state helper works on content_layout, swapping the list for an empty view when
        // there are no records.
        View contentLayout = findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(mContext, contentLayout);
    }

    /**
     * Requests the current page of income records under the MyIncome tag, using the values of page
     * and limit at the time of the call.
     */
    private void getData() {
        userProvider.getMyAccount( MyIncome, URLs.INCOME_DETAIL, page, limit);
    }


    /**
     * Creates the order with the given amount and the current pay_way. The server's reply, not
     * pay_way, later decides which payment SDK runs.
     */
    public void CreateOrder(String money) {
        userProvider.rechargeOrder(CREATEORDER,URLs.ORDER_RECHARGE,money,pay_way);
    }

    /**
     * Created while the activity is being constructed on the main thread. Alipay results sent from
     * the worker thread are therefore handled on the main thread, where finishing the activity and
     * showing toasts are allowed.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by PayTask.payV2, and PayResult reads the status out of
            // it.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // Status "9000" closes the screen. "8000" only shows a toast that the result is being
            // confirmed. Any other status shows a failure toast.
            if (TextUtils.equals(resultStatus, "9000")) {
                finish();

            } else {
                if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtils.showToast(mContext, "支付结果确认中");

                } else {
                    ToastUtils.showToast(mContext, "支付失败");
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen resets paging. page goes back to 1 and the old records are
        // cleared and pushed to the adapter before the first page is requested again, so earlier
        // records are not appended a second time.
        page = 1;
        if (data != null) {
            data.clear();
            adapter.setData(data);
        }
        getData();
        // Also refreshes the balance through the "GetUserInfo" branch of handleActionSuccess.
        userProvider.getUserInfo("GetUserInfo",URLs.USER_INFO);
    }

    @Override
    public void handleActionSuccess(String tag, Object response) {
        super.handleActionSuccess(tag, response);
        if (tag.equals(CREATEORDER)) {

            final RechargeOrderBean mCreateOrder = (RechargeOrderBean) response;
            if (mCreateOrder.getCode().equals("1111")) {
                // pay_method from the response selects the channel: "1" runs WeChat Pay, "5" runs
                // Alipay, and any other value does nothing.
                final String payType = mCreateOrder.getData().getPay_method();
                String ordercode = mCreateOrder.getData().getOrder_code();
                if (payType.equals("1")) {
                    // The result title and message are stored in the app cache before WeChat Pay
                    // starts. They use total_money as it stands at this moment; for example, "200"
                    // gives "您已成功充值200元".
                    BaseApplication.getACache().put("type", "充值成功");
                    BaseApplication.getACache().put("message", "您已成功充值" + total_money + "元");
                    new WxPay(mContext, ordercode, mCreateOrder.getData().getCoin(), "回头客");
                } else if (payType.equals("5")) {
                    // PayTask.payV2 blocks until the Alipay flow ends. It therefore runs on a new
                    // thread, and its result map is sent to mHandler instead of being handled
                    // here.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            String orderInfo = mCreateOrder.getData().getAlipay_order();
                            PayTask alipay = new PayTask(AccountActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }

        } else if (tag.equals(ISBANK)) {
            IsBankRes mIsBankRes = (IsBankRes) response;
            if (mIsBankRes.getCode().equals("1111")) {
                if (mIsBankRes.getData().getBank_status() == 1) {
                    IntentUtils.JumpTo(mContext, WithdrawalsActivity.class);
                } else {
                    IntentUtils.JumpTo(mContext, AddBankActivity.class);
                }

            } else {
                ToastUtils.showToast(mContext, mIsBankRes.getMessage());
            }
        } else if (tag.equals(MyIncome)) {
            MyAccountBean mMyAccountBean = (MyAccountBean) response;
            // loadMoreComplete is called before the code check, so the load-more footer stops
            // spinning even when the response is rejected.
            xrvRecord.loadMoreComplete();
            if (mMyAccountBean.getCode().equals("1111")) {
                // This local list shadows the field. The page's records are appended to this.data,
                // which keeps the earlier pages.
                List<MyAccountBean.DataBeanX.DataBean> data = mMyAccountBean.getData().getData();
                if (this.data == null) {
                    this.data = new ArrayList<>();
                }
                this.data.addAll(data);
                last_page = mMyAccountBean.getData().getLast_page();
                total = mMyAccountBean.getData().getTotal();
                adapter.setData(this.data);
                // If there is at least one record the list is shown; otherwise noDataUtil shows
                // its empty view in its place.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(xrvRecord);
                } else {
                    noDataUtil.ListViewEmpty(xrvRecord, null, null, -1);
                }
            }
        }else if ("GetUserInfo".equals(tag)) {
            UserInfoBean mUserInfoBean = (UserInfoBean) response;
            if (mUserInfoBean.getCode().equals("1111")) {
                // The money value is turned into text, parsed as a double and passed to
                // DateUtil.round before the ¥ sign is added. A value that does not parse throws
                // NumberFormatException here.
                tvBalance.setText("¥" + DateUtil.round(Double.parseDouble(mUserInfoBean.getData().getMoney() + "")));
               }
        }
    }

    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object extra) {
        super.handleActionError(action, errorMsg, e, extra);
        if (action.equals(MyIncome)) {
            xrvRecord.loadMoreComplete();
            // A failed page load undoes the increment made by onLoadMore. For example, if page 3
            // fails, page returns to 2, so the next load-more asks for 3 again. Page 1 is left as
            // it is.
            if (page > 1) {
                page -= 1;
            }
        }
    }

    @Override
    public void initListener() {
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order uses whatever total_money holds when the pay button is pressed, and
                // the dialog is then dismissed.
                CreateOrder(total_money);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        rl_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only these two listeners change pay_way. Each one shows its own check mark and
                // hides the other.
                pay_way = "1";
                iv_wx.setVisibility(View.VISIBLE);
                iv_zhifubao.setVisibility(View.INVISIBLE);
            }
        });
        rl_zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_way = "5";
                iv_wx.setVisibility(View.INVISIBLE);
                iv_zhifubao.setVisibility(View.VISIBLE);
            }
        });

        xrvRecord.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and clears the shown records before fetching again.
                // refreshComplete is called as soon as the request is sent, not when the response
                // returns.
                page = 1;
                if (data != null) {
                    data.clear();
                    adapter.setData(data);
                }
                getData();
                xrvRecord.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Paging past the end is undone. For example, with last_page 3 and page 3, page
                // becomes 4 and is set back to 3, a "no more data" toast is shown, and no request
                // is made.
                page++;
                if (page > last_page) {
                    page = last_page;
                    ToastUtil.showMessage(getApplication(), "没有更多数据");
                    xrvRecord.loadMoreComplete();
                    return;
                }
                getData();
            }
        });

        etElse.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the custom field resets every preset to the normal color and clears
                // total_money, so the amount must then come from the typed text.
                if (hasFocus) {
                    tvMoneyOne.setTextColor(getResources().getColor(R.color.text_main_color));
                    tvMoneyTwo.setTextColor(getResources().getColor(R.color.text_main_color));
                    tvMoneyThree.setTextColor(getResources().getColor(R.color.text_main_color));
                    tvMoneyFour.setTextColor(getResources().getColor(R.color.text_main_color));
                    tvMoneyFive.setTextColor(getResources().getColor(R.color.text_main_color));

                    total_money = "";
                }
            }
        });

        etElse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit copies the text into total_money. A lone "0" is cleared with a toast,
                // but "10" or "05" pass, because the check only applies to text of length 1.
                total_money = s.toString();
                if (s.toString().length() == 1 && total_money.equals("0")) {
                    s.clear();
                    ToastUtils.showToast(mContext, "请输入大于0的数");
                }
                // For example, typing "50" makes the button read "立即充值(到账50元)".
                btnAccount.setText("立即充值(到账" + s.toString() + "元)");
            }
        });


    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_withdraw_deposit, R.id.btn_account, R.id.tv_money_one, R.id.tv_money_two, R.id.tv_money_three, R.id.tv_money_four, R.id.tv_money_five})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                Bundle bundle = new Bundle();
                bundle.putString("AmountPublic","充值说明");
                IntentUtils.JumpTo(mContext, WebActivity.class,bundle);
                break;
            case R.id.tv_withdraw_deposit:
                IntentUtils.JumpTo(mContext, WithdrawalsActivity.class);
                break;


            // Each preset sets total_money, colors itself red and the others in the main text
            // color, updates the button text, and clears focus from the custom field.
            case R.id.tv_money_one:
                total_money = "100";
                tvMoneyOne.setTextColor(getResources().getColor(R.color.red));
                tvMoneyTwo.setTextColor(getResources().getColor(R.color.text_main_color));
                tvMoneyThree.setTextColor(getResources().getColor(R.color.text_main_color));
                tvMoneyFour.setTextColor(getResources().getColor(R.color.text_main_color));
                tvMoneyFive.setTextColor(getResources().getColor(R.color.text_main_color));
                btnAccount.setText("立即充值(到账100元)");
                etElse.clearFocus();
                break;
            case R.id.tv_money_two:
                total_money = "200";
                tvMoneyOne.setTextColor(getResources().getColor(R.color.text_main_color));
                tvMoneyTwo.setTextColor(getResources().getColor(R.color.red));
                tvMoneyThree.setTextColor(getResources().getColor(R.color.text_main_color));
                tvMoneyFour.setTextColor(getResources().getColor(R.color.text_main_color));
                tvMoneyFive.setTextColor(getResources().getColor(R.color.text_main_color));
                btnAccount.setText("立即充值(到账200元)");
                etElse.clearFocus();
                break;
            case R.id.tv_money_three:
                total_money = "500";
                tvMoneyOne.setTextColor(getResources().getColor(R.color.text_main_color));
                tvMoneyTwo.setTextColor(getResources().getColor(R.color.text_main_color));
                tvMoneyThree.setTextColor(getResources().getColor(R.color.red));
                tvMoneyFour.setTextColor(getResources().getColor(R.color.text_main_color));
                tvMoneyFive.setTextColor(getResources().getColor(R.color.text_main_color));
                btnAccount.setText("立即充值(到账500元)");
                etElse.clearFocus();
                break;
            case R.id.tv_money_four:
                total_money = "1000";
                tvMoneyOne.setTextColor(getResources().getColor(R.color.text_main_color));
                tvMoneyTwo.setTextColor(getResources().getColor(R.color.text_main_color));
                tvMoneyThree.setTextColor(getResources().getColor(R.color.text_main_color));
                tvMoneyFour.setTextColor(getResources().getColor(R.color.red));
                tvMoneyFive.setTextColor(getResources().getColor(R.color.text_main_color));
                btnAccount.setText("立即充值(到账1000元)");
                etElse.clearFocus();
                break;
            case R.id.tv_money_five:
                total_money = "2000";
                tvMoneyOne.setTextColor(getResources().getColor(R.color.text_main_color));
                tvMoneyTwo.setTextColor(getResources().getColor(R.color.text_main_color));
                tvMoneyThree.setTextColor(getResources().getColor(R.color.text_main_color));
                tvMoneyFour.setTextColor(getResources().getColor(R.color.text_main_color));
                tvMoneyFive.setTextColor(getResources().getColor(R.color.red));
                btnAccount.setText("立即充值(到账2000元)");
                etElse.clearFocus();
                break;

            case R.id.btn_account:
                // An empty amount, which remains after focusing the custom field without typing,
                // is refused before the pay dialog opens.
                if (TextUtils.isEmpty(total_money)) {
                    ToastUtils.showToast(mContext, "请您输入大于0的金额");
                    return;
                }
                dialog.show();
                break;
        }
    }
}
