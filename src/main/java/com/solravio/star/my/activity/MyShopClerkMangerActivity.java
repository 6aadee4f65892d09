/*
 * Shows a paged list of clerks for the shop whose id arrives in the "MallId" extra, and opens the
 * add-clerk screen. initView wires the adapter and the MapProvider, and initData asks for page 1.
 * The list's refresh and load-more listener moves mPage and sends requests through getData, each
 * tagged with SHOPSETTING. Answers come back through handleActionSuccess or handleActionError,
 * which match that tag and stop the spinners. A successful answer records the last page and
 * replaces the rows on page 1 or appends them on later pages.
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
import com.solravio.star.adapter.MyShopClerkListAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.UserAnalyzeBean;
import com.solravio.star.provider.MapProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtils;

/**
 * 店员管理
 *
 */

public class MyShopClerkMangerActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvTitle;

    private MyShopClerkListAdapter listAdapter;
    /**
     * A 1-based page number for the most recent request; a failed load-more lowers it by one
     * again.
     */
    private int mPage = 1;
    /**
     * Starts at 0 and is taken from each successful answer; onLoadMore compares against it to stop
     * paging.
     */
    private int mLastpage = 0;
    /**
     * The page size, sent as the limit with every request.
     */
    private int mLimit = 15;
    @BindView(R.id.xrc_clerk_list)
    XRecyclerView xrv_list;
    private String mMallId;

    private MapProvider mapProvider;
    /**
     * The action tag sent with each request and compared in both callbacks, so answers to other
     * requests are ignored here.
     */
    private String SHOPSETTING = "clerk_manger";

    @Override
    public int getLayoutId() {
        return R.layout.activity_clerk_manger;
    }

    @Override
    public void initView() {
        tvTitle.setText("店员管理");
        // The mall id is passed on unchanged, including a null when the extra is absent.
        mMallId = getIntent().getStringExtra("MallId");
        mapProvider = new MapProvider(MyShopClerkMangerActivity.this, this);
        // The adapter is created only when missing, so calling initView again keeps the existing
        // rows.
        if (listAdapter == null) {
            listAdapter = new MyShopClerkListAdapter(MyShopClerkMangerActivity.this);
        }
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(MyShopClerkMangerActivity.this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_list.setLayoutManager(mLinearLayoutManager);
        xrv_list.setAdapter(listAdapter);
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * 获取数据
     */
    public void getData() {
        // Sends the cached user id, the mall id, the page and the limit as strings; the answer
        // arrives later in handleActionSuccess or handleActionError under the SHOPSETTING tag.
        mapProvider.userAnalyze(SHOPSETTING, URLs.SHOPCLERKLIST, BaseApplication.getACache().getAsString("user_id"), mMallId, String.valueOf(mPage), String.valueOf(mLimit));
    }

    @Override
    public void initListener() {
        xrv_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                // The old rows stay until the page-1 answer replaces them.
                getData();
            }

            @Override
            public void onLoadMore() {
                // Example: with mLastpage 3 and mPage 3, the increment gives 4, which is above 3,
                // so mPage returns to 3, the spinner stops and no request is sent.
                mPage++;
                if (mPage > mLastpage) {
                    mPage = mLastpage;
                    xrv_list.loadMoreComplete();
                    ToastUtils.showToast(mContext, "没有更多数据");
                } else {
                    getData();
                }
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.add_clerk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.add_clerk: /*添加店员*/
                Bundle bundle = new Bundle();
                // The same mall id is forwarded so the add screen works on the same shop.
                bundle.putString("MallId", mMallId);
                IntentUtils.JumpTo(mContext, MyShopAddClerk.class, bundle);
                break;
        }
    }


    /***
     * 接口返回的数据
     */
    @Override
    public void handleActionSuccess(String ACTION, Object object) {
        super.handleActionSuccess(ACTION, object);
        if (SHOPSETTING.equals(ACTION)) {
            UserAnalyzeBean bean = (UserAnalyzeBean) object;
            // Only code "1111" counts as success; any other code shows the server message, stops
            // the spinners and steps a load-more page back.
            if (bean.getCode().equals("1111")) {
                xrv_list.refreshComplete();
                xrv_list.loadMoreComplete();
                // The last page is read from the nested list object on every success, so
                // onLoadMore always checks against the newest value.
                mLastpage = bean.getData().getList().getLast_page();
                // Page 1 comes from the first load or a refresh, so old rows are cleared before
                // the new ones are added; later pages append.
                if (mPage == 1) {
                    if (listAdapter != null) {
                        listAdapter.clearData();
                    }
                }
                listAdapter.getData(bean.getData().getList().getData());
            } else {
                ToastUtils.showToast(mContext, bean.getMessage());
                xrv_list.refreshComplete();
                xrv_list.loadMoreComplete();
                if (mPage > 1) {
                    mPage--;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        // A transport error gets the same cleanup as a failed code. For example, a failed page-3
        // request leaves mPage at 2, so the next load-more asks for page 3 again.
        if (SHOPSETTING.equals(action)) {
            xrv_list.refreshComplete();
            xrv_list.loadMoreComplete();
            if (mPage > 1) {
                mPage--;
            }
        }
    }
}
