/*
 * Shows a paged list of shops for the user id passed in the intent. It requests pages of 15
 * through UserProvider and appends them to AgentShopListAdapter. The loading listener, the
 * empty-view tap and the reply handlers share page, last_page and the adapter's rows. Refresh
 * resets to page 1 and load more advances up to last_page. A failed load steps page back, so the
 * next attempt asks for the same page again. After each reply the list and the empty view swap
 * visibility by row count.
 */
package com.solravio.star.my.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.AgentShopListAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.AgentShopBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.ToastUtils;

import java.util.List;

/**
 * Lists the agent's shops page by page for the user in the "userId" extra, titled by the
 * "shop_name" extra.
 */
public class AgentShopListActivity extends BaseActivity {

    @BindView(R.id.xrv_db_shop)
    XRecyclerView xrvShop;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.empty_no_data)
    LinearLayout ly_no_data;
    private AgentShopListAdapter agentShopListAdapter = null;
    private UserProvider userProvider;
    /**
     * 1-based number of the page most recently requested.
     */
    private int page = 1;
    private int size = 15;
    /**
     * Set from each successful reply; 0 until the first one arrives.
     */
    private int last_page = 0;
    private String AGENTSHOP = "agentshop";
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_db_shop;
    }

    @Override
    public void initView() {
        userProvider = new UserProvider(mContext, this);
        userId = getIntent().getStringExtra("userId");
        tvMiddel.setText(getIntent().getStringExtra("shop_name"));
        agentShopListAdapter = new AgentShopListAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvShop.setLayoutManager(linearLayoutManager);
        xrvShop.setAdapter(agentShopListAdapter);
    }

    @Override
    public void initData() {
        getData();
    }

    public void getData() {
        // Sends page and size with the user id; the reply comes back under the AGENTSHOP action.
        userProvider.getAgentShop(AGENTSHOP, URLs.AGENT_SHOP, page, size, userId);
    }

    @Override
    public void initListener() {
        xrvShop.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clearing at once removes stale rows before the reply; a page-1 success clears
                // again before adding.
                page = 1;
                agentShopListAdapter.clearData();
                getData();
            }

            @Override
            public void onLoadMore() {
                // Example: with last_page 3 and page 3, the increment gives 4, which is set back
                // to 3, and no request is sent.
                page++;
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "加载完成");
                    xrvShop.loadMoreComplete();
                } else {
                    getData();
                }
            }
        });

        // The success handler shows this view only when the adapter holds no rows, so the retry
        // starts from page 1 without clearing.
        ly_no_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(AGENTSHOP)) {
            // Both spinners are stopped on every reply, whatever the code.
            xrvShop.loadMoreComplete();
            xrvShop.refreshComplete();
            AgentShopBean bean = (AgentShopBean) result;
            // On any other code the rows stay as they were, and page is not rolled back as it is
            // on error.
            if (bean.getCode().equals("1111")) {
                last_page = bean.getData().getMall_list().getLast_page();
                List<AgentShopBean.AgentShopDataBean.AgentShopListBean.AgentShopListDataBean> list = bean.getData().getMall_list().getData();
                // Page 1 replaces the rows, later pages are appended.
                if (page == 1) {
                    agentShopListAdapter.clearData();
                }
                agentShopListAdapter.getData(list);
            }
            // The visibility switch runs even after a failed code, based on the rows already held.
            if (agentShopListAdapter.getItemCount() > 0) {
                xrvShop.setVisibility(View.VISIBLE);
                ly_no_data.setVisibility(View.GONE);
            } else {
                xrvShop.setVisibility(View.GONE);
                ly_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object extra) {
        super.handleActionError(action, errorMsg, e, extra);
        if (action.equals(AGENTSHOP)) {
            xrvShop.loadMoreComplete();
            xrvShop.refreshComplete();
            // Undoes the increment from onLoadMore so the same page is requested again; page 1
            // stays 1.
            if (page > 1) {
                page -= 1;
            }
        }
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
