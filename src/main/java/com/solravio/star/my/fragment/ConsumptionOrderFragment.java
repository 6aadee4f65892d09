/*
 * Shows the user's coupons as a paged pull-to-refresh list and opens a payment or sell screen from
 * a row's buttons. Refresh, resume and load-more each set mPage and then call initData, which
 * requests mLimit rows of that page under the action key LINENUMBER. handleActionSuccess matches
 * that key, clears the adapter when the page is 1 and hands it the rows. It rolls mPage back when
 * a later page fails or is empty.
 */
package com.solravio.star.my.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.solravio.star.R;
import com.solravio.star.adapter.UserCoupoinAdapter;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.UserCouponBean;
import com.solravio.star.home.activity.HomeSellActivity;
import com.solravio.star.home.activity.scan.ScanPaymentActivity;
import com.solravio.star.provider.MapProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class ConsumptionOrderFragment extends BaseFragment {

    @BindView(R.id.xrv_earning_list)
    PullLoadMoreRecyclerView mOrderRecyclerView;
    @BindView(R.id.empty_img)
    ImageView iv_no_date;
    private Context mContext;
    private UserCoupoinAdapter userCoupoinAdapter;
    private MapProvider mapProvider;
    /**
     * One-based page of the next request. Load-more raises it first, and the reply handler lowers
     * it again if that page yields nothing.
     */
    private int mPage = 1;
    private int mLastpage = 0;
    private int mLimit = 15;
    private String LINENUMBER = "coupon_list";


    @Override
    public int getLayoutId() {
        return R.layout.activity_send_now;
    }


    @Override
    public void initView() {
        mContext = getActivity();
        mapProvider = new MapProvider(mContext, this);
        // The adapter is kept across repeated initView calls, so its rows outlive a rebuilt view.
        if (userCoupoinAdapter == null) {
            userCoupoinAdapter = new UserCoupoinAdapter(mContext);
        }
        mOrderRecyclerView.setRefreshing(true);
        mOrderRecyclerView.setFooterViewText("加载更多");
        mOrderRecyclerView.setLinearLayout();
        mOrderRecyclerView.setAdapter(userCoupoinAdapter);
    }

    @Override
    public void initData() {
        // Also runs on every onResume, which starts again from page 1.
        mapProvider.userCouponList(LINENUMBER, URLs.USERCOUPON, String.valueOf(mPage), String.valueOf(mLimit));
    }

    @Override
    public void initListener() {
        mOrderRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                userCoupoinAdapter.clearData();
                initData();
            }

            @Override
            public void onLoadMore() {
                // Example: after page 3, this asks for page 4. An empty page 4 sets mLastpage and
                // mPage to 3, so the next load-more asks for 4 again.
                mPage = mPage + 1;
                initData();
            }
        });
        userCoupoinAdapter.setOnItemClickLitener(new UserCoupoinAdapter.OnItemClickListener() {
            @Override
            public void onGoinClick(String mall_id) {
                Bundle bundle = new Bundle();
                bundle.putString("scanResult", mall_id);
                bundle.putString("money", "");
                IntentUtils.JumpTo(mContext, ScanPaymentActivity.class, bundle);
            }

            @Override
            public void onSendClick(String mall_id, String storeName) {
                Bundle bundle = new Bundle();
                bundle.putString("mallId", mall_id);
                bundle.putString("storeName", storeName);
                IntentUtils.JumpTo(mContext, HomeSellActivity.class, bundle);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 makes the reply clear the adapter before filling it, so rows from
        // earlier load-mores are dropped.
        mPage = 1;
        initData();
    }

    @Override
    public void handleActionSuccess(String action, Object responseInfo) {
        super.handleActionSuccess(action, responseInfo);
        if (action.equals(LINENUMBER)) {
            UserCouponBean userCouponBean = (UserCouponBean) responseInfo;
            // Ends the pull or load-more indicator for every reply to this request, whatever its
            // code.
            mOrderRecyclerView.setPullLoadMoreCompleted();
            // Only a code equal to "1111" takes the data branch. Any other code, null included,
            // only rolls back a load-more page.
            if ("1111".equals(userCouponBean.getCode())) {
                // A page above 1 that comes back empty marks the previous page as the last one and
                // ends in the no-more-data branch.
                if (mPage <= 1) {
                    // On page 1 the adapter is cleared even when the reply holds no rows, so the
                    // empty image then shows.
                    if (userCoupoinAdapter != null) {
                        userCoupoinAdapter.clearData();
                    }
                } else if (userCouponBean.getData().getList().getData().isEmpty()) {
                    mLastpage = mPage - 1;
                    mPage = mLastpage;
                    mOrderRecyclerView.setPullLoadMoreCompleted();
                    ToastUtils.showToast(getActivity().getApplicationContext(), "没有更多数据");
                    return;
                }
                userCoupoinAdapter.setData(userCouponBean.getData().getList().getData());
            } else if (mPage > 1) {
                mPage--;
            }
            // The empty-page return above skips this, so visibility stays as the earlier pages set
            // it.
            if (userCoupoinAdapter != null && userCoupoinAdapter.getItemCount() > 0) {
                mOrderRecyclerView.setVisibility(View.VISIBLE);
                iv_no_date.setVisibility(View.GONE);
            } else {
                mOrderRecyclerView.setVisibility(View.GONE);
                iv_no_date.setVisibility(View.VISIBLE);
            }
        }
    }
}
