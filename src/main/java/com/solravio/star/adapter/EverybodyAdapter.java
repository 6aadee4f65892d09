/*
 * Shows goods in a RecyclerView, each row with a name and a price in 积分, and reports row taps
 * through an optional OnItemClickLitener. setData appends to the held list and clearData empties
 * it, and each refreshes every row. The listener is read only while binding, so it must be set
 * before rows are bound for them to get a click handler.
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

import com.solravio.star.R;
import com.solravio.star.bean.GoodsHomeBeanRes;

import java.util.ArrayList;
import java.util.List;

public class EverybodyAdapter extends RecyclerView.Adapter<EverybodyAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<GoodsHomeBeanRes.DataBean.OrderGoodsBean> data;
    private OnItemClickLitener mOnItemClickLitener;

    public EverybodyAdapter(Context context) {

        mContext = context;
        data = new ArrayList<>();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_everybody,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {

        GoodsHomeBeanRes.DataBean.OrderGoodsBean bean = data.get(position);

        holder.productTitle.setText(bean.getGoods_name());

        holder.productPrice.setText(bean.getIntegration()+"积分");


        // Without a listener no click handler is attached. A row bound earlier with a listener
        // keeps that handler.
        if(mOnItemClickLitener != null){
            holder.ly_body.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time, and the row's itemView rather
                    // than the tapped ly_body.
                    mOnItemClickLitener.onItemClick(holder.itemView, position);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<GoodsHomeBeanRes.DataBean.OrderGoodsBean> tmp) {
        if (data == null){
            data = new ArrayList<>();
        }

        // Appends tmp to the held rows, so two calls show both batches.
        data.addAll(tmp);
        notifyDataSetChanged();
    }


    public void clearData() {

        // An absent list is skipped, but the refresh still runs.
        if (data != null){

            data.clear();

        }
        notifyDataSetChanged();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_img)
        ImageView productImg;
        @BindView(R.id.product_title)
        TextView productTitle;
        @BindView(R.id.product_price)
        TextView productPrice;
        @BindView(R.id.linearLayout_everybody)
        LinearLayout ly_body;

        public ViewHolder(View view) {

            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Callback for row taps, given the row view and the adapter position captured when the row was
     * bound.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
