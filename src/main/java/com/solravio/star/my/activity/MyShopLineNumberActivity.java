/*
 * Lists the people queued at one mall, whose id arrives in the MallId intent extra, and shows the
 * total count in the title bar. initData asks mapProvider for page mPage under the line_number
 * tag. handleActionSuccess records the last page, clears the adapter when page 1 arrives, hands it
 * the rows and then toggles the empty view. Load-more advances mPage no further than mLastpage,
 * and failures step it back. Tapping a row opens MyShopLineNumberAnalyzeActivity with that row's
 * user_id and the same MallId.
 */
package com.solravio.star.my.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.MyShopLineNumberAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.LineNumberBean;
import com.solravio.star.provider.MapProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtils;

/**
 * 这里是排队人数
 */
public class MyShopLineNumberActivity extends BaseActivity implements MyShopLineNumberAdapter.OnEvaluationItemClick {
    @BindView(R.id.tv_middel)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.act_my_order_recycler_view)
    XRecyclerView mOrderRecyclerView;


    private NoDataUtil noDataUtil;
    private MyShopLineNumberAdapter lineNumberAdapter;

    /**
     * Page asked for next, 1-based; mLastpage stays 0 until a successful reply sets it.
     */
    private int mPage = 1;
    private int mLastpage = 0;
    private int mLimit = 15;

    private String mMallId;

    private MapProvider mapProvider;

    /**
     * Action tag sent with each request and matched in both callbacks.
     */
    private String LINENUMBER = "line_number";


    @Override
    public void initView() {
        tvTitle.setText("排队人数");
        View view = findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(mContext, view);

        mMallId = getIntent().getStringExtra("MallId");
        mapProvider = new MapProvider(this, this);
        // The adapter is reused if it already exists.
        if (lineNumberAdapter == null) {
            lineNumberAdapter = new MyShopLineNumberAdapter(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mOrderRecyclerView.setLayoutManager(layoutManager);
        mOrderRecyclerView.setAdapter(lineNumberAdapter);
        lineNumberAdapter.setOnEvaluationItemClick(this);
    }

    @Override
    public void initData() {
        mapProvider.lineNumber(LINENUMBER, URLs.LINENUMBER, mMallId, String.valueOf(mPage), String.valueOf(mLimit));
    }

    @Override
    public void initListener() {

        // Pull-to-refresh and load-more both go through initData, so they share the same tag and
        // the same reply handling.
        mOrderRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                // The old rows stay until the page-1 answer replaces them.
                initData();
            }

            @Override
            public void onLoadMore() {
                // With mPage 2 and mLastpage 2, mPage becomes 3, is set back to 2, the footer is
                // closed and only the toast shows.
                mPage++;
                if (mPage > mLastpage) {
                    mPage = mLastpage;
                    mOrderRecyclerView.loadMoreComplete();
                    ToastUtils.showToast(mContext, "没有更多数据");
                } else {
                    initData();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_line_number;
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (LINENUMBER.equals(action)) {
            LineNumberBean lineNumberBean = (LineNumberBean) result;
            // Both the header and footer loading states end on every reply, since the reply does
            // not record which gesture sent the request.
            mOrderRecyclerView.refreshComplete();//刷新完成
            mOrderRecyclerView.loadMoreComplete();
            if ("1111".equals(lineNumberBean.getCode())) {
                mLastpage = lineNumberBean.getData().getLast_page();
                // The count comes from the reply's total field, is shown with 人, and is updated on
                // every successful page.
                tvRight.setText(lineNumberBean.getData().getTotal() + "人");
                // Clearing only on page 1 lets a refresh replace the list while later pages add to
                // it.
                if (mPage == 1 && lineNumberAdapter != null) {
                    lineNumberAdapter.clearData();
                }
                lineNumberAdapter.setData(lineNumberBean.getData().getData());
            } else if (mPage > 1) {
                mPage--;
            }
            // Runs even after a failed code, so a first page that never loaded shows the empty
            // view.
            if (null == lineNumberAdapter || lineNumberAdapter.getItemCount() <= 0) {
                noDataUtil.ListViewEmpty(mOrderRecyclerView, null, null, -1);
            } else {
                noDataUtil.ListViewNoEmpty(mOrderRecyclerView);
            }
        }
    }

    /**
     * The row's user_id and the mall id are the two extras the analyze screen reads.
     */
    @Override
    public void onEvaluationClick(int position, LineNumberBean.DataBeanX.DataBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", data.getUser_id());
        bundle.putString("MallId", mMallId);
        IntentUtils.JumpTo(mContext, MyShopLineNumberAnalyzeActivity.class, bundle);
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        if (LINENUMBER.equals(action)) {
            mOrderRecyclerView.refreshComplete();
            mOrderRecyclerView.loadMoreComplete();
            // A failed load-more rolls mPage back, so the next attempt asks for the same page.
            if (mPage > 1) {
                mPage--;
            }
        }
    }
}
