/*
 * Shows exchangeable products as rows with an image, a title and a points price, and reports taps
 * on each row's exchange button. The first setData call creates the product list, and each later
 * call makes it longer. clearData empties it, and getItemCount reports 0 until data has been set.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.URLConfig;
import com.solravio.star.bean.ExChangeListBean;

import java.util.ArrayList;
import java.util.List;

public class MembersAreaAdapter extends RecyclerView.Adapter<MembersAreaAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Null until the first setData; each read either checks for null or uses a position the
     * RecyclerView got from getItemCount.
     */
    private ArrayList<ExChangeListBean.DataBeanX.DataBean> data;
    private OnExchangeClick onExchangeClick;


    public void setOnExchangeClick(OnExchangeClick onExchangeClick) {
        this.onExchangeClick = onExchangeClick;
    }

    public MembersAreaAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_members_area, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ExChangeListBean.DataBeanX.DataBean dataBean = data.get(position);
       // The handler captures the position and bean from this bind and checks for a listener at
       // click time.
       holder.productExchange.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (onExchangeClick != null) {
                   onExchangeClick.onExchangeClick(position, dataBean);
               }
           }
       });
        // The image path is appended to the base URL from URLConfig, and the default head image is
        // shown if the load fails.
        Glide.with(mContext)
                .load(URLConfig.getBaseUrl() + dataBean.getImages())
                .error(R.drawable.default_head_image)
                .into(holder.productImg);
        holder.productTitle.setText(String.valueOf(dataBean.getGoods_name()));
// The concatenation runs before String.valueOf, so the points value is shown followed by a space
// and the unit text.
holder.productPrice.setText(String.valueOf(dataBean.getIntegration() + " 积分"));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    public void setData(List<ExChangeListBean.DataBeanX.DataBean> data) {
        if (this.data == null) {
            this.data = new ArrayList<>();

        }
        // Appends rather than replaces; call clearData first to show a fresh list.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        // Before setData has created the list, this does nothing and sends no change notice.
        if (this.data != null) {
            this.data.clear();
            notifyDataSetChanged();
        }
    }


    public interface OnExchangeClick {
        void onExchangeClick(int position, ExChangeListBean.DataBeanX.DataBean dataBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.product_img)
        ImageView productImg;
        @BindView(R.id.product_exchange)
        TextView productExchange;
        @BindView(R.id.product_title)
        TextView productTitle;
        @BindView(R.id.product_price)
        TextView productPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
