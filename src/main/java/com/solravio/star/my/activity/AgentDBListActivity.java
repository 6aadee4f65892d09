/*
 * Shows a paged list from the AGENT_BD endpoint, with pull-to-refresh, load-more and tap-to-retry
 * on the empty view. initData requests the current page, and every other path calls it after
 * adjusting page. handleActionSuccess fills or replaces the adapter, and handleActionError rolls
 * page back. Tapping a row opens BDDetails with that row's user id.
 */
package com.solravio.star.my.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.AgentDBListAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.AgentBDBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.ToastUtils;

import java.util.List;

public class AgentDBListActivity extends BaseActivity {
    @BindView(R.id.xrv_db_shop)
    XRecyclerView xrvShop;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.empty_no_data)
    LinearLayout ly_no_data;
    private AgentDBListAdapter agentDbListAdapter = null;
    private UserProvider userProvider;
    private int page = 1;
    private int size = 15;
    /**
     * Starts at 0 and is set only by a response that has rows. Until then, a load-more moves page
     * from 1 to 2, which exceeds 0, so page is set to 0 and nothing is requested.
     */
    private int last_page = 0;
    /**
     * Tag that the success and error handlers match to recognise responses to this list's request.
     */
    private String AGENTBD = "agentbd";

    @Override
    public int getLayoutId() {
        return R.layout.activity_db_shop;
    }

    @Override
    public void initView() {
        userProvider = new UserProvider(mContext, this);
        tvMiddel.setText(R.string.db_list);
        if (agentDbListAdapter == null) {
            agentDbListAdapter = new AgentDBListAdapter(AgentDBListActivity.this);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        xrvShop.setLayoutManager(linearLayoutManager);
        xrvShop.setAdapter(agentDbListAdapter);
    }

    @Override
    public void initData() {
        // Sends the current page with size 15; the result comes back under the AGENTBD tag.
        userProvider.getAgentBD(AGENTBD, URLs.AGENT_BD, page, size);
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(AGENTBD)) {
            xrvShop.loadMoreComplete();
            xrvShop.refreshComplete();
            AgentBDBean bean = (AgentBDBean) result;
            // Only code "1111" counts as success; any other code on page 1 shows the empty state.
            if (bean.getCode().equals("1111")) {
                List<AgentBDBean.AgentBDDataBean.AgentBDListBean.AgentBDListDataBean> list = bean.getData().getMall_list().getData();
                // Page 1 clears the adapter before adding rows, and later pages append. The list
                // is made visible again only when rows arrive.
                if (list.size() > 0) {
                    last_page = bean.getData().getMall_list().getLast_page();
                    if (page == 1) {
                        if (agentDbListAdapter != null) {
                            agentDbListAdapter.clearData();
                        }
                    }
                    agentDbListAdapter.getData(list);
                    xrvShop.setVisibility(View.VISIBLE);
                    ly_no_data.setVisibility(View.GONE);
                } else if (page == 1) {
                    xrvShop.setVisibility(View.GONE);
                    ly_no_data.setVisibility(View.VISIBLE);
                }
            } else if (page == 1) {
                xrvShop.setVisibility(View.GONE);
                ly_no_data.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object extra) {
        super.handleActionError(action, errorMsg, e, extra);
        if (action.equals(AGENTBD)) {
            xrvShop.loadMoreComplete();
            // Rolls back the load-more increment so the failed page is requested again on the next
            // scroll; page 1 is never lowered.
            if (page > 1) {
                page -= 1;
            }
        }
    }

    @Override
    public void initListener() {
        xrvShop.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // The list empties at once, and refreshComplete runs without waiting for the
                // response.
                agentDbListAdapter.clearData();
                initData();
                xrvShop.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                page++;
                // With last_page 2 and page 2, the next scroll gives page 3, which is reset to 2
                // with a toast and no request.
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "加载完成");
                    xrvShop.loadMoreComplete();
                } else {
                    initData();
                }
            }
        });

        ly_no_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the empty view does not clear the adapter itself; a page-1 success
                // does that.
                page = 1;
                initData();
            }
        });

        agentDbListAdapter.setOnItemClickLitener(new AgentDBListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position) {
                AgentBDBean.AgentBDDataBean.AgentBDListBean.AgentBDListDataBean agentBDlistBean = agentDbListAdapter.getDataBean(position);

                Intent intent=new Intent(mContext, BDDetails.class);
                // The row's user id is passed under "userId"; no other field of the row is sent.
                intent.putExtra("userId", agentBDlistBean.getUser_id());
                startActivity(intent);
            }
        });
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
