/*
 * Shows a paged list of BD earning records for one earning type, which comes from the launching
 * intent's "type" and "name" extras. Each page is requested through UserProvider.BdEarningList
 * under the key "bd_earning" with the cached user id. Replies come back through
 * handleActionSuccess or handleActionError, which both match on that key. The page counter, the
 * growing data list and last_page are shared by those callbacks, the pull listeners and onResume.
 * A refresh or resume resets to page 1 and empties the list, load-more moves to the next page, and
 * a failed reply steps the page back. NoDataUtil switches between the list and an empty view
 * depending on how many items the adapter holds.
 */
package com.solravio.star.my.activity.bd;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.bean.BdEarningAdapter;
import com.solravio.star.bean.BdEarningBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BdEarning extends BaseActivity {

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
    @BindView(R.id.xrv_earning)
    XRecyclerView xrvEarning;

    /**
     * Created in initData and used by getData to send every page request.
     */
    private UserProvider userProvider;
    private BdEarningAdapter adapter;
    /**
     * The 1-based page number sent with each request. It is raised before a load-more request and
     * lowered again when that reply fails or carries another code, so it stays on the last page
     * actually loaded.
     */
    private int page = 1;
    private int limit = 15;
    /**
     * Action key passed to the provider and checked in both result callbacks to pick out this
     * screen's replies.
     */
    private String BDEARNING = "bd_earning";
    /**
     * Last page number reported by the most recent successful reply. It stays 0 until one arrives.
     */
    private int last_page;
    private String type = "0";// 0：累计收益，1：昨日收益；
    /**
     * Holds every loaded page. It is created on the first successful reply and then only cleared,
     * never replaced, so the adapter keeps getting the same list.
     */
    private List<BdEarningBean.DataBeanX.DataBean> data;
    private NoDataUtil noDataUtil;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bd_earning;
    }

    @Override
    public void initView() {
        Intent intent=getIntent();
        String name=intent.getStringExtra("name");
        type=intent.getStringExtra("type");
        // An absent or empty "name" extra falls back to the default title.
        if (!TextUtils.isEmpty(name)) {
            tvMiddel.setText(name);
        } else {
            tvMiddel.setText("累计收益");
        }
        View view = findViewById(R.id.content_layout);
        // Wraps content_layout so the list can later be swapped for an empty-state view.
        noDataUtil = new NoDataUtil(mContext, view);
    }

    @Override
    public void initData() {
        userProvider = new UserProvider(mContext, this);
        adapter = new BdEarningAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvEarning.setLayoutManager(manager);
        xrvEarning.setAdapter(adapter);

    }


    @Override
    public void handleActionSuccess(String key, Object o) {
        super.handleActionSuccess(key, o);
        if (key.equals(BDEARNING)) {
            BdEarningBean earningBean = (BdEarningBean) o;
            // The load-more footer is stopped for every reply of this key, whatever the code, so
            // it never keeps spinning.
            xrvEarning.loadMoreComplete();
            if (earningBean.getCode().equals("1111")) {
                if (data == null) {
                    data = new ArrayList<>();
                }
                // Each page is appended, not replaced. For example, page 1 with 15 rows and then
                // page 2 with 15 rows leaves 30 items.
                last_page = earningBean.getData().getLast_page();
                data.addAll(earningBean.getData().getData());
                adapter.setData(data);
                // Shows the list when it has items and the empty view otherwise.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(xrvEarning);
                } else {
                    noDataUtil.ListViewEmpty(xrvEarning, null, null, -1);
                }
            } else if (page > 1) {
                // With any other code on a later page, the counter steps back so the next
                // load-more asks for the same page again. Page 1 stays at 1.
                page--;
            }
        }

    }

    @Override
    public void initListener() {
        xrvEarning.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clearing the list and pushing it to the adapter empties the screen before the
                // new page 1 is appended.
                page = 1;
                if (data != null) {
                    data.clear();
                    adapter.setData(data);
                }
                getData();
                xrvEarning.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                page++;
                // Example: with last_page 3 and page 3, the counter goes to 4, which is over 3. It
                // is set back to 3, a toast is shown and no request is sent.
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "没有数据啦");
                    xrvEarning.loadMoreComplete();
                    return;

                }
                getData();

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the activity comes back to the front, so the list is
        // rebuilt rather than added to.
        page = 1;
        if (data != null) {
            data.clear();
            adapter.setData(data);
        }
        getData();
    }

    /**
     * 获取BD收益流水
     */
    private void getData() {
        // The type, page and limit go out with the "user_id" string from the app cache.
        userProvider.BdEarningList(BDEARNING, type, page, limit, BaseApplication.getACache().getAsString("user_id"));
    }


    @OnClick({R.id.iv_left, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                break;
        }
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        if (BDEARNING.equals(action)) {
            // The error path mirrors the non-success branch: stop the footer and undo the page
            // step.
            xrvEarning.loadMoreComplete();
            if (page > 1) {
                page--;
            }
        }
    }
}
