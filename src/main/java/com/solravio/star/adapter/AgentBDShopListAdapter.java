/*
 * Shows shop names in a list that grows when getData appends beans and empties on clearData. Row
 * taps go to an optional listener when FastUtils.isFastClick allows it. The shared row layout's
 * number view is hidden on every row.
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
import com.solravio.star.bean.AgentBDShopBean;
import com.solravio.star.utils.FastUtils;

import java.util.ArrayList;
import java.util.List;

public class AgentBDShopListAdapter extends RecyclerView.Adapter<AgentBDShopListAdapter.viewHolder> {

    /**
     * Created on the first getData call. Until then it is null, and getItemCount reports zero
     * rows.
     */
    private List<AgentBDShopBean.DataBeanX.ListBean.DataBean> mData;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;

    public AgentBDShopListAdapter(Context context) {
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
        final AgentBDShopBean.DataBeanX.ListBean.DataBean bean = mData.get(position);
        // Hidden on every bind because this adapter never fills the number view.
        holder.tv_number.setVisibility(View.GONE);

        // An empty or null name clears the text.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tv_name.setText(bean.getName());
        } else {
            holder.tv_name.setText("");
        }
        if (mOnItemClickLitener != null) {
            holder.ly_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap reaches the listener only when isFastClick returns true. Otherwise it
                    // is dropped.
                    if (FastUtils.isFastClick()) {
                        // Sends the position captured at bind time, together with the row root
                        // rather than ly_item.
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
     * Appends rather than replaces, so a refresh must call clearData first. A null list makes
     * addAll throw NullPointerException. Example: two pages of ten beans give twenty rows.
     */
    public void getData(List<AgentBDShopBean.DataBeanX.ListBean.DataBean> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Throws if no data has been added yet, or if pos is outside 0 to getItemCount() - 1.
     */
    public AgentBDShopBean.DataBeanX.ListBean.DataBean getDataBean(int pos) {
        return mData.get(pos);
    }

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
