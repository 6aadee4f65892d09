/*
 * Sets up the popularize home screen: a vertical list backed by DevelopInfoListAdapter, and one
 * "GetDevelopInfo" request sent through UserProvider from initView. The provider's replies come
 * back to this activity's handleAction methods, where the success handler matches them by action
 * tag. The back icon closes the screen, and clicks on the two bound ids all go through onClick.
 */
package com.solravio.star.my.activity.popularize;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.DevelopInfoListAdapter;
import com.solravio.star.base.BaseActivity;
import com.solravio.star.provider.UserProvider;

public class PopularizeHomeActivity extends BaseActivity {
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
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.member_level)
    ImageView memberLevel;
    @BindView(R.id.as_agent)
    ImageView asAgent;
    @BindView(R.id.question_mark_message)
    TextView questionMarkMessage;
    @BindView(R.id.question_mark)
    ImageView questionMark;
    @BindView(R.id.m_recycler_view)
    XRecyclerView mRecyclerView;
    @BindView(R.id.see_detailed_rules)
    TextView seeDetailedRules;
    @BindView(R.id.membership_privileges)
    TextView membershipPrivileges;
    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.detail_report)
    LinearLayout detailReport;
    @BindView(R.id.quick_withdrawal)
    LinearLayout quickWithdrawal;
    @BindView(R.id.links_convert)
    LinearLayout linksConvert;
    @BindView(R.id.favorite)
    LinearLayout favorite;
    @BindView(R.id.high_commission)
    LinearLayout highCommission;
    /**
     * Created with this activity as its callback, so replies to its requests arrive at the
     * handleAction overrides below.
     */
    private UserProvider mUserProvider;
    private DevelopInfoListAdapter mDevelopInfoListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_popularize_home;
    }

    @Override
    public void initView() {
        //线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        //创建Adapter
        mDevelopInfoListAdapter = new DevelopInfoListAdapter(this);
        //设置Adapter
        mRecyclerView.setAdapter(mDevelopInfoListAdapter);
        // The request is sent from initView, not onResume, so returning to this screen does not
        // fetch the list again.
        mUserProvider = new UserProvider(this, this);
        mUserProvider.getDevelopInfo("GetDevelopInfo");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void handleActionStart(String action) {
        super.handleActionStart(action);
    }

    @Override
    public void handleActionFinish(String action) {
        super.handleActionFinish(action);
    }

    @Override
    public void handleActionSuccess(String action, Object response) {
        super.handleActionSuccess(action, response);
        // The tag matches the one given to getDevelopInfo, which is how this reply is told apart
        // from others.
        if ("GetDevelopInfo".equals(action)) {

        }
    }

    @Override
    public void handleActionError(String action, String serverCode, Exception exError, Object response) {
        super.handleActionError(action, serverCode, exError, response);
    }


    /**
     * Called by the listeners PopularizeHomeActivity_ViewBinding sets on iv_left and
     * question_mark.
     */
    @OnClick({R.id.iv_left, R.id.question_mark})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.question_mark:

                break;
        }
    }
}
