/*
 * Shows a paged, pull-to-refresh list of exchangeable goods and opens an exchange screen for a
 * tapped item. getData asks UserProvider for the page held in page, ten rows at a time, tagged
 * with EXCHANGELIST; both reply handlers recognise the reply by that tag. A reply with code "1111"
 * appends its rows to data, which is handed to the adapter, and records last_page so onLoadMore
 * knows where to stop. page moves forward before a load-more request and moves back when that
 * request fails, so the next load-more asks for the same page again. initListener uses the adapter
 * built in initView, so initView must run first.
 */
package com.solravio.star.my.activity.integralmall;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.ExChangeAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.ExChangeListBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ExchangeActivity extends BaseActivity {

    private NoDataUtil noDataUtil;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.xrv_exchange_list)
    XRecyclerView xrvExchangeList;
    private UserProvider userProvider;
    /**
     * Request tag; both reply handlers compare what against this same string.
     */
    private String EXCHANGELIST = "exchange_list";
    /**
     * 1-based number of the page most recently requested.
     */
    private int page = 1;
    /**
     * Accumulated rows; null until the first "1111" reply. The same list object is handed to the
     * adapter and read by index on item clicks.
     */
    private List<ExChangeListBean.DataBeanX.DataBean> data;
    private ExChangeAdapter adapter;
    private int size = 10;
    /**
     * Last page number from the latest "1111" reply; zero until one arrives.
     */
    private int last_page;

    @Override
    public void initView() {
        tvMiddel.setText("餐具兑换");
        tvRight.setText("兑换记录");
        userProvider = new UserProvider(mContext, this);
        adapter = new ExChangeAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvExchangeList.setLayoutManager(linearLayoutManager);
        xrvExchangeList.setAdapter(adapter);

        View contentLL = findViewById(R.id.content_layout);
        // Wraps the content layout so that handleActionSuccess can swap the list for an
        // empty-state view.
        noDataUtil = new NoDataUtil(this, contentLL);
    }

    @Override
    public void initData() {
        getData();
    }

    public void getData() {
        userProvider.ExchangeList(EXCHANGELIST, URLs.EXCHANGELIST, page, size);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        // pos is used as an index into data, which lines up with the adapter because data is the
        // list given to it. The bundle carries id, name, credits, unit, postage and image to
        // CreditsExchangeActivity.
        adapter.setOnItemClickListener(new ExChangeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                ExChangeListBean.DataBeanX.DataBean bean = data.get(pos);
                String imagUrl = bean.getImages();
                String creditsNumber = bean.getIntegration();
                String packageMailed = bean.getPostage();
                String goodsName = bean.getGoods_name();
                String creditsType = bean.getUnit();
                Bundle bundle = new Bundle();
                bundle.putString("productId", bean.getId());
                bundle.putString("productName", goodsName);
                bundle.putString("productCredits", creditsNumber);
                bundle.putString("productCreditsType", creditsType);
                bundle.putString("packageMailed", packageMailed);
                bundle.putString("productImg", imagUrl);
                IntentUtils.JumpTo(mContext, CreditsExchangeActivity.class, bundle);

            }
        });
        xrvExchangeList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and empties the list in place, so the adapter shows
                // nothing until the new page arrives; the reply then appends to that same list.
                page = 1;
                if (data != null) {
                    data.clear();
                    adapter.setData(data);
                }
                getData();
                xrvExchangeList.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Example: with page 3 and last_page 3, page becomes 4, is set back to 3, and only
                // a toast is shown. With last_page 5, page 4 is requested.
                page = page + 1;
                if (page > last_page) {
                    page = last_page;
                    ToastUtil.showMessage(getApplication(), "没有更多数据");
                    xrvExchangeList.loadMoreComplete();
                    return;
                }
                getData();
            }
        });
    }

    @Override
    public void handleActionSuccess(String what, Object result) {
        super.handleActionSuccess(what, result);
        if (what.equals(EXCHANGELIST)) {
            // Runs before the code check, so the load-more indicator stops whatever code the reply
            // carries.
            xrvExchangeList.loadMoreComplete();
            ExChangeListBean exChangeListBean = (ExChangeListBean) result;
            // Rows are only added when the reply code is "1111"; any other code leaves the list
            // and the empty view unchanged and steps a load-more page back.
            if (exChangeListBean.getCode().equals("1111")) {
                last_page = exChangeListBean.getData().getLast_page();
                if (data == null) {
                    data = new ArrayList<>();
                }
                // Appends rather than replaces, which is why onRefresh clears data before
                // requesting page 1.
                data.addAll(exChangeListBean.getData().getData());
                adapter.setData(data);
                // Shows the empty view only when the whole accumulated list has no rows, not
                // merely the page just received.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(xrvExchangeList);
                } else {
                    noDataUtil.ListViewEmpty(xrvExchangeList, null, null, -1);
                }
            } else if (page > 1) {
                // Undoes the increment made in onLoadMore; page 1 is never lowered, so a failed
                // first page is requested again as page 1.
                page = page - 1;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    public void handleActionError(String what, String error, Exception e, Object obj) {
        super.handleActionError(what, error, e, obj);
        // Mirrors the non-"1111" branch of handleActionSuccess: it stops the load-more indicator
        // and steps page back, so the failed page is requested again.
        if (EXCHANGELIST.equals(what)) {
            xrvExchangeList.loadMoreComplete();
            if (page > 1) {
                page = page - 1;
            }
        }
    }

    /**
     * The left icon closes the screen; the right-hand text opens IntegralRecordActivity.
     */
    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                IntentUtils.JumpTo(mContext, IntegralRecordActivity.class);
                break;
        }
    }
}
