/*
 * Lists ranked users page by page. initView shares one list between the activity and the adapter.
 * getData requests the current page for the cached user_id. Pull-to-refresh resets page to 1, and
 * load-more advances it up to last_page. The reply either replaces the list (page 1) or appends to
 * it, and always ends the refresh and load-more spinners. On an error, page is stepped back so
 * that the next load-more asks for the same page again.
 */
package com.solravio.star.my.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.RankingListAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.RankingListBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The BD ranking list, opened from the BD screen: ranked users by earnings (type 1), page by
 * page.
 */
public class RankingListActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.xrv_ranking)
    XRecyclerView xrvRanking;

    /**
     * Shared by reference with the adapter, so it is cleared and filled in place.
     */
    private List<RankingListBean.DataBeanXX.DataBeanX.DataBean> mRankingList;
    private RankingListAdapter mAdapter;
    private UserProvider userProvider;
    /**
     * Action key that routes both the reply and the error of the ranking request to this screen.
     */
    private String RANKING = "ranking_list";
    /**
     * One-based number of the page asked for next; onLoadMore and the error handler move it.
     */
    private int page = 1;
    private int size = 15;
    private int type = 1;
    /**
     * Taken from each successful reply. Until one arrives it is 0.
     */
    private int last_page;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bd_ranking;
    }

    @Override
    public void initView() {
        tvMiddel.setText("排行榜");
        userProvider = new UserProvider(mContext, this);
        mRankingList = new ArrayList<>();
        // The type reaches the adapter as a string, for example "1".
        mAdapter = new RankingListAdapter(mContext, mRankingList, "" + type);
        xrvRanking.setLayoutManager(new LinearLayoutManager(this));
        xrvRanking.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        getData();
    }

    public void getData() {
        // user_id is read from the cache on every request, so refreshes use whatever is cached at
        // that moment.
        userProvider.rankingList(RANKING, URLs.RANKINGLIST, BaseApplication.getACache().getAsString("user_id"), page, size, type);
    }

    @Override
    public void initListener() {
        xrvRanking.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // For example, with last_page 3 and page 3, page becomes 4, is reset to 3, and the
                // "no more data" toast is shown without a request.
                page++;
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "没有更多数据");
                    // The spinner is stopped here because no reply will come to stop it.
                    xrvRanking.loadMoreComplete();
                } else {
                    getData();
                }
            }
        });
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(RANKING)) {
            // Both spinners are stopped whichever gesture started the request, and before the code
            // is checked, so a failed code does not leave one running.
            xrvRanking.refreshComplete();
            xrvRanking.loadMoreComplete();
            RankingListBean bean = (RankingListBean) result;
            if (bean.getCode().equals("1111")) {
                last_page = bean.getData().getData().getLast_page();
                // Page 1 replaces the list, later pages are appended.
                if (page == 1) {
                    mRankingList.clear();
                }
                mRankingList.addAll(bean.getData().getData().getData());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object extra) {
        super.handleActionError(action, errorMsg, e, extra);
        if (action.equals(RANKING)) {
            xrvRanking.loadMoreComplete();
            xrvRanking.refreshComplete();
            // This undoes the increment from onLoadMore. For example, a failed request for page 3
            // sets page back to 2, so the next load-more asks for 3 again. A failed refresh keeps
            // page at 1.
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
