/*
 * Shows a paged list of search results for a keyword passed in by the launching screen, with
 * pull-to-refresh and load-more. initView reads the keyword and the cached coordinates and
 * attaches the adapter, and initData sends the first request. Every request goes through getData
 * with the current page. Results come back through handleActionSuccess or handleActionError,
 * matched by the SEARCHLIST action key, and these callbacks work with the refresh and load-more
 * listeners to keep page and last_page in step. Tapping an item opens the product details, and its
 * buy button opens the purchase screen.
 */
package com.solravio.star.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.HomeListNewAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.HomeBeanRes;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtils;

import java.util.List;

public class SearchListActivity extends BaseActivity {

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
    @BindView(R.id.xrv_shop)
    XRecyclerView xrvShop;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    /**
     * Search keyword from the "et" intent extra; it is shown as the title and sent unchanged in
     * every request.
     */
    private String et_search;
    private Context mContext;
    private HomeListNewAdapter homeListAdapter = null;
    /**
     * Action key passed with each search request and checked in both result callbacks, so
     * responses for other actions are ignored here.
     */
    private String SEARCHLIST = "search_list";
    private HomeProvider homeProvider;
    //当前页
    private int page = 1;
    /**
     * Number of items requested per page.
     */
    private int size = 10;
    //总页数
    private int last_page;
    /**
     * Coordinates are read once from the app cache in initView, so later cache changes do not
     * reach this screen's requests.
     */
    private String lng;
    private String lat;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    public void initView() {
        mContext = this;
        et_search = getIntent().getStringExtra("et");
        tvMiddel.setText(et_search);
        // The adapter is created only if none exists yet, so a repeated initView keeps the current
        // one.
        if (homeListAdapter == null)
            homeListAdapter = new HomeListNewAdapter(mContext);
        homeProvider = new HomeProvider(mContext, this);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(OrientationHelper.VERTICAL);
        xrvShop.setLayoutManager(manager);
        xrvShop.setAdapter(homeListAdapter);

        lng = BaseApplication.getACache().getAsString("lng");
        lat = BaseApplication.getACache().getAsString("lat");


    }

    @Override
    public void initData() {
        getData();
    }

    public void getData() {

        // Sends the keyword, coordinates, page and size under the SEARCHLIST key; the result is
        // delivered later to handleActionSuccess or handleActionError rather than returned here.
        homeProvider.Search(SEARCHLIST, URLs.SEARCH, "0", lng, lat, page, size, et_search);

    }

    @Override
    public void initListener() {
        homeListAdapter.setOnItemClickLitener(new HomeListNewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes the adapter's current rows. The merchant id and name go as
                // strings to the detail screen, with an empty OrderCode.
                HomeBeanRes.DataBeanXX.DataBeanX.DataBean dataBean = homeListAdapter.getDataBean(position);
                Bundle bundle = new Bundle();
                bundle.putString("mallId", String.valueOf(dataBean.getMerchant_id()));
                bundle.putString("storeName", String.valueOf(dataBean.getName()));
                bundle.putString("OrderCode", "");
                IntentUtils.JumpTo(mContext, ProductDetailsActivity.class, bundle);
            }

            @Override
            public void onBuyClick(int position) {
                // Same keys as an item click but without OrderCode, sent to the buy screen
                // instead.
                HomeBeanRes.DataBeanXX.DataBeanX.DataBean dataBean = homeListAdapter.getDataBean(position);
                Bundle bundle = new Bundle();
                bundle.putString("mallId", String.valueOf(dataBean.getMerchant_id()));
                bundle.putString("storeName", String.valueOf(dataBean.getName()));
                IntentUtils.JumpTo(mContext, HomeBuyActivity.class, bundle);
            }
        });

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        xrvShop.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and empties the list before asking again. Because
                // handleActionSuccess also clears on page 1, the list ends up holding only the new
                // first page.
                page = 1;
                homeListAdapter.clearData();
                getData();
                xrvShop.refreshComplete();

            }

            @Override
            public void onLoadMore() {
                // Moves to the next page but stops at last_page from the latest response. For
                // example, with last_page 3 and page 3, page becomes 4 and is set back to 3; a
                // toast is shown and no request is sent.
                page=page+1;
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "加载完成");
                    xrvShop.loadMoreComplete();
                    return;
                }
                getData();
            }
        });
    }

    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object tempData) {
        super.handleActionError(action, errorMsg, e, tempData);
        if (action.equals(SEARCHLIST) && xrvShop != null) {
            xrvShop.loadMoreComplete();
            // Undoes the page step of a failed load-more so the next attempt asks for the same
            // page. For example, page 3 fails and drops to 2, so the next load-more requests 3
            // again; page 1 is never lowered.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);
        if (action.equals(SEARCHLIST)) {
            // Both loading indicators stop for any SEARCHLIST response, even when the code is not
            // 1111.
            xrvShop.loadMoreComplete();
            xrvShop.refreshComplete();
            HomeBeanRes res = (HomeBeanRes) response;
            // Only code 1111 is handled as success; any other code leaves the list and last_page
            // unchanged.
            if (res.getCode().equals("1111")) {
                List<HomeBeanRes.DataBeanXX.DataBeanX.DataBean> data = res.getData().getData().getData();
                last_page = res.getData().getData().getLast_page();

                // Page 1 replaces the list; later pages are handed to the adapter without clearing
                // the rows already shown.
                if (page == 1 && homeListAdapter != null)
                    homeListAdapter.clearData();
                homeListAdapter.getData(data);
            }
        }
    }
}
