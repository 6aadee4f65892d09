/*
 * Lists exchangeable goods from ExChangeListBean in a RecyclerView using adapter_exchange rows.
 * setData swaps in the caller's list and refreshes. onBindViewHolder fills the name, postage,
 * points, unit and image for one item. Clicks on the whole row and on the exchange button both go
 * to the same OnItemClickListener with the bound position. The listener is read at click time, so
 * it may be set before or after binding.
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
import com.solravio.star.bean.ExChangeListBean;

import java.util.ArrayList;
import java.util.List;

public class ExChangeAdapter extends RecyclerView.Adapter<ExChangeAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Starts as an empty list rather than null. setData assigns the caller's list reference
     * instead of copying it, so later changes to that list show after the next refresh.
     */
    private List<ExChangeListBean.DataBeanX.DataBean> mList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setData(List<ExChangeListBean.DataBeanX.DataBean> dataBeans) {
        // A null argument keeps the current list but still triggers a refresh.
        if (dataBeans != null) {
            mList = dataBeans;
        }
        notifyDataSetChanged();
    }

    public ExChangeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_exchange, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ExChangeListBean.DataBeanX.DataBean dataBean = mList.get(position);
        // Text fields are set when non-empty and cleared otherwise, so a recycled row does not
        // keep the previous item's name, money, postage or unit.
        if (!TextUtils.isEmpty(dataBean.getGoods_name())) holder.tvName.setText(dataBean.getGoods_name());
        else holder.tvName.setText("");
        // Postage is parsed as a number. A positive value is shown as given; zero or a negative
        // value shows a fixed free-shipping text; an empty value clears the view. A non-numeric
        // string makes parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(dataBean.getPostage())) {
            if (Double.parseDouble(dataBean.getPostage()) > 0) {
                holder.tvPostage.setText(dataBean.getPostage());
            } else {
                holder.tvPostage.setText("全国包邮");
            }
        } else {
            holder.tvPostage.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getIntegration())) holder.tvMoney.setText(dataBean.getIntegration());
        else holder.tvMoney.setText("");
        // A non-empty image path gets a fixed host prefix. An empty path loads the default head
        // image, which also serves as the error image in both cases.
        if (!TextUtils.isEmpty(dataBean.getImages()))
            Glide.with(mContext).load("http://203.0.113.10" + dataBean.getImages()).error(R.drawable.default_head_image).into(holder.ivImgHead);
        else
            Glide.with(mContext).load(R.drawable.default_head_image).error(R.drawable.default_head_image).into(holder.ivImgHead);
        // The unit is shown after a points prefix and a slash, so unit "pc" shows "积分/pc".
        if (!TextUtils.isEmpty(dataBean.getUnit())) holder.tvUnit.setText("积分/" + dataBean.getUnit());
        else holder.tvUnit.setText("");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position);
            }
        });
        holder.tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the list size, or 0 when the list is null or empty.
        return (mList != null && mList.size() > 0) ? mList.size() : 0;
    }



    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_head)
        ImageView ivImgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_exchange)
        TextView tvExchange;
        @BindView(R.id.tv_postage)
        TextView tvPostage;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
