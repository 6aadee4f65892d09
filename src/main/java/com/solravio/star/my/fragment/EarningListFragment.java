/*
 * Lists earning records for the cached user and mall ids as a paged pull-to-refresh list. initData
 * requests page mPage of mLimit rows under LINENUMBER. handleActionSuccess stores the server's
 * last_page on each successful reply, clears the adapter on page 1 and refuses pages beyond
 * last_page. A failed reply steps a load-more page back.
 */
package com.solravio.star.my.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.solravio.star.R;
import com.solravio.star.adapter.MyShopEarningListAdapter;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.UserAnalyzeBean;
import com.solravio.star.provider.MapProvider;
import com.solravio.star.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class EarningListFragment extends BaseFragment {

    @BindView(R.id.xrv_earning_list)
    PullLoadMoreRecyclerView mOrderRecyclerView;
    @BindView(R.id.empty_img)
    ImageView iv_no_date;
    private Context mContext;
    private MyShopEarningListAdapter lineNumberAdapter;
    private int mPage = 1;
    /**
     * Refreshed from last_page on every successful reply and used to stop load-more past the final
     * page.
     */
    private int mLastpage = 0;
    private int mLimit = 15;
    private MapProvider mapProvider;
    private String LINENUMBER = "myshop_earning_list";
    private String mMallId;
    private String mUserId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_now;
    }


    @Override
    public void initView() {
        mContext = getActivity();
        // Both ids are read once per initView, so a later change in the cache is not seen until
        // the view is rebuilt.
        mMallId = BaseApplication.getACache().getAsString("mall_id");
        mUserId = BaseApplication.getACache().getAsString("user_id");
        mapProvider = new MapProvider(mContext, this);
        if (lineNumberAdapter == null) {
            lineNumberAdapter = new MyShopEarningListAdapter(mContext, "收益记录");
        }
        mOrderRecyclerView.setRefreshing(true);
        mOrderRecyclerView.setFooterViewText("加载更多");
        mOrderRecyclerView.setLinearLayout();
        mOrderRecyclerView.setAdapter(lineNumberAdapter);
    }

    @Override
    public void initData() {
        mapProvider.userAnalyze(LINENUMBER, URLs.SHOPOTHER, mUserId, mMallId, String.valueOf(mPage), String.valueOf(mLimit));
    }

    @Override
    public void initListener() {
        mOrderRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                lineNumberAdapter.clearData();
                initData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request. The reply handler lowers it again when the page is
                // past the end or the request fails.
                mPage = mPage + 1;
                initData();
            }
        });
    }

    @Override
    public void handleActionSuccess(String action, Object responseInfo) {
        super.handleActionSuccess(action, responseInfo);
        if (LINENUMBER.equals(action)) {
            UserAnalyzeBean userAnalyzeBean = (UserAnalyzeBean) responseInfo;
            if ("1111".equals(userAnalyzeBean.getCode())) {
                mOrderRecyclerView.setPullLoadMoreCompleted();
                // Read before the page checks, so the bound used below comes from this same reply.
                mLastpage = userAnalyzeBean.getData().getList().getLast_page();
                // Page 1 takes this branch even when last_page is 0, so its rows are still passed
                // on.
                if (mPage == 1) {
                    if (lineNumberAdapter != null) {
                        lineNumberAdapter.clearData();
                    }
                } else if (mPage > mLastpage) {
                    mPage = mLastpage;
                    ToastUtils.showToast(getActivity().getApplicationContext(), "没有更多数据");
                    mOrderRecyclerView.setPullLoadMoreCompleted();
                    return;
                }
                lineNumberAdapter.setData(userAnalyzeBean.getData().getList().getData());
            } else {
                mOrderRecyclerView.setPullLoadMoreCompleted();
                // A failed reply undoes a load-more step, so the next load-more retries the same
                // page; page 1 is left alone.
                if (mPage > 1) {
                    mPage--;
                }
            }
            if (lineNumberAdapter != null && lineNumberAdapter.getItemCount() > 0) {
                mOrderRecyclerView.setVisibility(View.VISIBLE);
                iv_no_date.setVisibility(View.GONE);
            } else {
                mOrderRecyclerView.setVisibility(View.GONE);
                iv_no_date.setVisibility(View.VISIBLE);
            }
        }
    }
}
