/*
 * Shows one user's consumption profile at one mall, with a paged list below the header; both ids
 * come from the MallId and user_id intent extras. initData asks mapProvider for page mPage under
 * the user_analyze tag. Each successful reply redraws the header (avatar, name, signature, totals
 * and coupon count), records the list's last page, clears the adapter on page 1, hands it the rows
 * and then toggles the empty view. Load-more moves mPage up to mLastpage at most, and a failure
 * moves it back by one, never below 1.
 */
package com.solravio.star.my.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.UserAnalyzeAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLConfig;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.UserAnalyzeBean;
import com.solravio.star.provider.MapProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.GlideRoundTransform;

/**
 * 用户分析
 */
public class MyShopLineNumberAnalyzeActivity extends BaseActivity {
    @BindView(R.id.tv_middel)
    TextView tvTitle;
    @BindView(R.id.imageView_user_img)
    ImageView iv_user;
    @BindView(R.id.textView_user_name)
    TextView tv_name;
    @BindView(R.id.textView_qiamming)
    TextView tv_qm;
    @BindView(R.id.textView_xiaofeicishu)
    TextView tv_xfcs;
    @BindView(R.id.textView_zongxiaofei)
    TextView tv_zxf;
    @BindView(R.id.textView_xiaofeiquan)
    TextView tv_cyq;
    @BindView(R.id.act_user_analyze)
    XRecyclerView mOrderRecyclerView;


    private NoDataUtil noDataUtil;
    private UserAnalyzeAdapter userAnalyzeAdapter;

    private int mPage = 1;
    private int mLastpage = 0;
    private int mLimit = 15;

    private String mMallId;
    /**
     * User whose profile and list are requested, read from the user_id extra.
     */
    private String userId;

    private MapProvider mapProvider;

    private String USERANALYZE = "user_analyze";//用户分析
    @Override
    public void initView() {
        tvTitle.setText("用户分析");
        View view = findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(mContext, view);

        Intent intent = getIntent();
        mMallId = intent.getStringExtra("MallId");
        userId = intent.getStringExtra("user_id");
        mapProvider = new MapProvider(this, this);
        // The adapter is created only if none exists yet.
        if (userAnalyzeAdapter == null) {
            userAnalyzeAdapter = new UserAnalyzeAdapter(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mOrderRecyclerView.setLayoutManager(layoutManager);
        mOrderRecyclerView.setAdapter(userAnalyzeAdapter);
    }

    @Override
    public void initData() {
        // Sends both ids along with the page and limit as strings.
        mapProvider.userAnalyze(USERANALYZE, URLs.USERANALYZE, userId, mMallId, String.valueOf(mPage), String.valueOf(mLimit));
    }

    @Override
    public void initListener() {

        mOrderRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Rows are not cleared here; the page-1 reply clears the adapter before adding its
                // rows.
                mPage = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // With mPage 1 and mLastpage 1, mPage becomes 2, is set back to 1 and only the
                // toast shows.
                mPage++;
                if (mPage > mLastpage) {
                    mPage = mLastpage;
                    mOrderRecyclerView.loadMoreComplete();
                    ToastUtils.showToast(mContext, "没有更多数据");
                } else {
                    initData();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_analyze;
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (USERANALYZE.equals(action)) {
            UserAnalyzeBean userAnalyzeBean = (UserAnalyzeBean) result;
            // Both loading states end on any reply, since the reply does not record which gesture
            // sent the request.
            mOrderRecyclerView.refreshComplete();//刷新完成
            mOrderRecyclerView.loadMoreComplete();
            if (userAnalyzeBean.getCode().equals("1111")) {
                // An empty avatar path loads the bundled logo. Otherwise the path is appended to
                // the base URL, and the logo is shown if loading fails.
                if (TextUtils.isEmpty(userAnalyzeBean.getData().getAvatar())) {
                    Glide.with(mContext).load(R.mipmap.icon_base_logo).transform(new GlideRoundTransform(mContext, 90)).into(iv_user);
                } else {
                    Glide.with(mContext).load(URLConfig.getBaseUrl() + userAnalyzeBean.getData().getAvatar()).transform(new GlideRoundTransform(mContext, 90)).error(R.mipmap.icon_base_logo).into(iv_user);
                }
                // The header is rewritten on every successful page, load-more pages included.
                tv_name.setText(userAnalyzeBean.getData().getNick_name());
                tv_qm.setText(userAnalyzeBean.getData().getUser_sign());
                // The amount and the coupon count are formatted through DateUtil.round before the
                // labels are added.
                tv_zxf.setText("总消费：¥" + DateUtil.round(userAnalyzeBean.getData().getTotal_order_amount()));
                tv_xfcs.setText("消费次数：" + userAnalyzeBean.getData().getOrder_time());
                tv_cyq.setText("持有券：" + DateUtil.round(userAnalyzeBean.getData().getCoupon_nubmer()));

                // The last page comes from the nested list, not from the top-level data.
                mLastpage = userAnalyzeBean.getData().getList().getLast_page();
                // Clearing only on page 1 lets a refresh replace the list while later pages add to
                // it.
                if (mPage == 1 && userAnalyzeAdapter != null) {
                    userAnalyzeAdapter.clearData();
                }
                userAnalyzeAdapter.setData(userAnalyzeBean.getData().getList().getData());
            } else if (mPage > 1) {
                mPage--;
            }
            // Runs even after a failed code, so a first page that never loaded shows the empty
            // view.
            if (null == userAnalyzeAdapter || userAnalyzeAdapter.getItemCount() <= 0) {
                noDataUtil.ListViewEmpty(mOrderRecyclerView, null, null, -1);
            } else {
                noDataUtil.ListViewNoEmpty(mOrderRecyclerView);
            }
        }
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        if (USERANALYZE.equals(action)) {
            mOrderRecyclerView.refreshComplete();
            mOrderRecyclerView.loadMoreComplete();
            // A failed load-more rolls mPage back, so the next attempt asks for the same page.
            if (mPage > 1) {
                mPage--;
            }
        }
    }
}
