/*
 * Shows recent successful coupon sales as a table in a RecyclerView, one row per element of the
 * list passed to setDatas. Row 0 is a header: it prints the column titles price, quantity and time
 * in black in place of the first element's values. Every other row prints price, success number
 * and finish time in the helper colour and forwards taps to the registered listener. No rows
 * appear until setDatas is called, because the count is zero while the list is null.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.solravio.star.bean.IssueSaleCouponBeanRes;

import java.util.List;

public class IssueSaleCouponAdapter extends RecyclerView.Adapter<IssueSaleCouponAdapter.ViewHolder> {

    /**
     * Supplied by setDatas and held by reference. Its size is the row count, with the header row
     * included.
     */
    private List<IssueSaleCouponBeanRes.DataBean.LastSuccessBean> datas;

    private IssueSaleCouponAdapter.OnItemClickListener onItemClickListener;

    private Context context;

    public void setOnItemClickListener(IssueSaleCouponAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public IssueSaleCouponAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent here.
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_consignment_info_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Both branches set all three colours, so a recycled holder that moves between the header
        // and a data row never keeps the other row's colour.
        if (position == 0) {
            holder.productCount.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.productprice.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.date.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.productprice.setText("价格");
            holder.productCount.setText("数量");
            holder.date.setText("时间");
        } else {
            // The listener field is read at click time, so a listener set after binding still
            // receives taps. The position passed on is the one captured when the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder, position);

                    }
                }
            });
            holder.productCount.setTextColor(ContextCompat.getColor(context, R.color.text_helper_color));
            holder.productprice.setTextColor(ContextCompat.getColor(context, R.color.text_helper_color));
            holder.date.setTextColor(ContextCompat.getColor(context, R.color.text_helper_color));
            // For example, with three elements, positions 1 and 2 show datas.get(1) and
            // datas.get(2), while datas.get(0) is never displayed.
            holder.productprice.setText(String.valueOf(datas.get(position).getPrice()));
            holder.productCount.setText(String.valueOf(datas.get(position).getSuccess_number()));
            holder.date.setText(String.valueOf(datas.get(position).getFinish_time()));
        }

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<IssueSaleCouponBeanRes.DataBean.LastSuccessBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_consignment_info_price)
        TextView productprice;
        @BindView(R.id.adapter_consignment_info_item_product_count)
        TextView productCount;
        @BindView(R.id.adapter_consignment_info_date)
        TextView date;
        @BindView(R.id.adapter_consignment_info_flag)
        ImageView imgFlag;
        @BindView(R.id.adapter_consignment_info_item_view)
        LinearLayout itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Item点击接口
     */
    public interface OnItemClickListener {
        void onItemClick(ViewHolder viewHolder, int position);
    }
}
