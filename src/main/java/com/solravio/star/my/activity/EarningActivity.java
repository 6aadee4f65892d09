/*
 * Shows the user's accumulated earnings records as a paged list with pull-to-refresh and
 * load-more. initView sets the title and the empty-state helper, initData attaches the provider
 * and adapter, and initListener handles the back button and paging. Each fetch goes through
 * UserProvider.allEarningList under the "earning" action tag, and the result tagged with it is
 * handled in handleActionSuccess or handleActionError. Those handlers append to the shared data
 * list and track page and last_page. onResume resets to page 1 and reloads every time the screen
 * returns.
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
import com.solravio.star.adapter.EarningAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.bean.AllEarningBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EarningActivity extends BaseActivity {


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
    private EarningAdapter adapter;
    private UserProvider userProvider;
    private NoDataUtil noDataUtil;
    /**
     * page is 1-based and is sent with limit, the page size of 15, on every request.
     */
    private int page = 1, limit = 15;
    /**
     * Holds every row loaded so far across pages; it stays null until the first successful
     * response.
     */
    private List<AllEarningBean.DataBean.DataBeanX> data;
    /**
     * Total page count reported by the server; it is 0 until the first successful response
     * arrives.
     */
    private int last_page;
    /**
     * Action tag that pairs each request with its success or error callback.
     */
    private String EARNING = "earning";

    @Override
    public void initView() {
        mContext = this;
        tvMiddel.setText("累计收益");
        View view = findViewById(R.id.content_layout);
        // The helper wraps content_layout so it can switch between showing the list and showing
        // the empty state.
        noDataUtil = new NoDataUtil(mContext, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_earning;
    }

    @Override
    public void initData() {
        userProvider = new UserProvider(mContext, this);
        adapter = new EarningAdapter(mContext);
        LinearLayoutManager ms = new LinearLayoutManager(mContext);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
        xrvRecord.setLayoutManager(ms);
        xrvRecord.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        xrvRecord.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Goes back to the first page and clears the rows first, because
                // handleActionSuccess appends with addAll and would otherwise duplicate them. The
                // refresh indicator is stopped right after the request is sent, not when its
                // result arrives.
                page = 1;
                if (data != null) {
                    data.clear();
                    adapter.setData(data);
                }
                getData();
                xrvRecord.refreshComplete();
            }

            @Override
            public void onLoadMore() {

                page = page + 1;

                // Example: with last_page 3 and page 3, page becomes 4, which is above 3, so it is
                // set back to 3, a toast is shown, the loading footer stops and no request is
                // sent.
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

    private void getData() {
        // Sends the current page and limit; the response comes back under EARNING.
        userProvider.allEarningList(EARNING,
                page, limit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also performs the first load, because in this class only onResume and the list listeners
        // call getData.
        page = 1;
        if (data != null) {
            data.clear();
            adapter.setData(data);
        }
        getData();
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(EARNING)) {
            AllEarningBean bean = (AllEarningBean) result;
            // Stops the load-more footer before the code check, so it also stops when the server
            // reports a failure code.
            xrvRecord.loadMoreComplete();
            // Only code "1111" changes the list; any other code leaves the rows and last_page as
            // they were.
            if (bean.getCode().equals("1111")) {
                List<AllEarningBean.DataBean.DataBeanX> lists = bean.getData().getData();
                if (data == null) {
                    data = new ArrayList<>();
                }
                last_page = bean.getData().getLast_page();
                // The new page is appended, and the adapter always receives the whole accumulated
                // list.
                data.addAll(lists);
                adapter.setData(data);

                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(xrvRecord);
                } else {
                    noDataUtil.ListViewEmpty(xrvRecord, null, null, -1);
                }


            }
        }

    }

    @Override
    public void handleActionError(String action, String errorMessage, Exception error, Object extra) {
        super.handleActionError(action, errorMessage, error, extra);
        if (EARNING.equals(action)) {
            xrvRecord.loadMoreComplete();
            // Undoes the increment made in onLoadMore so that the next load-more asks for the same
            // page again; for example, a failed page 3 sets page back to 2, and page 1 is never
            // lowered.
            if (page > 1) {
                page -= 1;
            }
        }
    }
}
