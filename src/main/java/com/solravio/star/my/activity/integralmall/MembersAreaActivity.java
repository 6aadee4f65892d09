/*
 * Lists the exchangeable products of one category, with pull-to-refresh and page-by-page loading.
 * initView reads the category id and title from the intent, sets up the list and requests page 1;
 * the LoadingListener moves the shared page counter and asks for more; the "ExchangeList" success
 * and error callbacks end the spinners, record the server's last page, fill the adapter or show
 * the empty view, and step the counter back when a load fails. Tapping an item opens the product
 * detail screen with its id.
 */
package com.solravio.star.my.activity.integralmall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.MembersAreaAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.ExChangeListBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtils;

public class MembersAreaActivity extends BaseActivity implements MembersAreaAdapter.OnExchangeClick {
    /**
     * Page currently requested, starting at 1; it is moved forward by load-more and back when a
     * request fails.
     */
    private int page = 1;
    /**
     * Number of items asked for per request.
     */
    private int size = 10;
    /**
     * Last page number reported by the server; it stays 0 until the first successful response.
     */
    private int last_page;
    private String productCate;
    private UserProvider userProvider;
    private MembersAreaAdapter membersAreaAdapter;
    private NoDataUtil noDataUtil;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.m_recycler_view)
    XRecyclerView mRecyclerView;

    /**
     * 获取其Layout Id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_members_area;
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        // String.valueOf turns an absent "ProductName" extra into the text "null" instead of
        // failing.
        tvMiddel.setText(String.valueOf(intent.getStringExtra("ProductName")));
        // Category id sent with every list request; it is set by the caller (MoreMenuActivity
        // passes it under this key).
        productCate = intent.getStringExtra("ProductCate");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        membersAreaAdapter = new MembersAreaAdapter(this);
        mRecyclerView.setAdapter(membersAreaAdapter);
        membersAreaAdapter.setOnExchangeClick(this);
        userProvider = new UserProvider(this, this);
        View contentLayout = findViewById(R.id.content_layout);
        // The empty/error helper works on the activity's content_layout view, which is looked up
        // directly rather than bound.
        noDataUtil = new NoDataUtil(MembersAreaActivity.this, contentLayout);
        getData();
    }

    private void getData() {
        // The "ExchangeList" tag is what the result callbacks below match on to recognise this
        // request.
        userProvider.ExchangeList("ExchangeList", URLs.EXCHANGELIST, page, size, productCate);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Existing rows are dropped before page 1 is requested again, so a refresh shows
                // only the fresh data.
                membersAreaAdapter.clearData();
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Advances first and then checks the bound. For example, with last_page 3 and page
                // 3, page becomes 4, is pulled back to 3, and the footer is closed without any
                // request.
                page++;
                if (page > last_page) {
                    page = last_page;
                    mRecyclerView.loadMoreComplete();
                } else {
                    getData();
                }
            }
        });
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * Opens the detail screen for the tapped product, passing its id under "ProductId".
     */
    @Override
    public void onExchangeClick(int i, ExChangeListBean.DataBeanX.DataBean dataBeans) {
        Bundle bundle = new Bundle();
        bundle.putString("ProductId", dataBeans.getId());
        IntentUtils.JumpTo(mContext, ExchangeProductDetailsActivity.class, bundle);
    }

    @Override
    public void handleActionStart(String tag) {
        super.handleActionStart(tag);
    }

    @Override
    public void handleActionFinish(String tag) {
        super.handleActionFinish(tag);
    }

    @Override
    public void handleActionSuccess(String tag, Object data) {
        super.handleActionSuccess(tag, data);
        if ("ExchangeList".equals(tag)) {
            ExChangeListBean exChangeListBean = (ExChangeListBean) data;
            // Both indicators are ended whichever gesture started the load, since the response
            // does not say which one it answers.
            mRecyclerView.refreshComplete();
            mRecyclerView.loadMoreComplete();
            // Only code "1111" is treated as a usable list; any other code goes to the toast
            // branch.
            if (exChangeListBean.getCode().equals("1111")) {
                last_page = exChangeListBean.getData().getLast_page();
                // Load-more is turned off once the page just loaded is the last one, e.g. page 2
                // of last_page 2.
                if (last_page == page) {
                    mRecyclerView.setLoadingMoreEnabled(false);
                } else {
                    mRecyclerView.setLoadingMoreEnabled(true);
                }
                membersAreaAdapter.setData(exChangeListBean.getData().getData());
                // The count is taken from the adapter after setData, so it reflects what the list
                // now holds rather than only this page.
                if (membersAreaAdapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(mRecyclerView);
                } else {
                    noDataUtil.ListViewEmpty(mRecyclerView, "", "", -1);
                }
            } else {
                // On a non-success code the response's data object is shown as text in a toast.
                ToastUtils.showToast(getApplicationContext(), String.valueOf(exChangeListBean.getData()));
                // Steps back so the next load-more asks for the same page again. For example, if
                // page 3 fails, page becomes 2 and the next pull requests 3. Page 1 is never
                // lowered.
                if (page > 1) {
                    page--;
                }
            }
        }
    }

    @Override
    public void handleActionError(String tag, String method, Exception error, Object errorData) {
        super.handleActionError(tag, method, error, errorData);
        if ("ExchangeList".equals(tag)) {
            // A failed request must still stop both spinners, or the list stays stuck in its
            // loading state.
            mRecyclerView.refreshComplete();
            mRecyclerView.loadMoreComplete();
            if (page > 1) {
                page--;
            }
        }
    }
}
