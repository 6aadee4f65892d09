/* Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (a stand-in written from the app's
 * calls): a RecyclerView adapter over a list of items that binds each row through convert and asks
 * its RequestLoadMoreListener for more rows when the last row is bound. */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected List<T> mData;
    protected Context mContext;
    private RecyclerView mRecyclerView;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnabled;
    private boolean mLoading;
    private boolean mLoadMoreEnd;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
    }

    /** Binds one row's views to its item. */
    protected abstract void convert(K helper, T item, int position);

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        mRequestLoadMoreListener = requestLoadMoreListener;
        mLoadMoreEnabled = true;
    }

    public void setEnableLoadMore(boolean enable) {
        mLoadMoreEnabled = enable;
        if (!enable) {
            mLoading = false;
        }
    }

    /** Ends a load; the next time the last row is bound more rows are asked for again. */
    public void loadMoreComplete() {
        mLoading = false;
    }

    /** Ends loading for good: no more rows are asked for until setNewData. */
    public void loadMoreEnd(boolean gone) {
        // gone is ignored here. In the library it hides the load-more footer, which this stub
        // never shows.
        mLoading = false;
        mLoadMoreEnd = true;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoading = false;
        mLoadMoreEnd = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    @Override
    public int getItemCount() {
        // Only data rows are counted here. The library also counts its header, footer, empty and
        // load-more views.
        return mData.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position), position);
        if (position == getItemCount() - 1) {
            requestLoadMore();
        }
    }

    private void requestLoadMore() {
        if (!mLoadMoreEnabled || mLoading || mLoadMoreEnd || mRequestLoadMoreListener == null
                || mRecyclerView == null) {
            return;
        }
        mLoading = true;
        // Asked after the layout pass that bound the row, since the listener may change the data.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mRequestLoadMoreListener != null) {
                    mRequestLoadMoreListener.onLoadMoreRequested();
                }
            }
        });
    }
}
