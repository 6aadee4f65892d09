/*
 * Lists entries showing a nick name and a value passed through DateUtil.round. The list grows when
 * getData appends beans and empties on clearData. Row taps go to an optional listener when
 * FastUtils.isFastClick allows it. Unlike the two shop adapters that use the same row layout, this
 * one keeps the number view visible.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solravio.star.R;
import com.solravio.star.bean.AgentBDBean;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.FastUtils;

import java.util.ArrayList;
import java.util.List;

public class AgentDBListAdapter extends RecyclerView.Adapter<AgentDBListAdapter.viewHolder> {

    /**
     * Null until the first getData call, so getItemCount returns zero and no bind reads it.
     */
    private List<AgentBDBean.AgentBDDataBean.AgentBDListBean.AgentBDListDataBean> mData;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;

    public AgentDBListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_db_shop_list, parent, false);
        return new viewHolder(view);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final viewHolder holder, final int position) {
        final AgentBDBean.AgentBDDataBean.AgentBDListBean.AgentBDListDataBean bean = mData.get(position);

        // The rounded value is shown only when it is non-empty. Otherwise the view is cleared,
        // so a recycled row does not show another item's number.
        if (!TextUtils.isEmpty(DateUtil.round(bean.getValue()))) {
            holder.tv_number.setText(DateUtil.round(bean.getValue()));
        } else {
            holder.tv_number.setText("");
        }

        // An empty or null nick name clears the text.
        if (!TextUtils.isEmpty(bean.getNick_name())) {
            holder.tv_name.setText(bean.getNick_name());
        } else {
            holder.tv_name.setText("");
        }


        // The listener is read at bind time, so rows bound before setOnItemClickLitener get no
        // handler until they are bound again.
        if (mOnItemClickLitener != null) {
            holder.ly_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is forwarded only when isFastClick returns true, with the position
                    // captured at bind time.
                    if (FastUtils.isFastClick()) {
                        mOnItemClickLitener.onItemClick(holder.itemView, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Appends rather than replaces. Example: pages of 20 and then 20 show 40 rows, while clearData
     * followed by one page of 20 shows 20. A null list makes addAll throw NullPointerException.
     */
    public void getData(List<AgentBDBean.AgentBDDataBean.AgentBDListBean.AgentBDListDataBean> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Throws if nothing has been added yet, or if pos is outside 0 to getItemCount() - 1.
     */
    public AgentBDBean.AgentBDDataBean.AgentBDListBean.AgentBDListDataBean getDataBean(int pos) {
        return mData.get(pos);
    }

    /**
     * Notifies even when the list was never created, which leaves zero rows either way.
     */
    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }


    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_db_shop)
        LinearLayout ly_item;
        @BindView(R.id.db_shop_name)
        TextView tv_name;
        @BindView(R.id.db_number)
        TextView tv_number;

        public viewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
