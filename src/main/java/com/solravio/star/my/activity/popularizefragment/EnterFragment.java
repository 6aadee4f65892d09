/*
 * Shows a paged ranking list and, above it, the current user's own entry: avatar, nickname, type
 * text and rank. initData asks UserProvider for page 1. The reply comes back through
 * handleActionSuccess or handleActionError, matched by the action string, and the success path
 * appends rows, stores last_page and fills the header views. The page counter, the accumulated row
 * list and last_page are shared between the list's refresh/load-more listener and these callbacks.
 * Refresh resets to page 1 and clears the rows, load-more advances the page before requesting it,
 * and a failed or non-"1111" reply steps the page back.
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

public class EnterFragment extends BaseFragment {

    /**
     * Action key sent with each request and checked in both callbacks, so only this fragment's
     * ranking replies are handled here.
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
     * The 1-based page most recently requested. onLoadMore raises it before sending, and the
     * callbacks lower it again when that request does not succeed.
     */
    private int page = 1;
    private int limit = 10;
    private List<RankingBean.DataBeanX.DataBean> data;
    public NoDataUtil noDataUtil;
    private UserProvider userProvider;
    private BDRankingAdapter adapter;
    /**
     * Set from each "1111" reply. It is 0 until the first such reply arrives, and onLoadMore
     * compares the next page against it.
     */
    private int last_page;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bd_income;
    }

    @Override
    public void initView() {
        mContext = getActivity();
        // Calls getView(), so initView must run after the fragment's view exists. NoDataUtil is
        // given content_layout as its container.
        View viewById = getView().findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(mContext, viewById);
        userProvider = new UserProvider(mContext, this);
        adapter = new BDRankingAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrvRanking.setLayoutManager(layoutManager);
        xrvRanking.setAdapter(adapter);
    }

    public void getData(){
        // Requests the current page with a page size of 10. The last argument is "2" here, while
        // InComeFragment and SignFragment pass "1" and "3".
        userProvider.getBDranking(BDRANKING,URLs.BDRANKING,page,limit,"2");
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
            // Only code "1111" is handled; any other code leaves the list as it was, ends the
            // load-more and steps its page back.
            xrvRanking.loadMoreComplete();
            if (rankingBean.getCode().equals("1111")){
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
                // Concatenating with an empty string turns the rank into a String, so setText's
                // CharSequence overload is used.
                tvRanking.setText(""+self.getPaiming());
                if (data == null){
                    data = new ArrayList<>();
                }
                // Rows are appended, not replaced. For example, two replies of 10 rows leave 20
                // rows. This is why onRefresh must clear the list before asking for page 1.
                data.addAll(rankingBean.getData().getData());
                adapter.setData(data);
                // If the first page comes back empty and there are no earlier rows, the count is 0
                // and the empty state is shown instead of the list.
                if (adapter != null && adapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(xrvRanking);
                } else {
                    noDataUtil.ListViewEmpty(xrvRanking, null, null,-1);
                }
            } else if (page > 1) {
                // Undoes onLoadMore's increment so the next load-more asks for the same page
                // again. Page 1 is never lowered.
                page = page - 1;
            }
        }
    }

    @Override
    public void initListener() {
        xrvRanking.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resets paging and clears the shared list before sending, so the page-1 reply is
                // not appended after old rows.
                page =1;
                if (data != null){
                    data.clear();
                    adapter.setData(data);
                }
                getData();
                // Stops the refresh indicator as soon as getData returns, not when the reply
                // arrives in the callbacks.
                xrvRanking.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                page = page+1;
                // Example: with last_page 3 and page 3, the increment gives 4. It is put back to
                // 3, a toast is shown, the spinner is stopped, and no request is sent.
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
            // Ends the load-more spinner and steps the page back, as the non-"1111" success path
            // does, so a retry requests the same page.
            xrvRanking.loadMoreComplete();
            if (page > 1) {
                page = page - 1;
            }
        }
    }
}
