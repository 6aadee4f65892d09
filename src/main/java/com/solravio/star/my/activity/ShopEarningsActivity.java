/*
 * Lists the user's shop earnings page by page in a pull-to-refresh list. initData asks
 * UserProvider for page 1, and the answer comes back to handleActionSuccess or handleActionError
 * under the SHOPEARNING tag. Pulling down resets page to 1. Loading more advances page unless that
 * would pass last_page, which each successful answer updates. page, last_page and data are shared
 * across these callbacks, and initView must run before getData because it creates the provider and
 * the adapter.
 */
package com.solravio.star.my.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.MyShopEarningsAdapter;
import com.solravio.star.bean.ShopEarningBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The earnings of the shops the user serves, page by page, titled by the "titleName" extra.
 */
public class ShopEarningsActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.xrv_earning)
    XRecyclerView xrvEarning;

    private UserProvider userProvider;
    private MyShopEarningsAdapter adapter;
    /**
     * Rows of every page loaded so far, handed whole to the adapter after each answer.
     */
    private List<ShopEarningBean.ShopEarningX.ShopEarningXY.ShopEarning> data = new ArrayList<>();
    private String SHOPEARNING = "shop_earning";
    /**
     * "0" asks for all records.
     */
    private String type = "0";
    private int page = 1;
    private int limit = 15;
    /**
     * Stays 0 until the first successful answer, so a load-more before then always ends in the
     * no-more-data toast.
     */
    private int last_page;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_earnings;
    }

    @Override
    public void initView() {
        String titleName = getIntent().getStringExtra("titleName");
        tvMiddel.setText(TextUtils.isEmpty(titleName) ? "收益明细" : titleName);
        userProvider = new UserProvider(mContext, this);
        adapter = new MyShopEarningsAdapter(mContext);
        xrvEarning.setLayoutManager(new LinearLayoutManager(mContext));
        xrvEarning.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // Requests the current page of limit rows for the cached user_id; the result arrives later
        // in the action callbacks, not here.
        userProvider.myShopEarnings(SHOPEARNING, URLs.MYSHOPEARNINGS, type, page, limit, BaseApplication.getACache().getAsString("user_id"));
    }

    @Override
    public void initListener() {
        xrvEarning.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Trace with last_page 3: page 2 becomes 3 and is fetched; page 3 becomes 4, is
                // set back to 3, and only the toast and the stopped footer follow.
                page++;
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "没有数据啦");
                    xrvEarning.loadMoreComplete();
                } else {
                    getData();
                }
            }
        });
    }

    @Override
    public void handleActionSuccess(String action, Object object) {
        super.handleActionSuccess(action, object);
        if (action.equals(SHOPEARNING)) {
            // Both indicators are stopped because the answer may belong to either a refresh or a
            // load-more.
            xrvEarning.refreshComplete();
            xrvEarning.loadMoreComplete();
            ShopEarningBean bean = (ShopEarningBean) object;
            // Any other code leaves the rows and last_page as they were.
            if (bean.getCode().equals("1111")) {
                last_page = bean.getData().getData().getLast_page();
                // Page 1 replaces the rows, later pages are appended.
                if (page == 1) {
                    data.clear();
                }
                data.addAll(bean.getData().getData().getData());
                adapter.setData(data);
            }
        }
    }

    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object extra) {
        super.handleActionError(action, errorMsg, e, extra);
        if (action.equals(SHOPEARNING)) {
            xrvEarning.loadMoreComplete();
            xrvEarning.refreshComplete();
            // Steps back so the next load-more asks for the failed page again; page 1 stays 1.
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
