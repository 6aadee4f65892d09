/*
 * Shows a partner's earnings summary and a paged list of income records, both fetched through
 * UserProvider, whose replies come back to handleActionSuccess or handleActionError tagged with an
 * action string. Each onResume asks for the summary ("GetPartnerData") and restarts the list at
 * page 1 with the latest coordinates from BaseApplication. Pull-to-refresh and load-more on the
 * XRecyclerView move mPage and send the list request again. Each successful page is appended to
 * the shared data list, which is handed to the adapter. The summary's date value decides whether
 * the withdraw button opens the withdrawal screen, and the withdraw value is cached under
 * "income_money".
 */
package com.solravio.star.my.activity.popularize;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PopularizeActivity extends BaseActivity {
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
    @BindView(R.id.become_driving_force)
    TextView becomeDrivingForce;
    @BindView(R.id.accumulated_earnings)
    TextView accumulatedEarnings;
    @BindView(R.id.today_earnings)
    TextView todayEarnings;
    @BindView(R.id.click_details)
    TextView clickDetails;
    @BindView(R.id.tv_integral_rule)
    TextView tvIntegralRule;
    @BindView(R.id.m_recycler_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.all_malls)
    TextView allMalls;
    @BindView(R.id.bicycle)
    ImageView bicycle;
    @BindView(R.id.tv_my_income)
    TextView tvMyIncome;
    @BindView(R.id.tv_apply_withdraw)
    TextView tvApplyWithdraw;
    private IncomeDetailsAdapter mIncomeDetailsAdapter;
    private NoDataUtil noDataUtil;
    private double longitude;
    private double latitude;
    /**
     * Current 1-based page sent with each list request; refresh and onResume reset it to 1,
     * load-more raises it, and a failed or rejected page lowers it again.
     */
    private int mPage = 1;
    /**
     * Rows requested per page, sent with mPage on every list call.
     */
    private int mSize = 5;
    /**
     * Last page reported by the server (last_page), used by onLoadMore to stop at the end; it is 0
     * until a list page succeeds.
     */
    private int totalPage = 0;
    /**
     * Rows gathered across all loaded pages, created lazily on the first successful page; this
     * same list instance is passed to the adapter each time.
     */
    private List<PopuarizeListBeanRes.DataBeanX.DataBean> data;
    private UserProvider userProvider;//provider
    private PopularizeBeanRes beanRes;
    /**
     * Taken from the partner summary; while it is 0, the withdraw button only shows a toast, so
     * withdrawal stays blocked until a successful GetPartnerData reply sets it.
     */
    private int date;

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_details;
    }

    @Override
    public void initView() {
        // mContext must be set before UserProvider and NoDataUtil are built from it below.
        mContext = this;
        tvMiddel.setText("BD");
        tvRight.setText("排行榜");
        tvRight.setTextColor(Color.parseColor("#FE0002"));
        // The activity is passed as the callback, so replies to every request made through this
        // provider come back to this class's handleAction methods.
        userProvider = new UserProvider(mContext, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mIncomeDetailsAdapter = new IncomeDetailsAdapter(this);
        mRecyclerView.setAdapter(mIncomeDetailsAdapter);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setPullRefreshEnabled(true);
        View mView = findViewById(R.id.content_layout);
        // NoDataUtil switches content_layout between the list and an empty-state view, based on
        // the adapter count after each page.
        noDataUtil = new NoDataUtil(mContext, mView);
    }

    @Override
    public void initData() {
    }

    /**
     * The action tag "PopularizeList" is the key that handleActionSuccess and handleActionError
     * match on, so it must stay in step with them.
     */
    private void getData(String latitude,String longitude) {
        userProvider.PopularizeList("PopularizeList",latitude,longitude,mPage,mSize);
    }

    /**
     * Keeps the previous values when no location is cached; on a first run that means both stay
     * 0.0 and the request sends "0.0".
     */
    public void getLngAndLat() {
        if (BaseApplication.mLatLng != null) {
            longitude = BaseApplication.mLatLng.longitude;
            latitude = BaseApplication.mLatLng.latitude;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        userProvider.getPartnerData("GetPartnerData");
        // Order matters: clear the adapter, refresh the coordinates, reset to page 1, and only
        // then request, so the first page is asked for with current coordinates.
        mIncomeDetailsAdapter.clearData();
        getLngAndLat();
        mPage = 1;
        getData(String.valueOf(latitude), String.valueOf(longitude));
    }

    @Override
    public void handleActionSuccess(final String action, Object response) {
        super.handleActionSuccess(action, response);
        if (action.equals("PopularizeList")) {
            // Both indicators are stopped because the reply does not say whether it came from a
            // refresh or a load-more.
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
            PopuarizeListBeanRes beanRes = (PopuarizeListBeanRes) response;
            // Only code "1111" is treated as success; any other code leaves the list unchanged
            // and, past page 1, undoes the page step.
            if (beanRes.getCode().equals("1111")) {
                totalPage = beanRes.getData().getLast_page();
                if (data == null) {
                    data = new ArrayList();
                }
                // Appends rather than replaces: with mSize 5, the reply to page 2 brings the list
                // from 5 rows to 10.
                data.addAll(beanRes.getData().getData());
                mIncomeDetailsAdapter.setData(data);
                // The empty view appears only when no rows are held at all, so an empty later page
                // keeps the earlier rows on screen.
                if (null != mIncomeDetailsAdapter && mIncomeDetailsAdapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(mRecyclerView);
                } else {
                    noDataUtil.ListViewEmpty(mRecyclerView, null, null, -1);
                }
            } else if (mPage > 1) {
                // Stepping back lets the next load-more ask for the same page again instead of
                // skipping it.
                mPage -= 1;
            }

        }
        if (action.equals("GetPartnerData")) {
            beanRes = (PopularizeBeanRes) response;
            if (beanRes.getCode().equals("1111")) {
                date = beanRes.getData().getDate();
                // The withdraw value is rounded through DateUtil.round and stored in the app cache
                // under "income_money".
                BaseApplication.getACache().put("income_money", DateUtil.round(beanRes.getData().getWithdraw_value()));
                // The "0.00" pattern always gives two decimals, so 3.5 is shown as "¥3.50" and 12
                // as "¥12.00".
                accumulatedEarnings.setText("¥"+new DecimalFormat("0.00").format(beanRes.getData().getAll_earnings()));
                todayEarnings.setText("¥"+new DecimalFormat("0.00").format(beanRes.getData().getToday_earnings()));
                allMalls.setText("-" + beanRes.getData().getAll_malls() + "个商家");
                tvMyIncome.setText("工资收入："+beanRes.getData().getWage_value());
            }
        }
    }
    /**
     * Called by the click listeners set up in PopularizeActivity_ViewBinding for the five ids
     * listed here.
     */
    @OnClick({R.id.click_details,R.id.iv_left,R.id.tv_apply_withdraw,R.id.tv_integral_rule,R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.click_details:
                IntentUtils.JumpTo(mContext, PopularizeViewRulesActivity.class);
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_apply_withdraw:
                // Any non-zero date opens the withdrawal screen; 0, including before the summary
                // has loaded, only shows the toast.
                if (date == 0){
                    ToastUtil.showMessage(mContext,"不是15号，暂不能提现");
                } else {
                    IntentUtils.JumpTo(mContext, MyInComeWithdrawalsActivity.class);
                }
                break;
            case R.id.tv_integral_rule:
                IntentUtils.JumpTo(mContext, PopularizeViewRulesActivity.class);
                break;
            case R.id.tv_right:
                IntentUtils.JumpTo(mContext, RankingActivity.class);
                break;
        }
    }


    /**
     * Umeng share callbacks that report the outcome by toast; the error toast adds the throwable's
     * message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(PopularizeActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(PopularizeActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(PopularizeActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI, so a share flow that returns through an
        // activity result can finish and reach its listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void initListener() {
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clears the rows in place and pushes the empty list to the adapter, so old rows
                // do not stay on screen while page 1 reloads.
                mPage = 1;
                if (data != null) {
                    data.clear();
                    mIncomeDetailsAdapter.setData(data);
                }
                getData(String.valueOf(latitude), String.valueOf(longitude));
            }

            @Override
            public void onLoadMore() {
                // Past the last page, the step is undone and no request is sent: with totalPage 3
                // and mPage 3, mPage becomes 4, is set back to 3, and a toast shows.
                mPage += 1;
                if (mPage > totalPage) {
                    mPage = totalPage;
                    ToastUtil.showMessage(getApplication(),"没有更多数据");
                    // The loading indicator is stopped here because no reply will arrive to stop
                    // it.
                    mRecyclerView.loadMoreComplete();
                    return;
                }
                getData(String.valueOf(latitude), String.valueOf(longitude));
            }
        });
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        if ("PopularizeList".equals(action)) {
            // A failed list request stops both indicators and, past page 1, undoes the load-more
            // step so the same page is tried next time.
            mRecyclerView.refreshComplete();
            mRecyclerView.loadMoreComplete();
            if (mPage > 1) {
                mPage -= 1;
            }
        }
    }
}
