/*
 * Shows agent shop names in a list that grows when getData appends beans and empties on clearData.
 * Row taps go to an optional listener only when FastUtils.isFastClick allows it. The shared row
 * layout's number view stays hidden.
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
import com.solravio.star.bean.AgentShopBean;
import com.solravio.star.utils.FastUtils;

import java.util.ArrayList;
import java.util.List;

public class AgentShopListAdapter extends RecyclerView.Adapter<AgentShopListAdapter.viewHolder> {

    /**
     * Created on the first getData call. While it is null, getItemCount reports zero rows.
     */
    private List<AgentShopBean.AgentShopDataBean.AgentShopListBean.AgentShopListDataBean> mData;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;

    public AgentShopListAdapter(Context context) {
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
        final AgentShopBean.AgentShopDataBean.AgentShopListBean.AgentShopListDataBean bean = mData.get(position);
        // Hidden on every bind because this adapter never writes the number view.
        holder.tv_number.setVisibility(View.GONE);

        // An empty or null name clears the view's text.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tv_name.setText(bean.getName());
        } else {
            holder.tv_name.setText("");
        }
        // Read at bind time, so rows bound before a listener is set have no click handler until
        // they are bound again.
        if (mOnItemClickLitener != null) {
            holder.ly_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are dropped unless isFastClick returns true. The position sent is the
                    // one captured at bind time.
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
     * Appends to the current rows, so callers refresh with clearData first. A null list makes
     * addAll throw NullPointerException. Example: ten beans, then five, give fifteen rows.
     */
    public void getData(List<AgentShopBean.AgentShopDataBean.AgentShopListBean.AgentShopListDataBean> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Throws if no data has been added yet, or if pos is outside 0 to getItemCount() - 1.
     */
    public AgentShopBean.AgentShopDataBean.AgentShopListBean.AgentShopListDataBean getDataBean(int pos) {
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
