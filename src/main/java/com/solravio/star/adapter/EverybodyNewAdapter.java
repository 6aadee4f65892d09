/*
 * Shows shop goods from ShopGoodsHomeBean in a RecyclerView, one adapter_everybody row per item.
 * setData appends a page to the shared list and clearData empties it; each is followed by a full
 * refresh. onBindViewHolder reads the item at the position, loads its image with Glide, fills the
 * title and amounts, and wires a row click that hands the item id to the registered listener. The
 * listener must be set before rows are bound, because binding only attaches a click handler when
 * one exists.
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

public class EverybodyNewAdapter extends RecyclerView.Adapter<EverybodyNewAdapter.ViewHolder> {
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Stays null until the first setData; getItemCount reports 0 while it is null.
     */
    private ArrayList<ShopGoodsHomeBean.DataBeanX.ListBean.DataBean> data;


    public EverybodyNewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, String id);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_everybody, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ShopGoodsHomeBean.DataBeanX.ListBean.DataBean bean = data.get(position);
        if(bean.getImages().contains("http://") || bean.getImages().contains("https://")){
            Glide.with(mContext).load(bean.getImages()).into(holder.productImg);
        }else {
            Glide.with(mContext).load(URLConfig.getBaseUrl()+bean.getImages()).into(holder.productImg);
        }
        holder.productTitle.setText(bean.getGoods_name());
        // The productPrice view shows the integration value after a points prefix, while
        // productIntegral shows the price after a yuan sign.
        holder.productPrice.setText("积分:"+bean.getIntegration());
        holder.productIntegral.setText("¥"+bean.getPrice());

        if (mOnItemClickLitener != null) {
            holder.ly_body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(holder.itemView, bean.getId());
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_title)
        TextView productTitle;
        @BindView(R.id.product_price)
        TextView productPrice;
        @BindView(R.id.product_integral)
        TextView productIntegral;
        @BindView(R.id.product_img)
        ImageView productImg;
        @BindView(R.id.linearLayout_everybody)
        LinearLayout ly_body;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Appends rather than replaces, so repeated calls add pages to what is shown; call clearData
     * first to start over.
     */
    public void setData(List<ShopGoodsHomeBean.DataBeanX.ListBean.DataBean> list) {
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.addAll(list);
        notifyDataSetChanged();
    }
    public void clearData(){
        if(data != null){
            data.clear();
        }
        notifyDataSetChanged();
    }
}
