/*
 * Shows a paged, pull-to-refresh list of one shop's offers and opens the trade screen for a tapped
 * row. initView fixes the shop id and the list type from the extras. Every request goes through
 * getData with the current page, and handleActionSuccess replaces or extends the shared data list
 * that the item click also reads by position. The refresh, load-more and error paths all move page
 * and last_page, keeping page on the last page actually asked for.
 */
package com.solravio.star.permute;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.HoldCouponsAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.SelectedShopsBeanRes;
import com.solravio.star.provider.PermuteProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers for one shop's coupons ("mallId", "storeName"): "IsSellBuy" "buy" lists coupons on sale
 * (type "1"), "sell" purchase requests (type "2"); a tapped offer opens BuyingAndSellingActivity.
 */
public class SelectedShopsActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.xrv_selected_shops)
    XRecyclerView xrvSelectedShops;

    private PermuteProvider mPermuteProvider;
    private HoldCouponsAdapter adapter;
    private List<SelectedShopsBeanRes.DataBeanXX.DataBeanX.DataBean> data = new ArrayList<>();
    /**
     * Tag that matches replies in handleActionSuccess and handleActionError to this screen's
     * request.
     */
    private String SELECTED_SHOPS = "selected_shops";
    private String merchant_id;
    private String type;
    private int page = 1;
    /**
     * Number of rows asked for per page.
     */
    private int size = 15;
    /**
     * Taken from each successful reply; stays 0 until the first one arrives.
     */
    private int last_page;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selected_shops;
    }

    @Override
    public void initView() {
        merchant_id = getIntent().getStringExtra("mallId");
        tvMiddel.setText(getIntent().getStringExtra("storeName"));
        // Any value other than "sell", a missing extra included, gives type "1".
        type = "sell".equals(getIntent().getStringExtra("IsSellBuy")) ? "2" : "1";
        mPermuteProvider = new PermuteProvider(mContext, this);
        adapter = new HoldCouponsAdapter(mContext);
        adapter.setType(type);
        xrvSelectedShops.setLayoutManager(new LinearLayoutManager(mContext));
        xrvSelectedShops.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A trade made on the next screen changes the offers, so the list starts again on return.
        page = 1;
        // initData is empty, so this is also where the first page loads when the screen opens.
        getData();
    }

    private void getData() {
        mPermuteProvider.getSelectedShops(SELECTED_SHOPS, URLs.SELETCT_SHOP, merchant_id, type, page, size);
    }

    @Override
    public void initListener() {
        xrvSelectedShops.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                page++;
                // With last_page 3 and page 3, page becomes 4, is set back to 3, and no request is
                // sent; only the spinner is stopped.
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "加载完成");
                    xrvSelectedShops.loadMoreComplete();
                } else {
                    getData();
                }
            }
        });

        adapter.setOnItemClickListener(new HoldCouponsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // 0 buys the offered coupons, 1 sells to the request.
                bundle.putInt("buySellType", "2".equals(type) ? 1 : 0);
                // The position is used directly as an index into data, the same list handed to the
                // adapter.
                bundle.putInt("order_id", data.get(position).getId());
                IntentUtils.JumpTo(mContext, BuyingAndSellingActivity.class, bundle);
            }
        });
    }

    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);
        if (action.equals(SELECTED_SHOPS)) {
            // Both spinners stop whatever the code, so a rejected load does not leave one running.
            xrvSelectedShops.refreshComplete();
            xrvSelectedShops.loadMoreComplete();
            SelectedShopsBeanRes res = (SelectedShopsBeanRes) response;
            // Any other code leaves the rows and last_page as they were.
            if (res.getCode().equals("1111")) {
                last_page = res.getData().getData().getLast_page();
                // Page 1 replaces the rows, later pages are appended.
                if (page == 1) {
                    data.clear();
                }
                data.addAll(res.getData().getData().getData());
                adapter.setData(data);
            }
        }
    }

    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object data) {
        super.handleActionError(action, errorMsg, e, data);
        if (action.equals(SELECTED_SHOPS)) {
            xrvSelectedShops.refreshComplete();
            xrvSelectedShops.loadMoreComplete();
            // A failed load-more gives back its page: a failed page 3 sets page to 2, so the next
            // scroll asks for 3 again. Page 1 is never lowered.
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
