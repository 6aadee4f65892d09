/*
 * Lists rows fetched for the merchant id from the launching intent's "mallId" extra in a
 * pull-to-refresh, load-more list, and opens BuyingAndSellingActivity for a tapped row. Each page
 * is requested through PermuteProvider under the action key SHOP_BUY. The reply or failure comes
 * back through handleActionSuccess or handleActionError, which update page, the shared data list
 * and the adapter. page and last_page are shared by onResume, the loading listener and these
 * callbacks, and each request asks for the value page holds at that moment.
 */
package com.solravio.star.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.HomeBuyAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.SelectedShopsBeanRes;
import com.solravio.star.permute.BuyingAndSellingActivity;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.provider.PermuteProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeBuyActivity extends BaseActivity {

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
    @BindView(R.id.xrv_buy_list)
    XRecyclerView xrvBuyList;

    /**
     * Action key that ties requests from getData to their callbacks; both callbacks ignore every
     * other action.
     */
    private String SHOP_BUY = "shop_buy";
    private PermuteProvider mPermuteProvider;
    private int page = 1;
    /**
     * Number of rows asked for with each request.
     */
    private int size = 15;
    private SelectedShopsBeanRes mSelectedShopsBeanRes;
    /**
     * Highest page number from the last successful reply; onLoadMore stops at it.
     */
    private int last_page;
    private HomeProvider homeProvider;
    private HomeBuyAdapter adapter;
    /**
     * Rows from every successful reply are appended here, and item clicks read ids from this list
     * by position.
     */
    private List<SelectedShopsBeanRes.DataBeanXX.DataBeanX.DataBean> data;
    private NoDataUtil noDataUtil;
    private Context mContext;
    private String shop_name;
    private String merchant_id;

    @Override
    public void initView() {
        mContext = this;
        tvMiddel.setText("买");
        Intent intent = getIntent();
        merchant_id = intent.getStringExtra("mallId");
        shop_name = intent.getStringExtra("storeName");
        mPermuteProvider = new PermuteProvider(mContext, this);
        homeProvider = new HomeProvider(mContext, this);


        adapter = new HomeBuyAdapter(mContext);
        xrvBuyList.setLayoutManager(new LinearLayoutManager(this));
        xrvBuyList.setAdapter(adapter);

        View contentView = findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(mContext, contentView);
    }

    @Override
    public void initData() {

    }

    public void getData() {
        // Sends merchant_id, a fixed "1", and the current page and size to URLs.SELETCT_SHOP; the
        // result arrives later under SHOP_BUY.
        mPermuteProvider.getSelectedShops(SHOP_BUY, URLs.SELETCT_SHOP, merchant_id, "1", page, size);
    }

    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object tempData) {
        super.handleActionError(action, errorMsg, e, tempData);
        // The null check keeps a late callback from touching the list after its field is cleared.
        if (action.equals(SHOP_BUY) && xrvBuyList != null) {
            xrvBuyList.loadMoreComplete();
            // Undoes onLoadMore's increment so the next load asks for the same page again: if a
            // page 3 request fails, page goes back to 2. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);

        if (action.equals(SHOP_BUY)) {
            mSelectedShopsBeanRes = (SelectedShopsBeanRes) response;
            // Only code "1111" is handled; any other reply leaves page, data and the adapter
            // unchanged.
            if (mSelectedShopsBeanRes.getCode().equals("1111")) {
                // The reply nests getData three times: the outer data, then the paging info that
                // carries last_page, then the rows themselves.
                last_page = mSelectedShopsBeanRes.getData().getData().getLast_page();
                if (data == null) {
                    data = new ArrayList<>();
                }
                // On page 1 the adapter is cleared; it holds data itself once setData has run, so
                // setData then gets only the new rows.
                if ((page == 1) && (adapter != null)) {
                    adapter.clearData();
                }
                data.addAll(mSelectedShopsBeanRes.getData().getData().getData());
                adapter.setData(data);
                xrvBuyList.loadMoreComplete();

                // The empty-state view is shown only when the adapter has no rows after the
                // update; otherwise the list is restored.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(xrvBuyList);
                } else {
                    noDataUtil.ListViewEmpty(xrvBuyList, null, null, -1);
                }
            }
        }
    }

    @Override
    public void initListener() {
        xrvBuyList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // onResume also calls getData, so returning to this screen reloads the first
                // page.
                page = 1;
                adapter.clearData();
                getData();
                // refreshComplete runs right after the request is sent, not when the reply
                // arrives, so the refresh indicator closes before the new rows appear.
                xrvBuyList.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Example: with last_page 3 and page 3, page becomes 4 and is set back to 3, a
                // finished toast shows, and no request goes out.
                page += 1;
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "加载完成");
                    xrvBuyList.loadMoreComplete();
                    return;
                }
                getData();

            }
        });

        adapter.setOnItemClickListener(new HomeBuyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row's id is read from data at the tapped position and sent with buySellType
                // 0.
                int order_id = data.get(position).getId();
                Bundle bundle=new Bundle();
                bundle.putInt("buySellType", 0);
                bundle.putInt("order_id", order_id);
                IntentUtils.JumpTo(mContext, BuyingAndSellingActivity.class, bundle);
            }
        });

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading starts in onResume, not in initData, so each return to the screen sends a new
        // request for the first page.
        page = 1;
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_buy;
    }
}
