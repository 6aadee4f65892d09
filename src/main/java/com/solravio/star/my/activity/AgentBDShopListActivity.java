/*
 * Shows a paged list of shops for the user id passed in the intent, titled with the shop_name
 * extra. onResume resets to page 1 and requests data through UserProvider. The response reaches
 * handleActionSuccess or handleActionError, matched by the AGENTBDSHOP tag, which fill the adapter
 * or show the empty view. Pull-to-refresh restarts at page 1, load-more steps the page up to
 * last_page, and a failed request steps it back down. Tapping a row opens product details only
 * when the row's status is "1".
 */
package com.solravio.star.my.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.AgentBDShopListAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.AgentBDShopBean;
import com.solravio.star.home.activity.ProductDetailsActivity;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;

import java.util.List;

public class AgentBDShopListActivity extends BaseActivity {

    private AgentBDShopListAdapter agentShopListAdapter = null;

    @BindView(R.id.xrv_db_shop)
    XRecyclerView xrvShop;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    private UserProvider userProvider;
    /**
     * page is the page last requested. last_page starts at 3 and is replaced by the server's value
     * whenever a response carries rows.
     */
    private int page = 1;
    private int size = 15;
    private int last_page = 3;
    @BindView(R.id.empty_no_data)
    LinearLayout ly_no_data;
    /**
     * Tag sent with each request and compared in the success and error handlers to pick out this
     * list's responses.
     */
    private String AGENTBDSHOP = "agentbdshop";
    private String status;
    private String string;
    private String shopName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_db_shop;
    }

    @Override
    public void initView() {
        userProvider = new UserProvider(mContext, this);
        // Read as-is from the intent and sent with every request; a missing extra gives null.
        string = getIntent().getStringExtra("userId");
        shopName = getIntent().getStringExtra("shop_name");
        tvMiddel.setText(shopName);
        if (agentShopListAdapter == null) {
            agentShopListAdapter = new AgentBDShopListAdapter(AgentBDShopListActivity.this);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        xrvShop.setLayoutManager(linearLayoutManager);
        xrvShop.setAdapter(agentShopListAdapter);
    }

    @Override
    public void initData() {

    }



    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(AGENTBDSHOP)) {
            // Both indicators are stopped because this response may answer either a refresh or a
            // load-more.
            xrvShop.loadMoreComplete();
            xrvShop.refreshComplete();
            AgentBDShopBean bean = (AgentBDShopBean) result;
            if (bean.getCode().equals("1111")) {
                // This exact content message shows the empty view on any page, even when earlier
                // pages are already on screen.
                if (bean.getContent().equals("暂无自己推广的商家列表")) {
                    xrvShop.setVisibility(View.GONE);
                    ly_no_data.setVisibility(View.VISIBLE);
                } else {
                    List<AgentBDShopBean.DataBeanX.ListBean.DataBean> data = bean.getData().getList().getData();
                    if (data.size() > 0) {
                        xrvShop.setVisibility(View.VISIBLE);
                        ly_no_data.setVisibility(View.GONE);
                        last_page = bean.getData().getList().getLast_page();
                        // Page 1 replaces the list and later pages append to it. With size 15,
                        // page 2 adds rows 16 to 30 after the first 15.
                        if (page == 1) {
                            if (agentShopListAdapter != null) {
                                agentShopListAdapter.clearData();
                            }
                        }
                        agentShopListAdapter.getData(data);
                    } else if (page == 1) {
                        xrvShop.setVisibility(View.GONE);
                        ly_no_data.setVisibility(View.VISIBLE);
                    }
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
        if (action.equals(AGENTBDSHOP)) {
            xrvShop.loadMoreComplete();
            // Undoing the increment from onLoadMore makes the next load-more ask for the same page
            // again: a failed page 3 sets page back to 2, so the next scroll requests page 3
            // again.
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
                // The adapter is emptied before the response arrives. refreshComplete runs right
                // after the request is issued, so the header closes without waiting, and the
                // success handler calls it again later.
                agentShopListAdapter.clearData();
                getData();
                xrvShop.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                page++;
                // With last_page 3, scrolling past page 3 makes page 4. That is put back to 3 and
                // only shows a toast, with no request sent.
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "加载完成");
                    xrvShop.loadMoreComplete();
                } else {
                    getData();
                }
            }
        });

        agentShopListAdapter.setOnItemClickLitener(new AgentBDShopListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position) {
                AgentBDShopBean.DataBeanX.ListBean.DataBean dataBean = agentShopListAdapter.getDataBean(position);
                // Only status "1" navigates, passing the row's id and name and an empty OrderCode.
                // Statuses "0", "2" and "3" each show a message, and any other status does
                // nothing.
                status = dataBean.getStatus();
                if (status.equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mallId", String.valueOf(dataBean.getId()));
                    bundle.putString("storeName", String.valueOf(dataBean.getName()));
                    bundle.putString("OrderCode", "");
                    IntentUtils.JumpTo(mContext, ProductDetailsActivity.class, bundle);
                } else if (status.equals("0")) {
                    ToastUtil.showMessage(mContext, "商户审核中");
                } else if (status.equals("2")) {
                    ToastUtil.showMessage(mContext, "商户未通过审核");
                } else if (status.equals("3")) {
                    ToastUtil.showMessage(mContext, "商户未提交资质");
                }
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

    /**
     * initData is empty, so this is where the first load is issued; it also reloads each time the
     * user returns from product details.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume from page 1, so the list is replaced rather than appended to.
        page = 1;
        getData();
    }

    public void getData() {
        // Sends the action tag, the endpoint, the current page, page size 15 and the user id from
        // the intent.
        userProvider.getAgentBDShop(AGENTBDSHOP, URLs.NEW_PULL_MERCHANTS, page, size,string);
    }
}
