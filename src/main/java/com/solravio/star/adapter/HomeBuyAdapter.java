/*
 * Lists buy offers as rows with a rounded avatar, nick name, publish time, quantity, unit price
 * and a buy button. setData replaces the list by reference, or with an empty list for null, and
 * clearData empties it in place; both trigger a refresh. If a listener is set before binding, taps
 * on the buy button report that button and the row position.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.bean.SelectedShopsBeanRes;
import com.solravio.star.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class HomeBuyAdapter extends RecyclerView.Adapter<HomeBuyAdapter.MyViewHoler> {
    /**
     * Null until setData runs; getItemCount treats null as zero rows.
     */
    private List<SelectedShopsBeanRes.DataBeanXX.DataBeanX.DataBean> mData = null;
    private Context mContext;

    public HomeBuyAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Because setData keeps the caller's list by reference, clearing it here also empties the
     * caller's own list. Rows refresh even when no list exists.
     */
    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_buy, parent, false);
        MyViewHoler holer = new MyViewHoler(view);
        return holer;
    }

    @Override
    public void onBindViewHolder(final MyViewHoler holder, final int position) {
        SelectedShopsBeanRes.DataBeanXX.DataBeanX.DataBean dataBean = mData.get(position);
        if (!TextUtils.isEmpty(dataBean.getNick_name())) {
            holder.tvName.setText(dataBean.getNick_name());
        } else {
            holder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getAvatar())) {
            // Both branches pass 5 to GlideRoundTransform, so avatars and the default image get
            // the same shape.
            Glide.with(mContext).load(dataBean.getAvatar()).transform(new GlideRoundTransform(mContext, 5)).into(holder.ivHead);
        } else {
            Glide.with(mContext).load(R.drawable.default_head_image).
                    transform(new GlideRoundTransform(mContext, 5)).into(holder.ivHead);
        }
        if (!TextUtils.isEmpty(dataBean.getCreate_time())) {
            holder.tvTime.setText("发布时间：" + dataBean.getCreate_time());
        } else {
            holder.tvTime.setText("");
        }
        // String concatenation turns a null coupons or price value into the text "null" instead of
        // failing.
        holder.tvNumber.setText("数量：" + dataBean.getCoupons());
        holder.tvPrice.setText("单价：" + dataBean.getPrice());
        // Only the buy button gets a handler, and only when a listener exists at bind time.
        if (onItemClickListener != null) {
            holder.tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.tvBuy, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }


    class MyViewHoler extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_buy)
        TextView tvBuy;

        public MyViewHoler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null argument is replaced by an empty list, so later clearData calls and row counts work
     * on a real list.
     */
    public void setData(List<SelectedShopsBeanRes.DataBeanXX.DataBeanX.DataBean> data) {
        if (data != null) {
            this.mData = data;
        } else {
            mData = new ArrayList<>();
        }
        notifyDataSetChanged();
    }
}
