/*
 * Shows the user's consumption orders as a paged, pull-to-refresh list, with the total saved
 * amount above it. Each list request goes through UserProvider with the tag
 * GetOrderListConsumption. Replies arrive in handleActionSuccess or handleActionError, which stop
 * the refresh spinner and update the paging state. mPage and mTotalPages are shared by refresh,
 * load-more, onResume and both result handlers. The request side advances mPage; the result side
 * rolls it back on failure or records the page count on success. Tapping the evaluation action on
 * an order not yet commented opens CommentShopActivity.
 */
package com.solravio.star.location.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solravio.star.R;
import com.solravio.star.adapter.ConsumptionOrderAdapter;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.NewOrderListBean;
import com.solravio.star.location.activity.CommentShopActivity;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

public class LocationFragment extends BaseFragment {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.textView_save_money)
    TextView tv_save;
    @BindView(R.id.pmr_location)
    PullLoadMoreRecyclerView mOrderRecyclerView;
    @BindView(R.id.imageView_no_date)
    ImageView iv_no_date;

    private UserProvider mUserProvider;
    private ConsumptionOrderAdapter mConsumptionOrderAdapter;

    /**
     * Page last requested, counted from 1.
     */
    private int mPage = 1;
    /**
     * Last page number from the most recent successful reply; it stays 0 until the first one
     * arrives.
     */
    private int mTotalPages = 0;
    /**
     * Page size, sent as a string with each request.
     */
    private int mLimit = 15;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {

        tvMiddel.setText("订单");
        ivLeft.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        ivRight.setImageResource(R.drawable.share_blue);

        mUserProvider = new UserProvider(getActivity(), this);
        // The adapter is created once per fragment instance; later initView calls reuse it.
        if (mConsumptionOrderAdapter == null) {
            mConsumptionOrderAdapter = new ConsumptionOrderAdapter(getActivity());
        }
        // 显示刷新状态
        mOrderRecyclerView.setRefreshing(true);
        // 设置底部加载文字
        mOrderRecyclerView.setFooterViewText("加载更多");
        // 设置布局管理器
        mOrderRecyclerView.setLinearLayout();
        mOrderRecyclerView.setAdapter(mConsumptionOrderAdapter);
    }

    @OnClick({R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_right:

                break;
        }
    }

    @Override
    public void initListener() {
        mOrderRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and empties the list at once, before the reply
                // arrives.
                mPage = 1;
                mConsumptionOrderAdapter.clearData();
                mUserProvider.getConsumptionOrderList("GetOrderListConsumption", URLs.NEW_ORDER_LIST,
                        String.valueOf(mLimit), String.valueOf(mPage));
            }

            @Override
            public void onLoadMore() {
                // For example, with mTotalPages 3 and mPage 3, mPage becomes 4. That exceeds 3, so
                // mPage is set back to 3, the spinner stops and no request is sent.
                mPage = mPage + 1;
                if (mPage > mTotalPages) {
                    mPage = mTotalPages;
                    mOrderRecyclerView.setPullLoadMoreCompleted();
                    ToastUtils.showToast(getActivity().getApplicationContext(), "没有更多数据");
                } else {
                    mUserProvider.getConsumptionOrderList("GetOrderListConsumption", URLs.NEW_ORDER_LIST,
                            String.valueOf(mLimit), String.valueOf(mPage));
                }

            }
        });

        mConsumptionOrderAdapter.setOnEvaluationItemClick(new ConsumptionOrderAdapter.OnEvaluationItemClick() {
            @Override
            public void onEvaluationClick(int position, NewOrderListBean.DataBeanX.ListBean.DataBean data) {
                // Only orders whose is_comment is 0 open the comment screen; taps on other orders
                // do nothing. The bundle keys match what CommentShopActivity.initView reads. The
                // logo is passed without String.valueOf, so a null logo stays null and the default
                // image is shown.
                if (data.getIs_comment() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mallId", String.valueOf(data.getMerchant_id()));
                    bundle.putString("OrderCode", String.valueOf(data.getOrder_code()));
                    bundle.putString("storeName", String.valueOf(data.getMerchant_name()));
                    bundle.putString("storeLogo", data.getLogo());
                    IntentUtils.JumpTo(getActivity(), CommentShopActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and restarts at page 1. Returning from the comment screen therefore
        // reloads the list from the first page.
        mPage = 1;
        mUserProvider.getConsumptionOrderList("GetOrderListConsumption", URLs.NEW_ORDER_LIST,
                String.valueOf(mLimit), String.valueOf(mPage));

    }

    @Override
    public void handleActionError(String tag, String errorMsg, Exception e, Object tempData) {
        super.handleActionError(tag, errorMsg, e, tempData);
        // The view may already be unbound when the reply arrives, hence the null check. Rolling
        // mPage back makes the next load-more ask for the same page again: if page 3 fails, mPage
        // drops to 2 and the next pull requests page 3 once more. Page 1 is never lowered.
        if ("GetOrderListConsumption".equals(tag) && mOrderRecyclerView != null) {
            mOrderRecyclerView.setPullLoadMoreCompleted();
            if (mPage > 1) {
                mPage--;
            }
        }
    }

    @Override
    public void handleActionSuccess(String tag, Object content) {
        super.handleActionSuccess(tag, content);
        if ("GetOrderListConsumption".equals(tag)) {
            // A reply that arrives after the view is gone or the fragment is detached is dropped.
            if (mOrderRecyclerView == null || getActivity() == null) {
                return;
            }
            NewOrderListBean newOrderListBean = (NewOrderListBean) content;
            mOrderRecyclerView.setPullLoadMoreCompleted();
            // Only a code of "1111" changes the header and the list. Any other code still stops
            // the spinner and re-checks the empty state below.
            if ("1111".equals(newOrderListBean.getCode())) {
                tv_save.setText("使用回头客支付已节省：\u00a5"+ newOrderListBean.getData().getTotal_sheng());
                // last_page from this reply sets the upper bound for later load-more calls.
                mTotalPages = newOrderListBean.getData().getList().getLast_page();
                // Clearing here covers onResume, which requests page 1 without emptying the
                // adapter first. Later pages go to setData without clearing.
                if (mPage == 1) {
                    if (mConsumptionOrderAdapter != null) {
                        mConsumptionOrderAdapter.clearData();
                    }
                }
                List<NewOrderListBean.DataBeanX.ListBean.DataBean> data = newOrderListBean.getData().getList().getData();
                mConsumptionOrderAdapter.setData(data);
            }
            // Shows the empty-state image instead of the list whenever the adapter has no rows,
            // including after a non-success code on an empty list.
            if (mConsumptionOrderAdapter!=null){
                if (mConsumptionOrderAdapter.getItemCount() > 0) {
                    iv_no_date.setVisibility(View.GONE);
                    mOrderRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    iv_no_date.setVisibility(View.VISIBLE);
                    mOrderRecyclerView.setVisibility(View.GONE);
                }
            }else{
                iv_no_date.setVisibility(View.VISIBLE);
                mOrderRecyclerView.setVisibility(View.GONE);
            }


        }
    }
}
