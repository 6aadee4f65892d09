/*
 * Shows the user's coupon orders as a paged pull-to-refresh list and lets a row cancel its order.
 * List requests go out under LINENUMBER with page mPage and mLimit rows, and cancels go out under
 * "GetOrderCancel"; handleActionSuccess tells the two replies apart by that key. A list reply
 * clears the adapter on page 1, passes the rows on, and steps mPage back when a later page fails
 * or is empty. A successful cancel reloads the list.
 */
package com.solravio.star.my.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.solravio.star.R;
import com.solravio.star.adapter.UserCoupoinSendNowAdapter;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.UserCouponSendNowBean;
import com.solravio.star.provider.MapProvider;
import com.solravio.star.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class CouponOrderFragment extends BaseFragment {

    @BindView(R.id.xrv_earning_list)
    PullLoadMoreRecyclerView mOrderRecyclerView;
    @BindView(R.id.empty_img)
    ImageView iv_no_date;
    private Context mContext;
    private UserCoupoinSendNowAdapter userCoupoinAdapter;
    private MapProvider mapProvider;
    /**
     * Page of the next list request, starting at 1. onLoadMore raises it before asking, and the
     * reply handler may lower it again.
     */
    private int mPage = 1;
    /**
     * Written only when a later page comes back empty; it then equals the page before that one.
     */
    private int mLastpage = 0;
    private int mLimit = 15;
    private String LINENUMBER = "coupon_send_now";


    @Override
    public int getLayoutId() {
        return R.layout.activity_send_now;
    }


    @Override
    public void initView() {
        mContext = getActivity();
        mapProvider = new MapProvider(mContext, this);
        if (userCoupoinAdapter == null) {
            userCoupoinAdapter = new UserCoupoinSendNowAdapter(mContext);
        }
        mOrderRecyclerView.setRefreshing(true);
        mOrderRecyclerView.setFooterViewText("加载更多");
        mOrderRecyclerView.setLinearLayout();
        mOrderRecyclerView.setAdapter(userCoupoinAdapter);
    }

    @Override
    public void initData() {
        // Also runs on onResume, which starts again from page 1.
        mapProvider.userCouponSendNow(LINENUMBER, URLs.SALECOUPON, String.valueOf(mPage), String.valueOf(mLimit));
    }

    @Override
    public void initListener() {
        mOrderRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request empties the list at once rather than when the reply
                // lands.
                mPage = 1;
                userCoupoinAdapter.clearData();
                initData();
            }

            @Override
            public void onLoadMore() {
                mPage = mPage + 1;
                initData();
            }
        });
        userCoupoinAdapter.setOnItemClickLitener(new UserCoupoinSendNowAdapter.OnItemClickListener() {
            @Override
            public void onSendClick(String orderId) {
                // The row's order id goes into the cancel request, and its reply is handled below
                // under the same action string.
                mapProvider.getOrderCancel("GetOrderCancel", URLs.ORDER_CANCEL, orderId);
            }


        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 makes the reply clear the adapter, so pages added by load-more are dropped on
        // return to the screen.
        mPage = 1;
        initData();
    }

    @Override
    public void handleActionSuccess(String action, Object responseInfo) {
        super.handleActionSuccess(action, responseInfo);
        // Calling equals on the constant keeps a null action from throwing.
        if (LINENUMBER.equals(action)) {
            UserCouponSendNowBean userCouponBean = (UserCouponSendNowBean) responseInfo;
            mOrderRecyclerView.setPullLoadMoreCompleted();
            // A code other than "1111", null included, skips the rows and only undoes a load-more
            // step. For example, a failing page 4 leaves mPage at 3, so the next load-more retries
            // page 4.
            if ("1111".equals(userCouponBean.getCode())) {
                // A page above 1 that comes back empty marks the previous page as the last one.
                if (mPage <= 1) {
                    if (userCoupoinAdapter != null) {
                        userCoupoinAdapter.clearData();
                    }
                } else if (userCouponBean.getData().getData().getData().isEmpty()) {
                    mLastpage = mPage - 1;
                    mPage = mLastpage;
                    mOrderRecyclerView.setPullLoadMoreCompleted();
                    ToastUtils.showToast(getActivity().getApplicationContext(), "没有更多数据");
                    return;
                }
                userCoupoinAdapter.setData(userCouponBean.getData().getData().getData());
            } else if (mPage > 1) {
                mPage--;
            }
            // Shows the list when the adapter holds rows and the empty image otherwise. The
            // empty-page return above leaves both as they were.
            if (userCoupoinAdapter != null && userCoupoinAdapter.getItemCount() > 0) {
                mOrderRecyclerView.setVisibility(View.VISIBLE);
                iv_no_date.setVisibility(View.GONE);
            } else {
                mOrderRecyclerView.setVisibility(View.GONE);
                iv_no_date.setVisibility(View.VISIBLE);
            }
        } else if ("GetOrderCancel".equals(action)) {
            BaseBeanRes couponSendNowCancelBean = (BaseBeanRes) responseInfo;
            if ("1111".equals(couponSendNowCancelBean.getCode())) {
                // Reloads from page 1, which clears the list first.
                mPage = 1;
                initData();
            }
        }
    }
}
