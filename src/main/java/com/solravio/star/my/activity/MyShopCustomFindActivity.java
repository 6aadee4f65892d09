/*
 * Queries payment records for the cached mall id between a start date and an end date that the
 * user picks, and shows a paged list with a record count and a total sum. Nothing loads when the
 * screen opens. The search button checks that both dates are set, resets to page 1 and sends the
 * query tagged PAYMENTRECORD. The list's refresh and load-more listener sends the same query again
 * with whatever dates the labels show at that moment. handleActionSuccess replaces the rows on
 * page 1 and appends them otherwise, switches between the list and no-data layouts, and updates
 * the count and sum. Failures only stop the spinners and undo a load-more step.
 */
package com.solravio.star.my.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.CustomFindAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.MyShopCustomFindBean;
import com.solravio.star.provider.MapProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.ToastUtils;

import org.feezu.liuli.timeselector.TimeSelector;

/**
 * 自定义查询
 *
 */
public class MyShopCustomFindActivity extends BaseActivity {
    @BindView(R.id.tv_middel)
    TextView tvTitle;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.textView_money_total)
    TextView tv_total;
    @BindView(R.id.textView_get_money)
    TextView tv_money;
    @BindView(R.id.act_my_order_recycler_view)
    XRecyclerView mOrderRecyclerView;
    private CustomFindAdapter customFindAdapter;
    /**
     * A new picker is created on each date click, and only the latest one is kept here.
     */
    private TimeSelector timeSelector;
    private MapProvider mapProvider;
    /**
     * A 1-based page number of the most recent query; set to 1 by search and refresh, and raised
     * by load-more.
     */
    private int mPage = 1;
    /**
     * Starts at 0 and is set from each successful answer; load-more stops once mPage would pass
     * it.
     */
    private int mLastpage = 0;
    private int mLimit = 15;
    /**
     * The tag sent with every query and matched in both callbacks.
     */
    private String PAYMENTRECORD = "payment_record";

    @BindView(R.id.btn_search)
    Button bt_search;
    @BindView(R.id.linearLayout_no_data)
    LinearLayout ly_no;
    @BindView(R.id.linearLayout_all)
    LinearLayout ly_all;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_find;
    }

    @Override
    public void initView() {
        tvTitle.setText("自定义查询");
        mapProvider = new MapProvider(MyShopCustomFindActivity.this, this);
        // The adapter is created only when missing, so a repeated initView does not drop rows
        // already shown.
        if (customFindAdapter == null) {
            customFindAdapter = new CustomFindAdapter(MyShopCustomFindActivity.this);
        }
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(MyShopCustomFindActivity.this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mOrderRecyclerView.setLayoutManager(mLinearLayoutManager);
        mOrderRecyclerView.setAdapter(customFindAdapter);
    }

    /**
     * Left empty, so no query runs until the user searches or pulls to refresh.
     */
    @Override
    public void initData() {
    }


    @Override
    public void initListener() {
        mOrderRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                // The old rows stay until the page-1 answer replaces them, as after a search. A
                // pull-to-refresh sends whatever dates the labels hold, even empty ones, because
                // the empty-date checks run only in the search handler.
                mapProvider.customFind(PAYMENTRECORD, URLs.CUSTOMFIND, BaseApplication.getACache().getAsString("mall_id"), tv_start_time.getText().toString().trim(), tv_end_time.getText().toString().trim(), String.valueOf(mPage), String.valueOf(mLimit));
            }

            @Override
            public void onLoadMore() {
                // Example: with mLastpage 2 and mPage 2, the increment gives 3, which is above 2,
                // so mPage returns to 2 and no query is sent.
                mPage++;
                if (mPage > mLastpage) {
                    mPage = mLastpage;
                    mOrderRecyclerView.loadMoreComplete();
                    ToastUtils.showToast(mContext, "没有更多数据");
                } else {
                    // Later pages read the dates from the labels again, so a date changed without
                    // searching is used for the next page as well.
                    mapProvider.customFind(PAYMENTRECORD, URLs.CUSTOMFIND, BaseApplication.getACache().getAsString("mall_id"), tv_start_time.getText().toString().trim(), tv_end_time.getText().toString().trim(), String.valueOf(mPage), String.valueOf(mLimit));
                }
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.rl_start_time, R.id.rl_end_time, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_start_time:/*开始时间*/
                // The picked time string is converted by DateUtil.strToDate2 before it is shown;
                // that label text is what each query sends.
                timeSelector = new TimeSelector(mContext, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        String data = DateUtil.strToDate2(time);
                        tv_start_time.setText(data);
                    }
                }, "2018-1-1 00:00", "2070-12-29 23:59");
                // YMD mode limits the picker to year, month and day.
                timeSelector.setMode(TimeSelector.MODE.YMD);
                timeSelector.show();
                break;
            case R.id.rl_end_time:/*结束时间*/
                // The end date is picked the same way; nothing compares it with the start date.
                timeSelector = new TimeSelector(mContext, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        String data = DateUtil.strToDate2(time);
                        tv_end_time.setText(data);
                    }
                }, "2018-1-1 00:00", "2070-12-29 23:59");
                timeSelector.setMode(TimeSelector.MODE.YMD);
                timeSelector.show();
                break;
            case R.id.btn_search: /*搜索*/
                // Only emptiness is checked here; the two dates are not checked against each
                // other.
                if (TextUtils.isEmpty(tv_start_time.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入开始时间");
                    return;
                }
                if (TextUtils.isEmpty(tv_end_time.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入结束时间");
                    return;
                }
                // A new search always starts at page 1, so the success handler clears the earlier
                // rows.
                mPage = 1;
                mapProvider.customFind(PAYMENTRECORD, URLs.CUSTOMFIND, BaseApplication.getACache().getAsString("mall_id"), tv_start_time.getText().toString().trim(), tv_end_time.getText().toString().trim(), String.valueOf(mPage), String.valueOf(mLimit));
                break;
        }
    }

    /***
     * 接口返回的数据
     */
    @Override
    public void handleActionSuccess(String ACTION, Object object) {
        super.handleActionSuccess(ACTION, object);
        if (PAYMENTRECORD.equals(ACTION)) {
            MyShopCustomFindBean bean = (MyShopCustomFindBean) object;
            // Comparing against the literal avoids a null pointer when the response has no code; a
            // failed code stops the spinners and steps a load-more page counter back.
            if ("1111".equals(bean.getCode())) {
                mOrderRecyclerView.refreshComplete();
                mOrderRecyclerView.loadMoreComplete();
                // The last page is read from the nested page object of each successful answer.
                mLastpage = bean.getData().getData().getLast_page();

                // Which layout shows depends only on the rows in this answer. For example, a later
                // page that returns no rows switches to the no-data layout.
                if (bean.getData().getData().getData().size() > 0) {
                    ly_all.setVisibility(View.VISIBLE);
                    ly_no.setVisibility(View.GONE);
                } else {
                    ly_all.setVisibility(View.GONE);
                    ly_no.setVisibility(View.VISIBLE);
                }

                // Page 1 comes from a search or a refresh, so the old rows are cleared first;
                // later pages append.
                if (mPage == 1) {
                    if (customFindAdapter != null) {
                        customFindAdapter.clearData();
                    }
                }
                customFindAdapter.setData(bean.getData().getData().getData());

                // The record count is turned into text by concatenating it with an empty string.
                tv_money.setText(bean.getData().getCount() + ""); /*笔数*/
                // The sum is passed through DateUtil.round before it is displayed.
                tv_total.setText(DateUtil.round(bean.getData().getSum_money()));   /*总额*/
            } else {
                mOrderRecyclerView.refreshComplete();
                mOrderRecyclerView.loadMoreComplete();
                if (mPage > 1) {
                    mPage--;
                }
            }
        }
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        // A transport error gets the same cleanup as a failed code. For example, a failed page-3
        // request leaves mPage at 2, so the next load-more asks for page 3 again.
        if (PAYMENTRECORD.equals(action)) {
            mOrderRecyclerView.refreshComplete();
            mOrderRecyclerView.loadMoreComplete();
            if (mPage > 1) {
                mPage--;
            }
        }
    }
}
