/*
 * Shows the user's merchant coupons as a paged list with summary figures, and opens the sell, buy,
 * publish, limit, rules and income screens. initView and initData build the providers, the popup,
 * the adapter and the empty-state helper. onResume and pull-to-refresh go back to page 1, clear
 * the list and call getData, while load-more moves the page forward up to last_page. Replies come
 * into handleActionSuccess and handleActionError keyed by action string: the coupon reply appends
 * rows and refreshes the header texts, and the "GetSubCoupon" reply opens the publish popup for
 * the merchant saved by the last publish click. The field data is shared by the adapter, the row
 * click handlers and the reply handler.
 */
package com.solravio.star.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.MyCouponAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.MyCouponBean;
import com.solravio.star.bean.SubCouponBeanRes;
import com.solravio.star.common.WebActivity;
import com.solravio.star.home.activity.HomeBuyActivity;
import com.solravio.star.home.activity.HomeSellActivity;
import com.solravio.star.permute.AdvanceBuyingAndSellingActivity;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.widget.pop.PermutePopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 优惠券
 */

public class CouponActivity extends BaseActivity {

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
    @BindView(R.id.tv_my_limit)
    TextView tvMyLimit;
    @BindView(R.id.tv_yestday_grow)
    TextView tvYestdayGrow;
    @BindView(R.id.rl_go_rule)
    RelativeLayout rlGoRule;
    @BindView(R.id.tv_my_coupon_num)
    TextView tvMyCouponNum;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.ll_my_coupon)
    LinearLayout llMyCoupon;
    @BindView(R.id.rv_shop)
    XRecyclerView rvShop;
    @BindView(R.id.tv_platform_coupon)
    TextView tvPlatformCoupon;
    private Context mContext;
    /**
     * Built in initData over content_layout and used to switch rvShop between its list and its
     * empty state.
     */
    public NoDataUtil noDataUtil;


    /**
     * Action key sent with each list request and matched in both reply handlers, so list replies
     * are told apart from "GetSubCoupon" replies.
     */
    private String MYCOUPON = "my_coupon";
    private UserProvider provider;
    /**
     * Stays null until the first successful list reply creates it, which is why onResume and
     * onRefresh check for null before clearing. Row positions in the click handlers index into
     * this list.
     */
    private List<MyCouponBean.DataBeanXX.DataBeanX.DataBean> data;
    private MyCouponAdapter adapter;
    private MyCouponBean.DataBeanXX dataBean;
    /**
     * 1-based index of the page requested last, with limit rows per page; handleActionError steps
     * it back when a request fails.
     */
    private int page = 1;
    private int limit = 15;
    /**
     * Taken from each list reply and stays 0 until the first one arrives; load-more compares page
     * against it.
     */
    private int last_page;
    private HomeProvider homeProvider;
    private PermutePopupWindow permutePopupWindow;
    /**
     * Saved on a publish click, because the popup's submit handler runs later, after the
     * sub-coupon reply, and still needs the merchant id and name.
     */
    private int merchant_id;
    private String shop_name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initView() {
        mContext = this;
        tvMiddel.setText("我的优惠券");
        tvRight.setText("收支记录");
        // Both providers are given this activity, and their replies reach handleActionSuccess and
        // handleActionError under the action string passed with each request.
        homeProvider = new HomeProvider(mContext, this);
        permutePopupWindow = new PermutePopupWindow(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again on return from the sell, buy and publish screens. The list
        // is cleared before reloading because the reply handler appends with addAll, so stale rows
        // would otherwise remain ahead of the new page 1.
        page = 1;
        if (data != null) {
            data.clear();
            adapter.setData(data);
        }
        getData();
    }

    @Override
    public void initData() {
        provider = new UserProvider(mContext, this);
        adapter = new MyCouponAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvShop.setNestedScrollingEnabled(false);
        rvShop.setLayoutManager(linearLayoutManager);
        rvShop.setAdapter(adapter);
        View viewById = findViewById(R.id.content_layout);
        // The empty-state helper is anchored on content_layout, which must exist in
        // activity_coupon.
        noDataUtil = new NoDataUtil(mContext, viewById);
    }

    @Override
    public void initListener() {
        rvShop.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (data != null) {
                    data.clear();
                    adapter.setData(data);
                }
                getData();
                // refreshComplete is called right after the request goes out, not in the reply
                // handler.
                rvShop.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Example: with last_page 3 and page 3, page becomes 4, which is over 3, so it is
                // set back to 3, a toast says there is no more data and the loader is stopped;
                // otherwise the next page is requested and its rows are appended.
                page = page + 1;
                if (page > last_page) {
                    page = last_page;
                    ToastUtil.showMessage(getApplication(), "没有更多数据");
                    rvShop.loadMoreComplete();
                } else {
                    getData();
                }
            }
        });
        adapter.setOnItemClickListener(new MyCouponAdapter.OnItemClickListener() {
            @Override
            public void onSellClick(View view, int position) {
                //卖出
                MyCouponBean.DataBeanXX.DataBeanX.DataBean dataBean = data.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("mallId", String.valueOf(dataBean.getMerchant_id()));
                bundle.putString("storeName", String.valueOf(dataBean.getName()));
                IntentUtils.JumpTo(mContext, HomeSellActivity.class, bundle);
            }

            @Override
            public void onBuyClick(View view, int position) {
                //买入
                MyCouponBean.DataBeanXX.DataBeanX.DataBean dataBean = data.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("mallId", String.valueOf(dataBean.getMerchant_id()));
                bundle.putString("storeName", String.valueOf(dataBean.getName()));
                IntentUtils.JumpTo(mContext, HomeBuyActivity.class, bundle);
            }

            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onPublishClick(View view, int position, MyCouponBean.DataBeanXX.DataBeanX.DataBean dataBean) {
                //发布
                merchant_id = dataBean.getMerchant_id();
                shop_name = dataBean.getName();
                homeProvider.getSubCoupon("GetSubCoupon", URLs.SUB_COUPON, String.valueOf(dataBean.getMerchant_id()));
            }
        });
        rvShop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Requests the current page with the fixed limit; the reply goes to the MYCOUPON branch below.
     */
    public void getData() {
        provider.getMyCoupon(MYCOUPON, URLs.MY_COUPON, page, limit);
    }

    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);
        if (action.equals(MYCOUPON)) {
            MyCouponBean myCouponBean = (MyCouponBean) response;
            // Stops the load-more indicator on every list reply, including ones whose code is not
            // "1111".
            rvShop.loadMoreComplete();
            // Rows and header texts change only when the code is "1111"; any other code leaves the
            // list and headers as they were.
            if (myCouponBean.getCode().equals("1111")) {
                dataBean = myCouponBean.getData();
                if (data == null) {
                    data = new ArrayList<>();
                }
                last_page = myCouponBean.getData().getData().getLast_page();
                // Because this appends, page 1 after a clear replaces the list and later pages
                // extend it.
                data.addAll(dataBean.getData().getData());
                // The amount comes as a string and is parsed as a double, which throws
                // NumberFormatException if it is not numeric.
                tvMyLimit.setText("个人额度" + DateUtil.round(Double.parseDouble(dataBean.getAmount())) + " - ");
                tvMyCouponNum.setText("您目前持有" + dataBean.getData().getTotal() + "家商家优惠券");
                tvCouponNum.setText(DateUtil.round(dataBean.getCoupon()) + "优惠券");
                tvPlatformCoupon.setText("昨日获取 " + DateUtil.round(dataBean.getYesterdayCoupon()));
                adapter.setData(data);
                // The empty state is picked from the adapter's row count after setData, so an
                // empty page 1 shows the empty view.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(rvShop);
                } else {
                    noDataUtil.ListViewEmpty(rvShop, null, null, -1);
                }
            }
        }else if ("GetSubCoupon".equals(action)){
            // This local data refers to the sub-coupon reply and hides the list field within this
            // branch.
            SubCouponBeanRes data = (SubCouponBeanRes) response;
            if ("1111".equals(data.getCode())){
                // The total coupon count is floored to an int, so 12.7 becomes 12, and the limit
                // money is turned into a string by concatenation.
                permutePopupWindow.setData(data.getData().getHas_coupons(), (int) Math.floor(Double.valueOf(data.getData().getAll_coupons())), ""+data.getData().getLimit_money());
                permutePopupWindow.showAtLocation(llMyCoupon, Gravity.BOTTOM, 0, 0);
                // A new submit listener is set on each reply. Choices 0 and 1 open the same screen
                // with a different BusinessInformation value, choice 2 only shows a toast, and the
                // popup is dismissed whatever the choice.
                permutePopupWindow.setOnSubmitClick(new PermutePopupWindow.OnSubmitClick() {
                    @Override
                    public void onSubmitClick(int position) {
                        if (position==0){
                            //预售
                            Bundle bundle = new Bundle();
                            bundle.putString("mallId", String.valueOf(merchant_id));
                            bundle.putString("storeName", String.valueOf(shop_name));
                            bundle.putString("BusinessInformation", "PreRelease");
                            IntentUtils.JumpTo(mContext, AdvanceBuyingAndSellingActivity.class, bundle );
                        }else if (position==1){
                            //代销
                            Bundle bundle = new Bundle();
                            bundle.putString("mallId", String.valueOf(merchant_id));
                            bundle.putString("storeName", String.valueOf(shop_name));
                            bundle.putString("BusinessInformation", "ConsignmentRelease");
                            IntentUtils.JumpTo(mContext, AdvanceBuyingAndSellingActivity.class, bundle );
                        }else if (position==2){
                            //不可交易优惠券
                            ToastUtil.showMessage(getApplication(), "不可交易优惠券");
                        }
                        permutePopupWindow.dismiss();
                    }
                });
            }else{
                // On any other code the server message is shown and no popup opens.
                ToastUtil.showMessage(getApplication(), String.valueOf(data.getMessage()));
            }
        }
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        // After a failed list request the loader is stopped and the page is stepped back, so the
        // next load-more asks for the same page again; page 1 is never lowered.
        if (action.equals(MYCOUPON)) {
            rvShop.loadMoreComplete();
            if (page > 1) {
                page = page - 1;
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_my_limit, R.id.rl_go_rule, R.id.tv_right, R.id.tv_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Tapping the group text and tapping the limit text both open the same limit screen.
            case R.id.tv_group:
            case R.id.tv_my_limit:
                IntentUtils.JumpTo(mContext, MyLimitActivity.class);
                break;
            case R.id.rl_go_rule:
                //优惠券规则
                Bundle bundle = new Bundle();
                // The rules screen receives its title under the key "AmountPublic".
                bundle.putString("AmountPublic", "优惠券规则");
                IntentUtils.JumpTo(mContext, WebActivity.class, bundle);
                break;
            case R.id.tv_right:
                IntentUtils.JumpTo(mContext, IncomeActivity.class);
                break;
        }
    }
}
