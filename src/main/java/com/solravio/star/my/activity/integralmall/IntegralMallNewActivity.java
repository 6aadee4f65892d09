/*
 * Shows the points-mall goods grid, fetched page by page from URLs.GOODS_HOME through UserProvider
 * with the current page, size, category id and sort type. Every reply comes back through
 * handleActionSuccess or handleActionError under the action key "NewGoodsHome". Pull-to-refresh,
 * load-more, the whole/sales/price rows and the category popup each adjust page, mType or cate_id
 * and then request again, so those fields are the shared query state. The same reply that fills
 * the goods adapter also rebuilds the category list shown in the popup. initView must run before
 * initData and initListener, because it creates userProvider and both adapters they use.
 */
package com.solravio.star.my.activity.integralmall;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.EverybodyNewAdapter;
import com.solravio.star.adapter.ScreeningAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.ShopGoodsHomeBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.PopupWindowUtil;
import com.solravio.star.utils.ToastUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.MyGridLayoutManager;
import com.solravio.star.widget.pop.PopIntegralMall;

import java.util.List;

/**
 * describe 积分商城
 */
public class IntegralMallNewActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.xrv_everybody_shop)
    XRecyclerView xrvShop;
    @BindView(R.id.rl_shop_search)
    RelativeLayout rl_search;
    @BindView(R.id.shop_no_data)
    LinearLayout ly_no_data;
    @BindView(R.id.ll_shop_screen)
    LinearLayout ly_screen;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    private EverybodyNewAdapter everybodyAdapter;
    private ScreeningAdapter screeningAdapter;
    /**
     * Next page to request, starting at 1. Load-more raises it, and a failed request lowers it
     * again so the same page can be retried.
     */
    private int page = 1;
    private int size = 15;
    private List<ShopGoodsHomeBean.DataBeanX.ListBean.DataBean> goodsList;
    /**
     * Set only when a reply carries at least one category, so it keeps the previous list when a
     * reply has none.
     */
    private List<ShopGoodsHomeBean.DataBeanX.CateBean> order_goods;
    /**
     * Last page reported by the server and the upper bound used by onLoadMore. It is updated only
     * from replies that contain goods.
     */
    private int last_page;
    private PopIntegralMall popIntegralMall;
    private UserProvider userProvider;
    /**
     * Sort type sent with each request. The whole, sales and price rows set it to "0", "3" and
     * "2".
     */
    private String mType = "0";
    /**
     * An empty value means no category filter. It is cleared again when the popup's first entry is
     * picked.
     */
    private String cate_id = "";// 商品分类ID


    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_mall_two;
    }

    @Override
    public void initData() {
        // Always requests with the current page, size, cate_id and mType, so callers set those
        // fields first.
        userProvider.getNewGoodsHome("NewGoodsHome", URLs.GOODS_HOME, page, size, cate_id, mType);
    }

    @Override
    public void initView() {
        tvMiddel.setText(getResources().getString(R.string.str_integral_mall));
        tvRight.setText(getResources().getString(R.string.str_for_record));
        // initData and the screening click handler both depend on this provider being set here.
        userProvider = new UserProvider(this, this);
        if (everybodyAdapter == null) everybodyAdapter = new EverybodyNewAdapter(this);
        if (screeningAdapter == null) screeningAdapter = new ScreeningAdapter(this);
        MyGridLayoutManager manager = new MyGridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        xrvShop.setLayoutManager(manager);
        xrvShop.setAdapter(everybodyAdapter);
    }

    @Override
    public void initListener() {
        // 搜索
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.JumpTo(mContext, SearchIntegralActivity.class);
            }
        });

        xrvShop.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1 and empties the adapter before requesting, so the
                // first page replaces the old items instead of joining them.
                page = 1;
                everybodyAdapter.clearData();
                initData();
                xrvShop.refreshComplete();

            }

            @Override
            public void onLoadMore() {
                // Example: with last_page 3 and page 3, page becomes 4, is pulled back to 3, a
                // toast shows and no request is sent. With page 2 it becomes 3 and page 3 is
                // fetched.
                page++;
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "加载完成");
                    xrvShop.loadMoreComplete();
                } else {
                    initData();
                }

            }
        });
        everybodyAdapter.setOnItemClickLitener(new EverybodyNewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, String productId) {


                Bundle bundle = new Bundle();
                bundle.putString("ProductId", productId);
                bundle.putString("name", "积分商城");
                IntentUtils.JumpTo(mContext, ExchangeProductDetailsActivity.class, bundle);

            }
        });

        screeningAdapter.setOnItemClickLitener(new ScreeningAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // order_goods is replaced on every reply with categories. The positions line up with the adapter
                // only because the same list, with "筛选" at index 0, is given to screeningAdapter.
                ShopGoodsHomeBean.DataBeanX.CateBean cateBean = order_goods.get(position);
                page = 1;
                // The inserted "筛选" entry stands for all categories, so it clears cate_id instead
                // of sending its id "0"; any other entry filters by its own id. The goods adapter
                // is not cleared here, because page 1 replies clear it in handleActionSuccess.
                if (cateBean.getName().equals("筛选")) {
                    cate_id = "";
                } else {
                    cate_id = cateBean.getId();


                }
                userProvider.getNewGoodsHome("NewGoodsHome", URLs.GOODS_HOME, page, size, cate_id, mType);
                // popIntegralMall is already set whenever this runs, because screeningAdapter is
                // attached to a RecyclerView only inside that popup.
                if (popIntegralMall.isShowing()) {
                    popIntegralMall.dismiss();
                }
            }
        });
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals("NewGoodsHome")) {
            xrvShop.loadMoreComplete();
            xrvShop.refreshComplete();
            ShopGoodsHomeBean shopGoodsHomeBean = (ShopGoodsHomeBean) result;
            // Only a reply whose code is "1111" fills the lists. Any other code hides the grid,
            // shows the server message and steps page back.
            if (shopGoodsHomeBean.getCode().equals("1111")) {
                goodsList = shopGoodsHomeBean.getData().getList().getData();
                List<ShopGoodsHomeBean.DataBeanX.CateBean> cate = shopGoodsHomeBean.getData().getCate();
                if (goodsList.size() > 0) {
                    xrvShop.setVisibility(View.VISIBLE);
                    ly_no_data.setVisibility(View.GONE);
                    last_page = shopGoodsHomeBean.getData().getList().getLast_page();
                    // On page 1 the old items are cleared before the new ones are handed over.
                    // Later pages go to setData without clearing, so how they combine with earlier
                    // items is up to the adapter.
                    if (page == 1 && everybodyAdapter != null) everybodyAdapter.clearData();
                    everybodyAdapter.setData(goodsList);
                } else {
                    xrvShop.setVisibility(View.GONE);
                    ly_no_data.setVisibility(View.VISIBLE);
                }
                if (cate.size() > 0) {
                    order_goods = cate;
                    // The extra first entry is added to the reply's own category list, so each
                    // reply with categories gets exactly one such entry at position 0.
                    ShopGoodsHomeBean.DataBeanX.CateBean cateBean = new ShopGoodsHomeBean.DataBeanX.CateBean();
                    cateBean.setId("0");
                    cateBean.setName("筛选");
                    order_goods.add(0, cateBean);
                    if (screeningAdapter != null) screeningAdapter.clearData();
                    screeningAdapter.setData(order_goods);
                }
            } else {
                xrvShop.setVisibility(View.GONE);
                ly_no_data.setVisibility(View.VISIBLE);
                ToastUtil.showMessage(getApplicationContext(), String.valueOf(shopGoodsHomeBean.getMessage()));
                // Undoes the load-more step so the failed page can be requested again; page 1
                // stays as it is.
                if (page > 1) {
                    page--;
                }
            }
        }
    }

    /**
     * The whole, sales and price rows each reset to page 1 with an emptied adapter and a new sort
     * type, keeping the current cate_id.
     */
    @OnClick({R.id.iv_left, R.id.tv_right, R.id.ll_shop_whole, R.id.ll_shop_sales, R.id.ll_shop_price, R.id.ll_shop_screen})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_shop_whole:
                // 全部分类
                if (everybodyAdapter != null) everybodyAdapter.clearData();
                page = 1;
                mType = "0";
                initData();
                break;
            case R.id.ll_shop_sales:
                if (everybodyAdapter != null) everybodyAdapter.clearData();
                page = 1;
                mType = "3";
                initData();
                break;
            case R.id.ll_shop_price:
                if (everybodyAdapter != null) everybodyAdapter.clearData();
                page = 1;
                mType = "2";
                initData();
                break;
            case R.id.ll_shop_screen:
                // A new popup is built on every tap, and the shared screeningAdapter is attached
                // to its list, so categories filled by earlier replies show at once.
                popIntegralMall = new PopIntegralMall(IntegralMallNewActivity.this);
                View contentView = popIntegralMall.getContentView();
                RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.menu_recycler_view);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(screeningAdapter);
                View anchorView = ly_screen;
                // The position comes from PopupWindowUtil for the screen-row anchor and the popup
                // content. It is then moved 20 pixels left and used as an absolute top-left
                // offset.
                int[] location = PopupWindowUtil.calculatePopWindowPos(anchorView, contentView);
                location[0] -= 20;
                popIntegralMall.showAtLocation(ly_screen, Gravity.START | Gravity.TOP, location[0], location[1]);
                break;
            case R.id.tv_right:
                // 兑换记录
                IntentUtils.JumpTo(mContext, IntegralRecordActivity.class);
                break;
        }
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        // Only load-more is stopped here. Page steps back, so after a failed page 3 request page
        // is 2 and the next load-more asks for 3 again.
        if ("NewGoodsHome".equals(action)) {
            xrvShop.loadMoreComplete();
            if (page > 1) {
                page--;
            }
        }
    }
}
