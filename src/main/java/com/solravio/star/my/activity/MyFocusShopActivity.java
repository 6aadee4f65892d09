/*
 * Lists the user's followed shops in a paged XRecyclerView. Each load goes through
 * UserProvider.myFocusShop under the request code MYFOCUSSHOP, and the reply comes back to
 * handleActionSuccess or handleActionError, which match on that code. The loading listener and
 * these callbacks share page and last_page: load-more advances page before requesting, an error
 * rolls it back, and each successful reply resets last_page. onResume requests page 1 every time
 * the screen shows, and the reply decides between the list and the empty-state view.
 */
package com.solravio.star.my.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.FocusShopAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.FocusShopBean;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtils;

public class MyFocusShopActivity extends BaseActivity {
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    private FocusShopAdapter focusShopAdapter;
    private UserProvider mUserProvider;
    @BindView(R.id.act_my_order_recycler_view)
    XRecyclerView mOrderRecyclerView;
    /**
     * Request code passed with each call and compared in both callbacks.
     */
    private String MYFOCUSSHOP = "my_focus_shop";
    private int page = 1;
    private int size = 15;
    /**
     * Set from each successful reply; load-more compares the advanced page against it.
     */
    private int last_page = 0;
    private NoDataUtil noDataUtil;
    private String UNFOCUS_SHOP = "unfocus_shop";
    private String FOCUS_SHOP = "focus_shop";
    private HomeProvider homeProvider;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_focus_shop;
    }

    @Override
    public void initView() {
        tvMiddel.setText("我的关注");
        View contentLayout = findViewById(R.id.content_layout);
        // Wraps content_layout so the success handler can swap the list for an empty-state view.
        noDataUtil = new NoDataUtil(this, contentLayout);
        mUserProvider = new UserProvider(this, this);
        homeProvider = new HomeProvider(this, this);
        if (focusShopAdapter == null) {
            focusShopAdapter = new FocusShopAdapter(this);
        }
        LinearLayoutManager mLinearLayoutManager1 = new LinearLayoutManager(this);
        mLinearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mOrderRecyclerView.setLayoutManager(mLinearLayoutManager1);
        //绑定适配器
        mOrderRecyclerView.setAdapter(focusShopAdapter);
    }

    @Override
    public void initListener() {
        mOrderRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Clears the shown items right away; the page-1 reply also clears before adding.
                focusShopAdapter.clearData();
                getData();
                mOrderRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                page++;
                // With last_page 3, page goes from 3 to 4, is put back to 3, and no request is
                // sent.
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "加载完成");
                    mOrderRecyclerView.loadMoreComplete();
                } else {
                    getData();
                }
            }
        });
        focusShopAdapter.setOnItemClickLitener(new FocusShopAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position, int is_attention, ImageView imageView, TextView textView) {
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_left)
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_left) {
            finish();
        }
    }

    /**
     * 请求网络获取关注店铺信息
     */
    public void getData() {
        // Sends the current page and size plus longitude and latitude read as strings from the app
        // cache.
        mUserProvider.myFocusShop(MYFOCUSSHOP, URLs.MY_FOCUS_SHOP, page, size, BaseApplication.getACache().getAsString("lng"), BaseApplication.getACache().getAsString("lat"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show as well as on return, so page 1 loads without a refresh gesture; page
        // is reset to 1 here.
        page = 1;
        getData();
    }

    @Override
    public void handleActionSuccess(String requestCode, Object obj) {
        super.handleActionSuccess(requestCode, obj);
        if (MYFOCUSSHOP.equals(requestCode)) {
            FocusShopBean focusShopBean = (FocusShopBean) obj;
            // Both spinners are stopped because this reply may answer either a refresh or a
            // load-more.
            mOrderRecyclerView.refreshComplete();
            mOrderRecyclerView.loadMoreComplete();
            // Only a reply whose code is "1111" updates last_page and the list; any other code
            // leaves the list as it was.
            if ("1111".equals(focusShopBean.getCode())) {
                last_page = focusShopBean.getData().getLast_page();
                // onResume sets page to 1 without clearing, so page 1 replaces the items here
                // instead of adding to those already shown.
                if (page == 1) {
                    if (focusShopAdapter != null) {
                        focusShopAdapter.clearData();
                    }
                }
                focusShopAdapter.getData(focusShopBean.getData().getData());
            }
            // Runs for every MYFOCUSSHOP reply, so a non-"1111" reply with nothing loaded still
            // shows the empty state.
            if (focusShopAdapter != null && focusShopAdapter.getItemCount()>0) {
                noDataUtil.ListViewNoEmpty(mOrderRecyclerView);
            } else {
                noDataUtil.ListViewEmpty(mOrderRecyclerView,null,null,-1);
            }
        }
    }

    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object extra) {
        super.handleActionError(action, errorMsg, e, extra);
        if (action.equals(MYFOCUSSHOP)) {
            mOrderRecyclerView.loadMoreComplete();
            // Undoes the load-more step: if page went from 2 to 3 and the call failed, page
            // returns to 2 and the next scroll asks for 3 again.
            if (page > 1) {
                page -= 1;
            }
        }
    }
}
