/*
 * Shows a paged, pull-to-refresh list of accumulated savings records fetched through UserProvider.
 * page and last_page track the paging. Each request goes out under the SAVE tag, and its rows are
 * appended to the shared data list, which is then passed whole to the adapter. Resuming the screen
 * and pulling to refresh both go back to page 1 and empty the list before fetching, while
 * load-more moves forward only up to last_page. A failed or unsuccessful reply moves page back so
 * the next load-more asks for the same page, and NoDataUtil switches between the list and an empty
 * placeholder.
 */
package com.solravio.star.my.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.AllSaveAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.bean.AllSaveBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SaveActivity extends BaseActivity {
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
    @BindView(R.id.empty_content)
    TextView emptyContent;
    @BindView(R.id.empty_bar)
    ProgressBar emptyBar;
    @BindView(R.id.content_error_empty)
    LinearLayout contentErrorEmpty;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.text_empty)
    TextView textEmpty;
    @BindView(R.id.text_empty_down)
    TextView textEmptyDown;
    @BindView(R.id.empty_content_view)
    LinearLayout emptyContentView;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.xrv_record)
    XRecyclerView xrvRecord;
    private Context mContext;
    /**
     * One-based page index sent with each request, with 15 rows asked for per page.
     */
    private int page = 1;
    private int limit = 15;
    /**
     * Highest page reported by the last successful reply. It stays 0 until then, so a load-more
     * before any data makes page 2, which is then clamped to 0 with the no-more-data toast.
     */
    private int last_page;
    private AllSaveAdapter adapter;
    private String SAVE = "save";
    private UserProvider userProvider;
    private NoDataUtil noDataUtil;
    /**
     * Rows from every loaded page. The list is created on the first successful reply, so it is
     * null until then, and the null checks in the reset paths depend on that.
     */
    private List<AllSaveBean.DataBeanX.DataBean> data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_save;
    }

    @Override
    public void initView() {
        mContext = this;
        tvMiddel.setText("累计节省");
        View contentView = findViewById(R.id.content_layout);
        // NoDataUtil is given content_layout so it can later swap the list for an empty view.
        noDataUtil = new NoDataUtil(mContext, contentView);
    }

    @Override
    public void initData() {
        // The provider is created here, so initData must run before onResume's first getData call.
        userProvider = new UserProvider(mContext, this);
        adapter = new AllSaveAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvRecord.setLayoutManager(linearLayoutManager);
        xrvRecord.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume restarts at page 1 with an emptied list, so reloaded rows replace the old
        // ones instead of being appended after them.
        page = 1;
        if (data != null) {
            data.clear();
            adapter.setData(data);
        }
        getData();
    }

    private void getData() {
        userProvider.allSaveList(SAVE, page, limit);
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        xrvRecord.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (data != null) {
                    data.clear();
                    adapter.setData(data);
                }
                getData();
                // refreshComplete ends the pull indicator as soon as the request is sent; the rows
                // arrive later in handleActionSuccess.
                xrvRecord.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                page += 1;
                // With last_page 3 and page 3, a load-more makes page 4, which is clamped back to
                // 3; only the toast is shown and no request is sent.
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "没有数据啦");
                    xrvRecord.loadMoreComplete();
                } else {
                    getData();
                }
            }
        });
    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        super.handleActionSuccess(action, data);
        if (action.equals(SAVE)) {
            // loadMoreComplete runs for every SAVE reply, successful or not, so the footer spinner
            // is always stopped.
            xrvRecord.loadMoreComplete();
            AllSaveBean saveBean = (AllSaveBean) data;
            if (saveBean.getCode().equals("1111")) {
                last_page = saveBean.getData().getLast_page();
                List<AllSaveBean.DataBeanX.DataBean> pageList = saveBean.getData().getData();
                if (this.data == null) {
                    this.data = new ArrayList<>();
                }
                // Pages are appended in arrival order with no duplicate check, so the resets in
                // onResume and onRefresh are what keep a reload from repeating rows.
                this.data.addAll(pageList);
                adapter.setData(this.data);
                // Any rows hide the placeholder; an empty result shows it with default content.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(xrvRecord);
                } else {
                    noDataUtil.ListViewEmpty(xrvRecord, null, null, -1);
                }
            } else if (page > 1) {
                // A reply without the success code undoes the increment from onLoadMore so the
                // same page is asked for next time; page never drops below 1.
                page -= 1;
            }
        }
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object data) {
        super.handleActionError(action, error, e, data);
        if (SAVE.equals(action)) {
            xrvRecord.loadMoreComplete();
            // A failed request rolls page back the same way, so a later load-more retries the page
            // that failed.
            if (page > 1) {
                page -= 1;
            }
        }
    }
}
