/*
 * Shows search results for the term passed in the "et" intent extra as a paged, pull-to-refresh
 * list fetched through HomeProvider from URLs.INTEGRAL_LIST. initView reads the term and wires the
 * list, initData sends the first request, and each response returns through handleActionSuccess or
 * handleActionError, matched by the INTEGRALSEARCHLIST action tag. The loading listener and the
 * response handlers share page and last_page. Load-more raises page before asking, and a rejected
 * or failed response lowers it again. Tapping a row opens ExchangeProductDetailsActivity with that
 * row's id.
 */
package com.solravio.star.my.activity.integralmall;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.SearchListIntegralAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.ShopGoodsHomeBean;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;

import java.util.List;

public class SearchListIntegralActivity extends BaseActivity {

    @BindView(R.id.xrv_shop)
    XRecyclerView xrvShop;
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
    @BindView(R.id.shop_no_data)
    LinearLayout ly_no_data;
    private Context mContext;
    private SearchListIntegralAdapter homeListAdapter = null;
    /**
     * INTEGRALSEARCHLIST is the tag handed to the provider and checked in both callbacks, so
     * responses to other requests routed to this activity are ignored here.
     */
    private String et_search,INTEGRALSEARCHLIST = "integral_search_list";
    /**
     * page counts from 1 and size is fixed at 10 per request; last_page stays 0 until a successful
     * response with at least one row sets it.
     */
    private int page = 1, size = 10, last_page;
    private HomeProvider homeProvider;
    /**
     * Holds only the rows of the latest successful non-empty response; onItemClick indexes into it
     * by adapter position.
     */
    private List<ShopGoodsHomeBean.DataBeanX.ListBean.DataBean> goodsList;
    @Override
    public void initView() {
        mContext = this;
        // getStringExtra returns null when the extra is absent, and the value is shown and sent as
        // is.
        et_search = getIntent().getStringExtra("et");
        tvMiddel.setText(et_search);
        // Creates the adapter only once, so a repeated initView keeps the rows already loaded.
        if (homeListAdapter == null) {
            homeListAdapter = new SearchListIntegralAdapter(mContext);
        }
        // Passing this activity lets the provider deliver results back to handleActionSuccess and
        // handleActionError.
        homeProvider = new HomeProvider(mContext, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvShop.setLayoutManager(linearLayoutManager);
        xrvShop.setAdapter(homeListAdapter);
    }

    @Override
    public void initData() {
        getData();
    }

    public void getData() {
        // The request runs asynchronously, so page must already hold the page wanted when this is
        // called.
        homeProvider.searchIntegral(INTEGRALSEARCHLIST, URLs.INTEGRAL_LIST, page, size, et_search);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    public void initListener() {
        homeListAdapter.setOnItemClickLitener(new SearchListIntegralAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                ShopGoodsHomeBean.DataBeanX.ListBean.DataBean dataBean = goodsList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("ProductId", dataBean.getId());    //商品ID
                IntentUtils.JumpTo(mContext, ExchangeProductDetailsActivity.class, bundle);
            }
        });
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        xrvShop.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 and clearing the adapter makes the next response fill the
                // list from the top.
                page = 1;
                homeListAdapter.clearData();
                getData();
                xrvShop.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Example: with last_page 3 and page 3, page becomes 4, exceeds 3, is set back to
                // 3, and no request is sent.
                page = page + 1;
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "加载完成");
                    xrvShop.loadMoreComplete();
                    return;
                }
                // loadMoreComplete is called on this path when the response arrives.
                getData();
            }
        });
    }

    @Override
    public void handleActionSuccess(String action, Object obj) {
        super.handleActionSuccess(action, obj);
        if (action.equals(INTEGRALSEARCHLIST)) {
            // Stops the load-more indicator for every tagged response, whether it came from a
            // refresh or a load-more.
            xrvShop.loadMoreComplete();
            ShopGoodsHomeBean shopGoodsHomeBean = (ShopGoodsHomeBean) obj;
            // Only a response whose code is the string "1111" can fill the list; any other code
            // shows the empty view and the server message.
            if (shopGoodsHomeBean.getCode().equals("1111")){
                goodsList = shopGoodsHomeBean.getData().getList().getData();
                if (goodsList.size() > 0) {
                    xrvShop.setVisibility(View.VISIBLE);
                    ly_no_data.setVisibility(View.GONE);
                    last_page = shopGoodsHomeBean.getData().getList().getLast_page();
                    // Page 1 clears the adapter first, so a fresh first page replaces the old
                    // rows; later pages are passed to setData without clearing.
                    if (page == 1) {
                        if (homeListAdapter != null) {
                            homeListAdapter.clearData();
                        }
                    }
                    homeListAdapter.setData(goodsList);
                } else {
                    // An empty page hides the whole list, whatever page number was requested.
                    xrvShop.setVisibility(View.GONE);
                    ly_no_data.setVisibility(View.VISIBLE);
                }
            }else {
                xrvShop.setVisibility(View.GONE);
                ly_no_data.setVisibility(View.VISIBLE);
                ToastUtil.showMessage(getApplicationContext(),String.valueOf(shopGoodsHomeBean.getMessage()));
                // Steps back so the next load-more asks for the same page again. Example: page 3
                // is rejected, page becomes 2, and the next scroll requests 3.
                if (page > 1) {
                    page--;
                }
            }
        }
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        if (INTEGRALSEARCHLIST.equals(action)) {
            // A failed request gets the same rollback as a rejected one, but page 1 is left
            // unchanged.
            xrvShop.loadMoreComplete();
            if (page > 1) {
                page--;
            }
        }
    }
}
