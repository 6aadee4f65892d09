/*
 * Loads a paged list of users from the attention-user-list endpoint through TopicProvider and
 * shows it in an XRecyclerView. Each row can open UserActivity for its to_uid or send an
 * attention-user request for that user. Each request carries an action key, and its result arrives
 * in handleActionSuccess or handleActionError, which branch on that key. The page counter is
 * shared by refresh, load-more, onResume and setUserVisibleHint: it is set before getData runs,
 * and it is stepped back when a later page fails. removePosition carries the tapped row from the
 * click to the success callback so the adapter can update that row.
 */
package com.solravio.star.permute.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solravio.star.R;
import com.solravio.star.adapter.AttentionAdapter;
import com.solravio.star.base.BaseFragment;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.AttentionBean;
import com.solravio.star.bean.GivePraise;
import com.solravio.star.permute.UserActivity;
import com.solravio.star.provider.TopicProvider;
import com.solravio.star.utils.IntentUtils;
import com.solravio.star.utils.NoDataUtil;
import com.solravio.star.utils.ToastUtils;

/**
 * 美食话题/关注
 */
public class FoodAttentionFragment extends BaseFragment {

    /**
     * Assigned by FoodAttentionFragment_ViewBinding, so it is null before binding and again after
     * unbind.
     */
    @BindView(R.id.gourment_recycler_list)
    XRecyclerView attentionRecyclerView;


    private AttentionAdapter attentionAdapter;
    private TopicProvider topicProvider;
    private Context mContext;
    private NoDataUtil noDataUtil;

    /**
     * page is the next page number to request, starting at 1; limits is the page size sent with
     * every list request.
     */
    private int page = 1, limits = 10;
    /**
     * Last page number reported by the latest successful list response; it stays 0 until one
     * arrives.
     */
    private int lastPager;
    /**
     * Adapter position of the last row whose attention button was tapped; it is read only when the
     * response arrives, so a second tap before then replaces it.
     */
    private int removePosition;
    /**
     * Top visible row and its pixel offset, captured by the scroll listener and reapplied in
     * initView.
     */
    private int lastPosition = 0, lastOffset = 0;

    LinearLayoutManager layoutManager;

    /**
     * Action keys that let the shared callbacks tell an attention request from a list request.
     */
    private static String ATTENTION_USER = "attentionUser";
    private final String ATTENTION_USER_LIST = "attentionUserList";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_food_attentions;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mContext = getActivity();
        topicProvider = new TopicProvider(mContext, this);
        attentionAdapter = new AttentionAdapter(mContext);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        attentionRecyclerView.setLayoutManager(layoutManager);
        attentionRecyclerView.setLoadingMoreEnabled(true);
        attentionRecyclerView.setAdapter(attentionAdapter);
        View viewById = getView().findViewById(R.id.content_layout);
        noDataUtil = new NoDataUtil(getActivity(), viewById);
        // Reapplies the position saved by the scroll listener; both values start at 0, so a first
        // view starts at the top.
        layoutManager.scrollToPositionWithOffset(lastPosition, lastOffset);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while the fragment is not flagged visible; setUserVisibleHint loads the list
        // once it becomes visible.
        if (getUserVisibleHint()) {
            if (attentionAdapter != null) {
                attentionAdapter.clearData();
            }
            page = 1;
            getData();
        }
    }

    @Override
    public void initListener() {
        attentionRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Saves the first attached child's top and adapter position on each scroll-state
                // change, for initView to restore.
                View topView = layoutManager.getChildAt(0);
                lastOffset = topView.getTop();
                lastPosition = layoutManager.getPosition(topView);
            }
        });
        attentionRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                attentionAdapter.clearData();
                getData();
                attentionRecyclerView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // Example: with lastPager 3 and page 3, page becomes 4, which is over 3, so it is
                // set back to 3, a toast is shown and no request is sent.
                page++;
                if (page > lastPager) {
                    page = lastPager;
                    ToastUtils.showToast(mContext, "加载完成");
                    attentionRecyclerView.loadMoreComplete();
                    return;
                }
                getData();
                attentionRecyclerView.loadMoreComplete();
            }
        });

        attentionAdapter.setOnItemClickListener(new AttentionAdapter.OnItemClickListener() {
            @Override
            public void onImageIconClick(View view, int postion) {
                // The avatar tap and the row tap both open UserActivity with the row's to_uid
                // under "uid".
                AttentionBean.DataBeanX.DataBean dataBean = attentionAdapter.getDataBean(postion);
                Bundle bundle = new Bundle();
                bundle.putString("uid", dataBean.getTo_uid());
                IntentUtils.JumpTo(mContext, UserActivity.class, bundle);
            }

            @Override
            public void onAttentionUser(View view, int postion) {
                String to_uid = attentionAdapter.getDataBean(postion).getTo_uid();
                // Saved before the request goes out, because the success callback gets no position
                // of its own.
                removePosition = postion;
                topicProvider.myAttentionUser(ATTENTION_USER, URLs.ATTENTION_USER, to_uid);
            }

            @Override
            public void onToUser(View view, int postion) {
                AttentionBean.DataBeanX.DataBean dataBean = attentionAdapter.getDataBean(postion);
                Bundle bundle = new Bundle();
                bundle.putString("uid", dataBean.getTo_uid());
                IntentUtils.JumpTo(mContext, UserActivity.class, bundle);
            }
        });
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
    public void handleActionError(String action, String errorType, Exception e, Object data) {
        super.handleActionError(action, errorType, e, data);
        // A failed later page steps page back, so the next load-more asks for the same page again;
        // page 1 is never decremented.
        if (ATTENTION_USER_LIST.equals(action) && page > 1) {
            page -= 1;
        }
    }

    @Override
    public void handleActionSuccess(String action, Object result) {
        super.handleActionSuccess(action, result);
        if (ATTENTION_USER_LIST.equals(action)) {
            AttentionBean attentionBean = (AttentionBean) result;
            // Only code "1111" is handled; any other code leaves the rows, page and lastPager as
            // they were.
            if ("1111".equals(attentionBean.getCode())) {
                lastPager = attentionBean.getData().getLast_page();
                // A page 1 result starts from an empty adapter. This is why setUserVisibleHint can
                // reload without clearing first.
                if (page == 1 && attentionAdapter != null) {
                    attentionAdapter.clearData();
                }
                attentionAdapter.setData(attentionBean.getData().getData());
                // The empty-state view is chosen from the adapter's item count after the update.
                if (attentionAdapter != null && attentionAdapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(attentionRecyclerView);
                } else {
                    noDataUtil.ListViewEmpty(attentionRecyclerView, null, null, -1);
                }
            }
        } else if (ATTENTION_USER.equals(action)) {
            GivePraise givePraise = (GivePraise) result;
            if ("1111".equals(givePraise.getCode())) {
                // Updates the row recorded in removePosition when the attention request was sent.
                attentionAdapter.updateAttentionState(removePosition);
                if (attentionAdapter != null && attentionAdapter.getItemCount() > 0) {
                    noDataUtil.ListViewNoEmpty(attentionRecyclerView);
                } else {
                    noDataUtil.ListViewEmpty(attentionRecyclerView, null, null, -1);
                }
            }
        }
    }

    private void getData() {
        // Sends whatever page holds now, so each caller sets page before calling.
        topicProvider.attentionUserList(ATTENTION_USER_LIST, URLs.ATTENTION_USER_LIST, page, limits);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check keeps this from running before the view is bound, since the hint can be
        // set earlier.
        if (isVisibleToUser && attentionRecyclerView != null) {
            page = 1;
            getData();
        }
    }
}
