/*
 * Shows a paged list of income records fetched through UserProvider from URLs.BDINCOME_LIST, ten
 * per request. The list reloads from page 1 each time the activity resumes and on pull-to-refresh.
 * Load-more raises page until it would pass last_page. Each successful response's rows are
 * appended to data, the whole list goes to the adapter, and NoDataUtil shows an empty view when
 * the adapter has no items. A failed request steps page back so the same page is asked for again.
 */
package com.solravio.star.my.activity.popularize;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.BDInComeListAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.InComeListBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class InComeRecordActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.xrv_income)
    XRecyclerView xrvIncome;
    private String INCOMELIST = "income_list";
    private int page = 1;
    private int limit = 10;
    private int last_page;
    private BDInComeListAdapter adapter;
    private Context mContext;
    private UserProvider userProvider;
    /**
     * Rows gathered across all loaded pages; created on the first successful response, so it is
     * null until then.
     */
    private List<InComeListBean.DataBeanX.DataBean> data;
    private NoDataUtil noDataUtil;


    @Override
    public void initView() {
        mContext = this;
        View view = findViewById(R.id.content_layout);
        // NoDataUtil places its empty view inside the content_layout view.
        noDataUtil = new NoDataUtil(mContext, view);
        tvMiddel.setText("工资记录");
        userProvider = new UserProvider(mContext, this);
        adapter = new BDInComeListAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvIncome.setLayoutManager(linearLayoutManager);
        xrvIncome.setAdapter(adapter);
    }

    /**
     * No request starts here; onResume, which Android calls whenever the activity comes to the
     * foreground, does the first load.
     */
    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing and passing the empty list to the adapter removes old rows before the reload
        // from page 1 appends fresh ones.
        if (data != null) {
            data.clear();
            adapter.setData(data);
        }
        page = 1;
        getData();
    }

    public void getData() {
        userProvider.getIncomeList(INCOMELIST, URLs.BDINCOME_LIST, page, limit);
    }

    @Override
    public void handleActionSuccess(String action, Object obj) {
        super.handleActionSuccess(action, obj);
        if (action.equals(INCOMELIST)) {
            InComeListBean incomeListBean = (InComeListBean) obj;
            // Stops the load-more indicator for every tagged response, successful or not.
            xrvIncome.loadMoreComplete();
            if (incomeListBean.getCode().equals("1111")) {
                last_page = incomeListBean.getData().getLast_page();
                if (data == null) {
                    data = new ArrayList<>();
                }
                // Appends instead of replacing, which is why onResume and onRefresh clear data
                // before they request page 1.
                data.addAll(incomeListBean.getData().getData());
                adapter.setData(data);

                // The empty view depends on the adapter's item count after setData, not on the
                // size of this one page.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(xrvIncome);
                } else {
                    noDataUtil.ListViewEmpty(xrvIncome, null, null, -1);
                }

            } else if (page > 1) {
                page = page - 1;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_record;
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BDInComeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tapped row only shows a toast; position is not used.
                ToastUtil.showMessage(mContext, "查看详情");
            }
        });

        xrvIncome.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (data != null) {
                    data.clear();
                    adapter.setData(data);
                }
                getData();
                // Called at once rather than when the response arrives.
                xrvIncome.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Example: with last_page 2 and page 2, page becomes 3, is clamped back to 2, a
                // toast is shown, and nothing is requested.
                page = page + 1;
                if (page > last_page) {
                    page = last_page;
                    ToastUtil.showMessage(getApplication(), "没有更多数据");
                    xrvIncome.loadMoreComplete();
                    return;
                }
                getData();
            }
        });

    }


    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        if (INCOMELIST.equals(action)) {
            xrvIncome.loadMoreComplete();
            // A failed later page is rolled back so the next load-more retries it; page 1 stays at
            // 1.
            if (page > 1) {
                page = page - 1;
            }
        }
    }
}
