/*
 * Feeds a RecyclerView with rows that show price, quantity and time for a list of LastSuccessBean
 * records. Position 0 is drawn as a header row with fixed labels in black instead of data. Callers
 * pass the list through setDatas, which redraws every row, and may register a listener that
 * receives taps on the rows below the header. Each row is inflated from one layout, and the nested
 * holder binds its views by annotation.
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
import com.solravio.star.bean.IssueBuyCouponBeanRes;

import java.util.List;

public class ConsignmentInfoAdapter extends RecyclerView.Adapter<ConsignmentInfoAdapter.ViewHolder> {

    /**
     * Null until setDatas is called, in which case getItemCount reports zero rows. Element 0 is
     * never displayed, because position 0 shows the header labels.
     */
    private List<IssueBuyCouponBeanRes.DataBean.LastSuccessBean> datas;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context context;

    public ConsignmentInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_consignment_info_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The header row reads nothing from datas and gets no click listener in this branch. Its
        // labels are price, quantity and time.
        if (position == 0) {
            holder.productCount.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.productprice.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.date.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.productprice.setText("价格");
            holder.productCount.setText("数量");
            holder.date.setText("时间");
        } else {
            // The listener field is read at tap time, so a listener set after binding still
            // receives taps. The position passed on is the one captured when the row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder, position);
                    }
                }
            });
            // Data rows use the helper text colour to set them apart from the black header.
            holder.productCount.setTextColor(ContextCompat.getColor(context,R.color.text_helper_color));
            holder.productprice.setTextColor(ContextCompat.getColor(context,R.color.text_helper_color));
            holder.date.setTextColor(ContextCompat.getColor(context,R.color.text_helper_color));
            holder.productprice.setText(String.valueOf(datas.get(position).getPrice()));
            holder.productCount.setText(String.valueOf(datas.get(position).getSuccess_number()));
            holder.date.setText(String.valueOf(datas.get(position).getFinish_time()));
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<IssueBuyCouponBeanRes.DataBean.LastSuccessBean> datas) {
        // The caller's list object itself is kept, not a copy, so later edits to it appear only
        // after another notify call.
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * The holder is static, so it holds no reference to the adapter; the generated binding fills
     * its fields.
     */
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

    public interface OnItemClickListener {
        void onItemClick(ViewHolder holder, int position);
    }
}
