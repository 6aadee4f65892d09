/*
 * Shows daily earnings as a list loaded page by page with a date cursor, together with a coupon
 * count and a head image. getData reads the last known location from BaseApplication.mLatLng and
 * sends it with the current next_date cursor under the "everyday_earning" tag. handleActionSuccess
 * puts a summary row in front of the returned rows, sets the head image and stores the next
 * cursor. That cursor switches load-more on or off. Pull-to-refresh is disabled, so load-more and
 * onResume, which clears the list and restarts from an empty cursor, are the only ways a fetch
 * begins.
 */
package com.solravio.star.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.EveryDayEarningAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.My_EarningBean;
import com.solravio.star.common.WebActivity;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.LogUtils;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtils;

import java.util.List;

import org.feezu.liuli.timeselector.Utils.TextUtil;

/**
 * 每日收益
 */
public class EverydayEarningActivity extends BaseActivity {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_middel)
    TextView tvMiddel;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.title_content)
    RelativeLayout titleContent;
    @BindView(R.id.rv_my_earning)
    XRecyclerView rvMyEarning;
    @BindView(R.id.empty_content)
    TextView emptyContent;
    @BindView(R.id.empty_bar)
    ProgressBar emptyBar;
    @BindView(R.id.content_error_empty)
    LinearLayout contentErrorEmpty;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.text_empty)
    TextView textEmpty;
    @BindView(R.id.text_empty_down)
    TextView textEmptyDown;
    @BindView(R.id.empty_content_view)
    LinearLayout emptyContentView;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    private Context mContext;
    private EveryDayEarningAdapter adapter;
    private UserProvider userProvider;
    /**
     * Action tag that pairs requests with their success and error callbacks.
     */
    private String EVEARYDAY_EARNING = "everyday_earning";
    public NoDataUtil noDataUtil;

    /**
     * Date cursor for paging: it is empty for the newest page and is replaced by the server's
     * next_date after each successful response.
     */
    private String next_date = "";

    private double latitude, longitude;
    /**
     * String forms of the coordinates sent with each request; they stay null until a location has
     * been seen and keep their last values when none is available.
     */
    private String Lat, Lng;

    @BindView(R.id.tv_left)
    TextView tvLeft;

    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_ticket)
    TextView tvTicket;
    @BindView(R.id.rl_go_coupon)
    RelativeLayout rlGoCoupon;

    @Override
    public void initView() {
        mContext = this;
        tvMiddel.setText("每日收益");
        userProvider = new UserProvider(mContext, this);
        // Turns off pull-to-refresh, so the empty onRefresh is not reached by pulling, and paging
        // runs only through load-more.
        rvMyEarning.setPullRefreshEnabled(false);
        adapter = new EveryDayEarningAdapter(mContext);
        rvMyEarning.setLayoutManager(new LinearLayoutManager(this));
        rvMyEarning.setAdapter(adapter);
        View view = findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(mContext, view);

    }

    @Override
    public void initListener() {
        rvMyEarning.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Loads the page that the stored next_date cursor points to.
                getData();
            }
        });
    }


    public void getLngAndLat() {

        // Copies the coordinates only when a location fix exists; otherwise the previous Lat and
        // Lng are sent again.
        if (BaseApplication.mLatLng != null) {
            longitude = BaseApplication.mLatLng.longitude;
            latitude = BaseApplication.mLatLng.latitude;

            Lng = String.valueOf(longitude);
            Lat = String.valueOf(latitude);

            Log.e("-----", "经度: " + Lng + "纬度" + Lat);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_everyday_earning;
    }

    public void getData() {
        getLngAndLat();
        // Sends the current coordinates and cursor; an empty next_date asks for the newest data.
        userProvider.getMy_Earning(EVEARYDAY_EARNING, URLs.MY_EARNING, Lat, Lng, next_date);
    }

    @Override
    public void initData() {

    }


    /**
     * Clears the list and resets next_date on every resume, so the reload starts from the
     * newest.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Clears the shown rows and resets the cursor so the reload starts from the newest data
        // instead of merging with the previous session.
        adapter.clearData();
        next_date = "";
        getData();
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(EVEARYDAY_EARNING)) {
            // Stops the load-more footer before the code check, so it also stops on a failure
            // code.
            rvMyEarning.loadMoreComplete();
            My_EarningBean bean = (My_EarningBean) result;
            if (bean.getCode().equals("1111")) {


                My_EarningBean.DataBeanX data = bean.getData();

                // Concatenating with "" turns the coupon total into text.
                tvTicket.setText(data.getAllcoupon() + "");
                // The default head image is set first and is replaced below only when the first
                // server row has a logo.
                Glide.with(mContext)
                        .load(R.drawable.default_head_image)
                        .into(ivHead);

                List<My_EarningBean.DataBeanX.DataBean> lists = data.getData();


                if (lists != null && lists.size() > 0) {


                    // Builds a summary row that stores all_earnings in the address field and
                    // now_date in the logo field, with an empty mall_id.
                    My_EarningBean.DataBeanX.DataBean dataBean = new My_EarningBean.DataBeanX.DataBean();
                    dataBean.setAddress(bean.getData().getAll_earnings() + "");
                    dataBean.setLogo(bean.getData().getNow_date() + "");
                    dataBean.setMall_id("");

                    // Inserting at index 0 moves the first server row to index 1, which is why the
                    // logo is read from index 1; for example, 5 returned rows become 6, and row 1
                    // is the first one from the server.
                    lists.add(0, dataBean);


                    String logo = lists.get(1).getLogo();
                    if (!TextUtils.isEmpty(logo)) {

                        Glide.with(mContext)
                                .load(logo)
                                .into(ivHead);

                    } else {
                        Glide.with(mContext)
                                .load(R.drawable.default_head_image)
                                .into(ivHead);


                    }
                }
                // Stores the cursor for the next load-more; when it is empty, load-more is turned
                // off because there is no further page to request.
                next_date = data.getNext_date();

                if (TextUtil.isEmpty(next_date)) {
                    rvMyEarning.setLoadingMoreEnabled(false);
                } else {
                    rvMyEarning.setLoadingMoreEnabled(true);
                }

                adapter.setData(lists);

                // Shows the empty state when the adapter ends up with no rows, and the list
                // otherwise.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(rvMyEarning);
                } else {
                    noDataUtil.ListViewEmpty(rvMyEarning, null, null, -1);
                }
            } else {

                // A code other than "1111" is only logged; the list, cursor and load-more state
                // stay as they were.
                LogUtils.e(bean.getMessage());
            }
        }
    }

    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object extra) {
        super.handleActionError(action, errorMsg, e, extra);
        if (action.equals(EVEARYDAY_EARNING)) {
            // On error only the footer is stopped; next_date is unchanged, so the next load-more
            // asks for the same page again.
            rvMyEarning.loadMoreComplete();
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_rule, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_rule:
                //                设置跳转类型
                Bundle bundle = new Bundle();
                // Passes the rule title to WebActivity under the "AmountPublic" key.
                bundle.putString("AmountPublic", "每日收益规则");
                IntentUtils.JumpTo(mContext, WebActivity.class, bundle);
                break;
            case R.id.rl_go_coupon:
                ToastUtils.showToast(mContext, "即刻扫券");

                break;
            case R.id.tv_right:
                // The right title text only shows a toast and does not navigate.
                ToastUtils.showToast(mContext, "收益记录");
                break;
        }
    }
}
