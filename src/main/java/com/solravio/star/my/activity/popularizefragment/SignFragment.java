/*
 * Shows a paged ranking list and the user's own header entry, requested with "3" as the last
 * getBDranking argument. initView builds the list, initData sends the first request through
 * UserProvider, and the action-keyed callbacks append rows, record last_page and fill the header.
 * The page counter, the row list and last_page are shared between the list's refresh/load-more
 * listener and the callbacks. Refresh restarts at page 1 with an empty list, load-more moves
 * forward until last_page, and an unsuccessful reply steps the page back.
 */
package com.solravio.star.my.activity.popularizefragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.BDRankingAdapter;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.RankingBean;
import com.solravio.star.provider.UserProvider;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SignFragment extends BaseFragment {

    /**
     * Key sent with each request and matched in both callbacks, so only replies to this request
     * are handled here.
     */
    private String BDRANKING = "bd_ranking";
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.rl_my_info)
    RelativeLayout rlMyInfo;
    @BindView(R.id.xrv_ranking)
    XRecyclerView xrvRanking;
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
    /**
     * The 1-based page most recently requested. It is raised in onLoadMore and lowered when that
     * request does not succeed.
     */
    private int page = 1;
    private int limit = 10;
    public NoDataUtil noDataUtil;
    /**
     * 0 until the first "1111" reply. onLoadMore stops advancing past it.
     */
    private int last_page;
    private List<RankingBean.DataBeanX.DataBean> data;
    private UserProvider userProvider;
    private BDRankingAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bd_income;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        // Must run after the fragment's view exists, because it calls getView(). NoDataUtil is
        // given content_layout.
        View viewById = getView().findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(mContext, viewById);
        userProvider = new UserProvider(mContext, this);
        adapter = new BDRankingAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvRanking.setLayoutManager(layoutManager);
        xrvRanking.setAdapter(adapter);
    }

    public void getData() {
        // Page size is 10. The last argument "3" differs from the "1" and "2" the other ranking
        // fragments pass.
        userProvider.getBDranking(BDRANKING,URLs.BDRANKING,page,limit,"3");
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (action.equals(BDRANKING)){
            RankingBean rankingBean = (RankingBean)result;
            // Responses with any other code end the pending load-more and step the page back.
            if (rankingBean.getCode().equals("1111")){
                // The spinner is stopped inside each branch, after the code check, so both
                // outcomes end the pending load-more.
                xrvRanking.loadMoreComplete();
                last_page = rankingBean.getData().getLast_page();
                RankingBean.DataBeanX.SelfBean self = rankingBean.getData().getSelf();
                if (!TextUtils.isEmpty(self.getAvatar())){
                    Glide.with(mContext).load(self.getAvatar()).into(ivHead);
                }
                if (!TextUtils.isEmpty(self.getType())){
                    tvAddress.setText(self.getType());
                }
                if (!TextUtils.isEmpty(self.getNick_name())){
                    tvName.setText(self.getNick_name());
                }
                // The empty-string concatenation makes a String, so setText takes the CharSequence
                // overload.
                tvRanking.setText(""+self.getPaiming());
                if (data == null){
                    data = new ArrayList<>();
                }
                // Appends rather than replaces. For example, pages 1 to 3 of 10 rows each leave 30
                // rows. onRefresh must clear the list for page 1.
                data.addAll(rankingBean.getData().getData());
                adapter.setData(data);
                // Shows the empty state only when no rows have been gathered, such as an empty
                // first page.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(xrvRanking);
                } else {
                    noDataUtil.ListViewEmpty(xrvRanking, null, null,-1);
                }
            } else {
                xrvRanking.loadMoreComplete();
                if (page > 1) {
                    // Steps back from the page onLoadMore moved to, so the next load-more repeats
                    // it. Page 1 is never lowered.
                    page = page - 1;
                }
            }
        }

    }

    @Override
    public void initListener() {
        xrvRanking.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets the page and clears the rows before sending, so the page-1 reply starts a
                // fresh list.
                page =1;
                if (data != null){
                    data.clear();
                    adapter.setData(data);
                }
                getData();
                // Ends the refresh indicator right after sending, without waiting for the reply.
                xrvRanking.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                page = page+1;
                // Example: with last_page 4 and page 4, the increment gives 5. It is reset to 4, a
                // toast is shown, the spinner is stopped and nothing is sent.
                if (page > last_page){
                    page = last_page;
                    ToastUtil.showMessage(mContext,"没有更多数据");
                    xrvRanking.loadMoreComplete();
                    return;
                }
                getData();
            }
        });
    }

    @Override
    public void handleActionError(String action, String error, Exception e, Object obj) {
        super.handleActionError(action, error, e, obj);
        if (BDRANKING.equals(action)) {
            // A failed request gets the same handling as a non-"1111" reply: the spinner stops and
            // the page moves back for a retry.
            xrvRanking.loadMoreComplete();
            if (page > 1) {
                page = page - 1;
            }
        }
    }
}
