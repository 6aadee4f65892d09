/*
 * Shows the user's super-partner count and a paged partner list for the current location. onResume
 * asks UserProvider for both, tagging each request with an action string. The answers come back
 * through handleActionSuccess or handleActionError, which tell them apart by that tag. The fields
 * page and last_page carry the paging state between the list's refresh and load-more callbacks and
 * those answers. partner_num carries the count on to the purchase screen.
 */
package com.solravio.star.my.activity.popularize;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.IncomeDetailsAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.bean.PopuarizeListBeanRes;
import com.solravio.star.bean.PopularizeBeanRes;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The partner page, titled by the "AsAgent" extra if any: the user's super-partner count, the way
 * to buy more (SuperPartnerActivity), and the partner list page by page.
 */
public class PartnerActivity extends BaseActivity {

    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.tv_partner_num)
    TextView tvPartnerNum;
    @BindView(R.id.xrv_partner)
    XRecyclerView xrvPartner;

    private UserProvider userProvider;
    private IncomeDetailsAdapter adapter;
    private List<PopuarizeListBeanRes.DataBeanX.DataBean> data = new ArrayList<>();
    /**
     * Action tags: each request is sent with one and its answer comes back with it, so the two
     * handlers below know which response type to cast to.
     */
    private String GETPARTNER = "GetPartner";
    private String PARTNERLIST = "PartnerList";
    /**
     * Last count from the server; it stays 0 until the first answer arrives and is handed on to
     * the purchase screen on click.
     */
    private int partner_num;
    /**
     * 1-based page to fetch next, with size rows per page; last_page is taken from each successful
     * list answer and stays 0 until the first one.
     */
    private int page = 1;
    private int size = 15;
    private int last_page;
    /**
     * Stay 0.0 while no location is known, and otherwise keep the last location that was read in
     * onResume.
     */
    private double longitude;
    private double latitude;

    @Override
    public int getLayoutId() {
        return R.layout.activity_partner;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("AsAgent");
        tvMiddel.setText(TextUtils.isEmpty(title) ? "我的合伙人" : title);
        userProvider = new UserProvider(mContext, this);
        adapter = new IncomeDetailsAdapter(mContext);
        xrvPartner.setLayoutManager(new LinearLayoutManager(mContext));
        xrvPartner.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each return, so shares bought on the super partner screen show at once.
        userProvider.getPartner(GETPARTNER);
        if (BaseApplication.mLatLng != null) {
            longitude = BaseApplication.mLatLng.longitude;
            latitude = BaseApplication.mLatLng.latitude;
        }
        // Reset so the answer replaces the rows instead of appending to them.
        page = 1;
        getData();
    }

    private void getData() {
        // Latitude is passed before longitude, both as strings.
        userProvider.PartnerList(PARTNERLIST, String.valueOf(latitude), String.valueOf(longitude), page, size);
    }

    @Override
    public void initListener() {
        xrvPartner.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                page++;
                // Example: with last_page 3 and page 3, page becomes 4, is put back to 3 and no
                // request is sent, so the footer has to be closed here rather than in the answer
                // handler.
                if (page > last_page) {
                    page = last_page;
                    ToastUtils.showToast(mContext, "没有更多数据");
                    xrvPartner.loadMoreComplete();
                } else {
                    getData();
                }
            }
        });
    }

    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);
        if (action.equals(GETPARTNER)) {
            PopularizeBeanRes bean = (PopularizeBeanRes) response;
            // "1111" is the success code; any other code leaves the count text as it was.
            if (bean.getCode().equals("1111")) {
                partner_num = bean.getData().getPartner_num();
                tvPartnerNum.setText(partner_num == 0 ? "你还不是超级合伙人" : "超级合伙人x" + partner_num);
            }
        } else if (action.equals(PARTNERLIST)) {
            // Both indicators are stopped whatever the outcome, because the same answer serves
            // pull-to-refresh and load-more.
            xrvPartner.refreshComplete();
            xrvPartner.loadMoreComplete();
            PopuarizeListBeanRes bean = (PopuarizeListBeanRes) response;
            if (bean.getCode().equals("1111")) {
                last_page = bean.getData().getLast_page();
                // Page 1 replaces the rows, later pages are appended.
                if (page == 1) {
                    data.clear();
                }
                data.addAll(bean.getData().getData());
                adapter.setData(data);
            } else if (page > 1) {
                page--;
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.btn_become_partner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_become_partner:
                Bundle bundle = new Bundle();
                // The current count goes to SuperPartnerActivity under "partner_num"; it is 0 if
                // the count has not loaded yet.
                bundle.putInt("partner_num", partner_num);
                IntentUtils.JumpTo(mContext, SuperPartnerActivity.class, bundle);
                break;
        }
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        if (PARTNERLIST.equals(action)) {
            xrvPartner.refreshComplete();
            xrvPartner.loadMoreComplete();
            // Same rollback as for a non-success code: a network error on page 3 leaves page at 2.
            if (page > 1) {
                page--;
            }
        }
    }
}
