/*
 * Shows merchant rows from NewPullMerchantsBeanRes. Each row has a logo loaded by Glide from a
 * fixed host plus the bean's logo path, the shop name, and today's and total earnings with fixed
 * Chinese prefixes. Row clicks go to an optional OnItemClickListener as the position captured at
 * bind time. setData keeps the caller's list instead of copying it, so adapter and caller share
 * one list and clearData empties the caller's list too.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.bean.NewPullMerchantsBeanRes;

import java.util.ArrayList;
import java.util.List;

public class NewPullMerchantsAdapter extends RecyclerView.Adapter<NewPullMerchantsAdapter.ViewHolder> {
   /**
    * Starts as an empty list and is replaced, never copied, by setData. No code assigns null to
    * it, so the null checks in getItemCount and clearData never fire.
    */
   private List<NewPullMerchantsBeanRes.DataBeanX.ListBean.DataBean> data = new ArrayList<>();
    private Context context;
    /**
     * Optional, and read at click time, so a listener set after rows are bound still receives
     * clicks.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public NewPullMerchantsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public NewPullMerchantsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_new_pull_merchants, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        NewPullMerchantsBeanRes.DataBeanX.ListBean.DataBean dataBean = data.get(position);
        Glide.with(context).load("http://203.0.113.1"+ dataBean.getLogo()).into(holder.adapterPermuteMerchantsHeadImg);
        // An empty or null name clears the view, so a recycled row does not keep the previous
        // shop's name.
        if (!TextUtils.isEmpty(dataBean.getName())) {
            holder.tvShopName.setText(dataBean.getName());
        } else {
            holder.tvShopName.setText("");
        }
        holder.tvTodayEarning.setText("今日收益(元)："+dataBean.getToday_earning());
        holder.tvTotalEarnings.setText("累计收益(元)："+dataBean.getTotal_earning());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    /**
     * A null s leaves the current list in place but still refreshes. Otherwise the adapter keeps s
     * itself, so later changes the caller makes to s show up after the next notify, and clearData
     * clears s.
     */
    public void setData(List<NewPullMerchantsBeanRes.DataBeanX.ListBean.DataBean> s) {
        if (s != null) {
            this.data = s;
        }
        notifyDataSetChanged();

    }

    /**
     * Clears the shared list in place, which also empties the list last passed to setData.
     */
    public void clearData() {
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.adapter_permute_merchants_head_img)
        ImageView adapterPermuteMerchantsHeadImg;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_today_earning)
        TextView tvTodayEarning;
        @BindView(R.id.tv_total_earnings)
        TextView tvTotalEarnings;
        @BindView(R.id.sequence)
        TextView sequence;
        @BindView(R.id.adapter_permute_merchants_item)
        RelativeLayout adapterPermuteMerchantsItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the position that was bound to the clicked row.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
