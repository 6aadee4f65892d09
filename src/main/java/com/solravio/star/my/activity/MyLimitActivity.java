/*
 * Shows the user's credit figures and a paged list fed to MyInviteAdapter. getData asks
 * UserProvider.getMy_limit for the current page under the request code MY_LIMIT.
 * handleActionSuccess appends that page's items to the activity-owned list data, hands it to the
 * adapter and fills the amount texts, while handleActionError rolls page back. Refresh and
 * onResume both empty data and restart at page 1. Counts and the amount from the latest successful
 * reply are saved in fields and passed on when the invite button opens InviteFriendActivity.
 */
package com.solravio.star.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.MyInviteAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.MyLimitBean;
import com.solravio.star.common.WebActivity;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyLimitActivity extends BaseActivity {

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
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_yestday_grow)
    TextView tvYestdayGrow;
    @BindView(R.id.tv_available_credit)
    TextView tvAvailableCredit;
    @BindView(R.id.rl_go_rule)
    RelativeLayout rlGoRule;
    @BindView(R.id.btn_invite)
    Button btnInvite;
    @BindView(R.id.rv_my_invite)
    XRecyclerView rvMyInvite;
    private UserProvider userProvider;
    private String MY_LIMIT = "my_limit";
    private int page = 1;
    private int size = 15;
    private int last_page;
    private Context mContext;
    /**
     * Owned here and handed to the adapter; null until the first successful reply, then cleared
     * and refilled rather than replaced.
     */
    private List<MyLimitBean.DataBeanXX.DataBeanX.DataBean> data;
    private MyInviteAdapter adapter;
    /**
     * Zero until a successful reply sets them; read only when the invite screen is opened.
     */
    private int mall_num, user_num;
    /**
     * Whole part of the reply's amount, shown in tvLimit and forwarded as a string.
     */
    private int amount;
    /**
     * One Bundle is shared by both jumps, so keys put for one screen stay in it for later jumps.
     */
    private Bundle bundle;
    @Override
    public int getLayoutId() {
        return R.layout.activity_mylimit;
    }

    @Override
    public void initView() {
        mContext = this;
        tvMiddel.setText("我的额度");
        userProvider = new UserProvider(mContext, this);
        adapter = new MyInviteAdapter(mContext);
        rvMyInvite.setLayoutManager(new LinearLayoutManager(this));
        rvMyInvite.setAdapter(adapter);
        bundle =new Bundle();
    }

    public void getData() {
        userProvider.getMy_limit(MY_LIMIT, URLs.MY_LIMIT, page, size);
    }

    @Override
    public void initListener() {
        rvMyInvite.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // data exists only after a success; emptying it and resetting the adapter keeps
                // page 1 from landing after old items.
                if (data != null) {
                    data.clear();
                    adapter.setData(data);
                }
                getData();
                rvMyInvite.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                page++;
                // With last_page 2, page goes from 2 to 3, is set back to 2, and a toast replaces
                // the request.
                if (page > last_page) {
                    page = last_page;
                    ToastUtil.showMessage(getApplication(), "没有更多数据");
                    rvMyInvite.loadMoreComplete();
                } else {
                    getData();
                }

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleActionSuccess(String requestCode, Object obj) {
        super.handleActionSuccess(requestCode, obj);
        if (requestCode.equals(MY_LIMIT)) {
            // Only load-more is stopped here; onRefresh stops its own spinner right after sending
            // the request.
            rvMyInvite.loadMoreComplete();
            MyLimitBean limitBean = (MyLimitBean) obj;
            if (limitBean.getCode().equals("1111")) {
                last_page = limitBean.getData().getData().getLast_page();
                List<MyLimitBean.DataBeanXX.DataBeanX.DataBean> list = limitBean.getData().getData().getData();
                if (data == null) {
                    data = new ArrayList<>();
                }
                // Appends, since refresh and onResume have already emptied data before page 1 is
                // asked for.
                data.addAll(list);
                mall_num = limitBean.getData().getMall_num();
                user_num = limitBean.getData().getUser_num();
                if(!TextUtils.isEmpty(limitBean.getData().getAmount())){
                    // The decimal string is truncated, so "1234.56" becomes 1234; an empty amount
                    // leaves both this field and tvLimit unchanged.
                    amount = (int) Double.parseDouble(limitBean.getData().getAmount());
                    tvLimit.setText(String.valueOf(amount));
                }
                tvYestdayGrow.setText("昨日增长 ↑ " + limitBean.getData().getYesterdayAmount());
                tvAvailableCredit.setText("可用额度：" + limitBean.getData().getLeft_amount());
                // The same list instance is passed each time, now holding every page loaded so
                // far.
                adapter.setData(data);
            }
        }
    }

    @Override
    public void handleActionError(String action, String errorMsg, Exception e, Object extra) {
        super.handleActionError(action, errorMsg, e, extra);
        if (action.equals(MY_LIMIT)) {
            rvMyInvite.loadMoreComplete();
            // If the load from page 2 to 3 failed, page goes back to 2 so the next load-more asks
            // for 3 again.
            if (page > 1) {
                page -= 1;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        if (data != null) {
            data.clear();
            adapter.setData(data);
        }
        getData();
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.rl_go_rule, R.id.btn_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                break;
            case R.id.rl_go_rule:
                bundle.putString("AmountPublic","额度规则");
                IntentUtils.JumpTo(mContext,WebActivity.class,bundle);
                break;
            case R.id.btn_invite:

                // Values come from the last successful reply, or are zero if none has arrived.
                bundle.putInt("mall_num",mall_num);
                bundle.putInt("user_num",user_num);
                bundle.putString("amount",String.valueOf(amount));
                IntentUtils.JumpTo(mContext, InviteFriendActivity.class,bundle);

                break;
        }
    }
}
