/*
 * Shows a two-column grid of goods offered as materials, loads it page by page from the goods-home
 * endpoint, and opens a detail screen when an item is tapped. initView builds the provider, the
 * adapter and the grid. initData sends a request tagged "NewGoodsHome" for the current page, and
 * the pull-refresh and load-more listeners move the page counter and call initData again. Replies
 * come back through handleActionSuccess or handleActionError, matched by that tag. These fill or
 * clear the adapter, switch between the grid and the empty view, and roll the page back when a
 * request fails.
 */
package com.solravio.star.my.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.EverybodyNewAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.ShopGoodsHomeBean;
import com.solravio.star.my.activity.integralmall.ExchangeProductDetailsActivity;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.MyGridLayoutManager;

import java.util.List;

public class MyShopMaterialApplyActivity extends BaseActivity{
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.xrv_everybody_shop)
    XRecyclerView xrvShop;
    @BindView(R.id.shop_no_data)
    LinearLayout ly_no_data;
    /**
     * Holds only the rows of the latest reply; the adapter keeps the rows gathered across pages.
     */
    private List<ShopGoodsHomeBean.DataBeanX.ListBean.DataBean> goodsList;
    private UserProvider userProvider;
    private EverybodyNewAdapter everybodyAdapter;
    /**
     * One-based page index sent with each request; load-more moves it forward and failures move it
     * back.
     */
    private int page = 1;
    private int size = 15;
    /**
     * Set from each non-empty successful reply and stays 0 until the first one arrives.
     */
    private int last_page ; //总页数;

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_apply;
    }

    @Override
    public void initView() {
        tvMiddel.setText("申请物料");
        tvRight.setText("申请记录");
        userProvider = new UserProvider(this,this);
        if(everybodyAdapter == null){
            everybodyAdapter = new EverybodyNewAdapter(this);
        }
        MyGridLayoutManager manager = new MyGridLayoutManager(this, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvShop.setLayoutManager(manager);
        xrvShop.setAdapter(everybodyAdapter);
    }

    @Override
    public void initData() {
          // The reply arrives later in handleActionSuccess or handleActionError under the
          // "NewGoodsHome" tag; page and size choose which slice is fetched.
          userProvider.getNewGoodsHome("NewGoodsHome", URLs.GOODS_HOME,page,size,"6","0");
    }

    @Override
    public void initListener() {
        xrvShop.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 and clearing the adapter makes the next reply replace the
                // list instead of adding to it.
                page = 1;
                everybodyAdapter.clearData();
                initData();
                xrvShop.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                page++;
                // Stops past the last known page: with last_page 4 and page 4, load-more raises
                // page to 5, which is set back to 4, shows the finished toast and sends no
                // request.
                if(page>last_page){
                    page = last_page;
                    ToastUtils.showToast(mContext,"加载完成");
                    xrvShop.loadMoreComplete();
                }else{
                    initData();
                }
            }
        });
        // The string given to the listener is sent to the detail screen as the product id,
        // together with a fixed title.
        everybodyAdapter.setOnItemClickLitener(new EverybodyNewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, String position) {
                Bundle bundle = new Bundle();
                bundle.putString("ProductId",position);
                bundle.putString("name","物料申请");
                IntentUtils.JumpTo(mContext, ExchangeProductDetailsActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.iv_left,R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                IntentUtils.JumpTo(mContext, MyShopApplyRecordActivity.class);
                break;
        }
    }

    @Override
    public void handleActionSuccess(String transCode, Object info) {
        super.handleActionSuccess(transCode, info);
        // Both spinners are stopped first, so they end whether the reply holds rows, is empty, or
        // carries an error code.
        if (transCode.equals("NewGoodsHome")) {
            xrvShop.loadMoreComplete(); //取消上拉加载
            xrvShop.refreshComplete(); //取消下拉刷新
            ShopGoodsHomeBean bean = (ShopGoodsHomeBean) info;
            // Only code "1111" counts as success; any other code hides the grid and shows the
            // server's message.
            if (bean.getCode().equals("1111")) {
                goodsList = bean.getData().getList().getData();
                if (goodsList.size() > 0) {
                    xrvShop.setVisibility(View.VISIBLE);
                    ly_no_data.setVisibility(View.GONE);
                    last_page = bean.getData().getList().getLast_page();
                    // On page 1 the adapter is cleared before setData so a fresh load replaces the
                    // old rows; on later pages setData gets just the new page.
                    if(page == 1 && everybodyAdapter != null){
                        everybodyAdapter.clearData();
                    }
                    everybodyAdapter.setData(goodsList);
                }else{
                    xrvShop.setVisibility(View.GONE);
                    ly_no_data.setVisibility(View.VISIBLE);
                }
            } else {
                xrvShop.setVisibility(View.GONE);
                ly_no_data.setVisibility(View.VISIBLE);
                ToastUtil.showMessage(getApplicationContext(), bean.getMessage() + "");
                // Rolling back keeps page on the last page that loaded, so the next load-more asks
                // for the failed page again; a failed page 3 leaves page at 2, and the next scroll
                // retries 3.
                if (page > 1) {
                    page--;
                }
            }
        }
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        // Matches the tag used in initData; failures of other requests are left to the base class
        // alone.
        if ("NewGoodsHome".equals(action)) {
            xrvShop.loadMoreComplete();
            if (page > 1) {
                page--;
            }
        }
    }
}
