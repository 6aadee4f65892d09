/*
 * Lists earning records page by page, 15 per request, for one user. initView picks the request
 * type from the title and sets up the list. Every load goes through getData, which uses the shared
 * fields page, limit, type and userId. handleActionSuccess appends each page to data and hands the
 * whole list to the adapter. Pull-to-refresh restarts at page 1 with an empty list. Load-more
 * advances page but stops at last_page. A failed request steps page back so the same page is asked
 * for again.
 */
package com.solravio.star.my.activity;

/*
 * The agent's earning records, yesterday's or all of them as the "titleName" extra says, loaded
 * page by page for the "userId" extra; opened from AgentActivity.
 */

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
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BdEarningAdapter;
import com.solravio.star.bean.BdEarningBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BDEarningActivity extends BaseActivity {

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
     * Action key that ties the provider's replies to this screen's earning request.
     */
    private String AGENTEARNING = "agent_earning";
    private UserProvider userProvider;
    private BdEarningAdapter adapter;
    private NoDataUtil noDataUtil;
    /**
     * Every page loaded since the last refresh. The adapter is always given this whole list, not
     * just the newest page.
     */
    private List<BdEarningBean.DataBeanX.DataBean> data = new ArrayList<>();
    private int page = 1;
    private int limit = 15;
    /**
     * Taken from each successful reply. It stays 0 until the first reply arrives.
     */
    private int last_page;
    private String userId;
    /**
     * "1" for yesterday's earnings, "0" for all earnings.
     */
    private String type = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_bd_earning;
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        String titleName = getIntent().getStringExtra("titleName");
        if (!TextUtils.isEmpty(titleName)) {
            tvMiddel.setText(titleName);
        } else {
            tvMiddel.setText("累计收益");
        }
        // Only the exact title "昨日收益" gives "1"; a null or any other title gives "0", so "累计收益"
        // and the default both request all earnings.
        type = "昨日收益".equals(titleName) ? "1" : "0";
        noDataUtil = new NoDataUtil(mContext, contentLayout);
        userProvider = new UserProvider(mContext, this);
        adapter = new BdEarningAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvEarning.setLayoutManager(manager);
        xrvEarning.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        xrvEarning.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clearing data before asking for page 1 again keeps the first page from being
                // appended a second time.
                page = 1;
                data.clear();
                adapter.setData(data);
                getData();
                xrvEarning.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // With last_page 3, a load-more on page 3 moves page to 4. It is then set back to
                // 3, the "no more data" toast shows, and no request is sent.
                page++;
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
    public void initData() {
        // Fetches page 1, since page starts at 1.
        getData();
    }

    /**
     * 获取收益流水
     */
    private void getData() {
        // The same provider call serves the first load, refresh and load-more; only the page value
        // differs between them.
        userProvider.shopEarnings(AGENTEARNING, URLs.SHOPEARNINGS, type, page, limit, userId);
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
    public void handleActionSuccess(String action, Object object) {
        super.handleActionSuccess(action, object);
        if (action.equals(AGENTEARNING)) {
            // Ends the load-more spinner whatever the code says, so the list does not stay in its
            // loading state.
            xrvEarning.loadMoreComplete();
            BdEarningBean earningBean = (BdEarningBean) object;
            if ("1111".equals(earningBean.getCode())) {
                last_page = earningBean.getData().getLast_page();
                data.addAll(earningBean.getData().getData());
                adapter.setData(data);
                // Checks the adapter's count after the append, so the empty view shows only when
                // no page so far held any record.
                if (adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(xrvEarning);
                } else {
                    noDataUtil.ListViewEmpty(xrvEarning, null, null, -1);
                }
            } else {
                ToastUtils.showToast(mContext, earningBean.getMessage());
            }
        }
    }

    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object extra) {
        super.handleActionError(action, errorMsg, e, extra);
        if (action.equals(AGENTEARNING)) {
            xrvEarning.loadMoreComplete();
            // A failed page 3 request sets page back to 2, so the next load-more asks for page 3
            // again. Page 1 is never lowered.
            if (page > 1) {
                page -= 1;
            }
        }
    }
}
