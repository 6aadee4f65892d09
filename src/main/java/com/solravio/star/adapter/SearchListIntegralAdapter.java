/*
 * Shows a growing list of points-shop goods in a RecyclerView. Items arrive through setData, which
 * appends to an internal list, and clearData empties it. Each call triggers a full redraw.
 * onBindViewHolder loads the goods image, sets the title, points and price texts, and wires the
 * row's body to the optional click listener. A listener should be set before rows are bound,
 * because it is looked up at bind time.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.URLConfig;
import com.solravio.star.bean.ShopGoodsHomeBean;

import java.util.ArrayList;
import java.util.List;

public class SearchListIntegralAdapter extends RecyclerView.Adapter<SearchListIntegralAdapter.ViewHolder> {
 
    private Context mContext;

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    /**
     * Created empty in the constructor and owned by the adapter; callers' lists are copied in by
     * addAll, not kept.
     */
    private ArrayList<ShopGoodsHomeBean.DataBeanX.ListBean.DataBean> data;
 
    public SearchListIntegralAdapter(Context mContext) {
        this.mContext = mContext;
        data = new ArrayList<>();
    }
 
    @Override
    public SearchListIntegralAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_search_list_integral, parent, false);
        SearchListIntegralAdapter.ViewHolder holder = new SearchListIntegralAdapter.ViewHolder(itemView);
        return holder;
    }
 
    @Override
    public void onBindViewHolder(final SearchListIntegralAdapter.ViewHolder holder, final int position) {

        final ShopGoodsHomeBean.DataBeanX.ListBean.DataBean bean = data.get(position);
        // Images containing a scheme load as they are, and anything else is a relative path joined
        // to the base URL, for example "/img/a.jpg" becomes base URL plus "/img/a.jpg".
        if (bean.getImages().contains("http://") || bean.getImages().contains("https://")){
            Glide.with(mContext).load(bean.getImages()).into(holder.productImg);
        }else {
            Glide.with(mContext).load(URLConfig.getBaseUrl() + bean.getImages()).into(holder.productImg);
        }

        holder.productTitle.setText(bean.getGoods_name());
        // The productPrice view gets the points value behind its label, while productIntegral gets
        // the price behind a ¥ sign.
        holder.productPrice.setText("积分:"+bean.getIntegration());
        holder.productIntegral.setText("¥" + bean.getPrice());

        // The listener is captured when the row is bound, so one set afterwards reaches only rows
        // bound later. The position passed is the one at bind time.
        if (mOnItemClickLitener != null) {
            holder.ly_body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }

    }
 
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Appends instead of replacing, so calling it twice with the same page shows each item twice.
     * Call clearData first for a fresh list.
     */
    public void setData(List<ShopGoodsHomeBean.DataBeanX.ListBean.DataBean> list) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.addAll(list);
        notifyDataSetChanged();
    }
    public void clearData() {
        if (data != null) {
            data.clear();
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
 
        @BindView(R.id.integral_search_list_img)
        ImageView productImg;
        @BindView(R.id.integral_search_list_title)
        TextView productTitle;
        @BindView(R.id.integral_search_list_price)
        TextView productPrice;
        @BindView(R.id.integral_search_list_integral)
        TextView productIntegral;
        @BindView(R.id.integral_search_list_everybody)
        LinearLayout ly_body;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
