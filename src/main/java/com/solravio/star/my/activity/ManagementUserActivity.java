/*
 * Lists a mall's users in an XRecyclerView, requesting them 15 at a time through UserProvider.
 * initData sends the current page with the mall id from the intent. handleActionSuccess adds the
 * returned rows, records last_page and switches between the list and an empty view, while
 * handleActionError steps page back. Pull-to-refresh, load-more and a tap on the empty view each
 * reset or advance page and then call initData again.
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
import com.solravio.star.adapter.ManagementUserAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.managementUserBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.ToastUtils;

import java.util.List;

/**
 * 描述:管理用户的activity
 */
public class ManagementUserActivity extends BaseActivity {

    private UserProvider userProvider;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.recyclerView_management_user)
    XRecyclerView mManagUserView;
    @BindView(R.id.empty_no_data)
    LinearLayout ly_no_data;
    private ManagementUserAdapter userAdapter;
    /**
     * Next page to request, counting from 1; load-more moves it forward and a failed request moves
     * it back.
     */
    private int page = 1;
    private int size = 15;
    /**
     * Total page count from the last non-empty reply, and 0 until one arrives.
     */
    private int last_page = 0;
    private String USERMANAGEMENT = "user_management";
    private String mMallId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_management_user;
    }

    @Override
    public void initView() {
        userProvider = new UserProvider(mContext, this);
        tvMiddel.setText(R.string.user_list);
        if (userAdapter == null) {
            userAdapter = new ManagementUserAdapter(this);
        }
        mMallId = getIntent().getStringExtra("MallId");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mManagUserView.setLayoutManager(manager);
        mManagUserView.setAdapter(userAdapter);

    }

    @Override
    public void initData() {
        // Page size and page number are sent as strings; the reply comes back tagged
        // USERMANAGEMENT.
        userProvider.getUserList(USERMANAGEMENT, URLs.USER_MANAGEMENT, mMallId, size + "", page + "");
    }

    @Override
    public void initListener() {
        mManagUserView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The list is cleared and refreshComplete is called at once, without waiting for
                // the reply; the reply's page-1 handling clears it again before adding rows.
                page = 1;
                userAdapter.clearData();
                initData();
                mManagUserView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                page++;
                // Stops at the end: with last_page 3 and page 3, page becomes 4, is set back to 3,
                // a "加载完成" toast shows and no request is sent.
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "加载完成");
                    mManagUserView.loadMoreComplete();
                    return;
                }
                initData();
            }
        });

        ly_no_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries from the first page; the adapter is not cleared here because a page-1
                // reply clears it before adding rows.
                page = 1;
                initData();
            }
        });
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void handleActionSuccess(String actionName, Object object) {
        super.handleActionSuccess(actionName, object);
        if (actionName.equals(USERMANAGEMENT)) {
            // Both the load-more and refresh indicators stop on any reply, whatever its code.
            mManagUserView.loadMoreComplete();
            mManagUserView.refreshComplete();
            managementUserBean userBean = (managementUserBean) object;
            if (userBean.getCode().equals("1111")) {
                List<managementUserBean.DataBeanX.DataBean> userList = userBean.getData().getData();
                // last_page is taken only from a non-empty reply; an empty or failed later page
                // leaves the shown rows alone, and only page 1 switches to the empty view.
                if (userList.size() > 0) {
                    last_page = userBean.getData().getLast_page();
                    // Page 1 clears the adapter first so its rows replace the list; rows from
                    // later pages go in without clearing.
                    if (page == 1) {
                        if (userAdapter != null) {
                            userAdapter.clearData();
                        }
                    }
                    userAdapter.getData(userList);
                    mManagUserView.setVisibility(View.VISIBLE);
                    ly_no_data.setVisibility(View.GONE);
                } else if (page == 1) {
                    mManagUserView.setVisibility(View.GONE);
                    ly_no_data.setVisibility(View.VISIBLE);
                }

            } else if (page == 1) {
                mManagUserView.setVisibility(View.GONE);
                ly_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object extra) {
        super.handleActionError(action, errorMsg, e, extra);
        if (action.equals(USERMANAGEMENT)) {
            mManagUserView.loadMoreComplete();
            // Stepping back one page makes the next load-more ask for the failed page again: a
            // failure on page 3 sets page to 2, and the next load-more requests 3.
            if (page > 1) {
                page -= 1;
            }
        }
    }


}
