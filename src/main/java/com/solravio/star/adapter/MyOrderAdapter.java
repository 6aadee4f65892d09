/*
 * Shows a list of the user's orders in a RecyclerView, one adapter_my_order row per order bean.
 * Callers fill the list with setDatas, which appends, and empty it with clearData; both refresh
 * the whole list. onBindViewHolder chooses labels from the order type and colours from the order
 * status. Only rows whose status is 1 get a tappable revoke button, and taps go to the
 * OnRepealOnClick listener if one is set. After a revoke succeeds, clearDatas marks that order as
 * status 3 so it redraws greyed out with the revoked label.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solravio.star.R;
import com.solravio.star.bean.OrderListBeanRes;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {
    /**
     * Backing list for all rows. It starts empty and stays the same instance; setDatas and
     * clearData change its contents in place.
     */
    private List<OrderListBeanRes.DataBeanX.DataBean> datas = new ArrayList<>();
    /**
     * Optional listener. While it is null, taps on the revoke button do nothing.
     */
    private OnRepealOnClick onRepealOnClick;

    public void setOnRepealOnClick(OnRepealOnClick onRepealOnClick) {
        this.onRepealOnClick = onRepealOnClick;
    }

    /**
     * 点击撤销按钮监听事件
     */
    public interface OnRepealOnClick {
        /**
         * Receives the order bean and the position that was bound when the listener was attached.
         */
        void repealOnClick(OrderListBeanRes.DataBeanX.DataBean dataBean, int position);
    }

    public MyOrderAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Used to inflate rows and to resolve colour and drawable resources.
     */
    private Context mContext;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params but not attached (attachToRoot
        // false), because RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_order, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holders are recycled, so each branch sets every text, colour and listener it relies on.
     * Otherwise values from the previously shown order would leak into this row.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Type 5 gets the red consignment tag and earnings labels. Every other type value gets the
        // yellow pre-order tag and spending labels.
        if (datas.get(position).getType() == 5) {
            holder.orderAdvance.setText("寄卖");
            holder.totalConsumptionTitle.setText("预计收益：");
            holder.haveEarningsTitle.setText("已收益：");
            holder.haveBuyTitle.setText("已卖出：");
            holder.orderAdvance.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
        } else {
            holder.orderAdvance.setText("预购");
            holder.totalConsumptionTitle.setText("总消费：");
            holder.haveEarningsTitle.setText("已消费：");
            holder.haveBuyTitle.setText("已买入：");
            holder.orderAdvance.setTextColor(ContextCompat.getColor(mContext, R.color.colorYellow));
        }
        // Status 1 is the only revocable state. Every other status greys the whole row and
        // disables the button.
        if (datas.get(position).getOrder_status() == 1) {
            holder.orderTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            holder.unitPriceTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_helper_color));
            holder.unitPrice.setTextColor(ContextCompat.getColor(mContext, R.color.text_helper_color));
            holder.totalQuantityTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_helper_color));
            holder.totalQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.text_helper_color));
            holder.haveBuyTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_helper_color));
            holder.haveBuyCount.setTextColor(ContextCompat.getColor(mContext, R.color.text_helper_color));
            holder.orderRepeal.setTextColor(ContextCompat.getColor(mContext, R.color.text_helper_color));
            holder.totalConsumptionTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_helper_color));
            holder.totalConsumption.setTextColor(ContextCompat.getColor(mContext, R.color.text_helper_color));
            holder.releaseTimeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayAD));
            holder.releaseTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayAD));
            holder.haveEarningsTitle.setTextColor(ContextCompat.getColor(mContext, R.color.text_helper_color));
            holder.haveEarnings.setTextColor(ContextCompat.getColor(mContext, R.color.text_helper_color));
            holder.orderRepeal.setText("撤销");
            // The click reads datas at tap time using the position captured at bind, then passes
            // both to the listener.
            holder.orderRepeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRepealOnClick != null) {
                        onRepealOnClick.repealOnClick(datas.get(position), position);
                    }
                }
            });
            // This call comes after the generic helper colour above, so the revoke text ends up in
            // this explicit colour, framed by the red border background.
            holder.orderRepeal.setTextColor(Color.parseColor("#FE0002"));
            holder.orderRepeal.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_red_border_3));
        } else {
            holder.orderTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayAD));
            // This overrides the red or yellow tag colour chosen by type, so inactive rows show
            // the tag in grey too.
            holder.orderAdvance.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayAD));
            holder.unitPriceTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayAD));
            holder.unitPrice.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayAD));
            holder.totalQuantityTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayAD));
            holder.totalQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayAD));
            holder.haveBuyTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayAD));
            holder.haveBuyCount.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayAD));
            holder.orderRepeal.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayAD));
            holder.totalConsumptionTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayAD));
            holder.totalConsumption.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayAD));
            holder.releaseTimeTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayAD));
            holder.releaseTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayAD));
            holder.haveEarningsTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayAD));
            holder.haveEarnings.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayAD));
            // A recycled holder may still carry the listener of a revocable order
            holder.orderRepeal.setOnClickListener(null);
            // For example, status 3 shows the revoked label, while status 2 or any other non-1
            // value shows the completed label.
            if (datas.get(position).getOrder_status() == 3) {
                holder.orderRepeal.setText("已撤销");
            } else {
                holder.orderRepeal.setText("已完成");
            }
            holder.orderRepeal.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_gray_rounded_rectangle));
        }
        // Field values are written after styling and regardless of status.
        holder.orderTitle.setText(String.valueOf(datas.get(position).getMerchant_name()));
        holder.unitPrice.setText(String.valueOf(datas.get(position).getPrice()));
        holder.totalQuantity.setText(String.valueOf(datas.get(position).getNumber()));
        holder.haveBuyCount.setText(String.valueOf(datas.get(position).getSuccess_number()));
        holder.haveEarnings.setText(String.valueOf(datas.get(position).getIncome_earning()));
        holder.totalConsumption.setText(String.valueOf(datas.get(position).getPredict_earning()));
        holder.releaseTime.setText(datas.get(position).getCreate_time());
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null, otherwise its size.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Empties the list, for example before reloading from the first page.
     */
    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces: two calls with 10 beans each give 20 rows, so call clearData
     * first to replace the list. A null argument makes addAll throw NullPointerException.
     */
    public void setDatas(List<OrderListBeanRes.DataBeanX.DataBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Does not remove the row. It sets the order's status to 3, so on the refresh the row turns
     * grey, shows the revoked label and loses its click listener. An out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public void clearDatas(int postion) {
        datas.get(postion).setOrder_status(3);
        notifyDataSetChanged();
    }


    /**
     * The fields are package-private so the binding class can assign them. Each one maps to the
     * view id in its annotation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_title)
        TextView orderTitle;
        @BindView(R.id.order_advance)
        TextView orderAdvance;
        @BindView(R.id.order_unit_price_title)
        TextView unitPriceTitle;
        @BindView(R.id.order_unit_price)
        TextView unitPrice;
        @BindView(R.id.order_total_quantity_title)
        TextView totalQuantityTitle;
        @BindView(R.id.order_total_quantity)
        TextView totalQuantity;
        @BindView(R.id.order_have_buy_title)
        TextView haveBuyTitle;
        @BindView(R.id.order_have_buy_count)
        TextView haveBuyCount;
        @BindView(R.id.order_repeal)
        TextView orderRepeal;
        @BindView(R.id.order_total_consumption_title)
        TextView totalConsumptionTitle;
        @BindView(R.id.order_total_consumption)
        TextView totalConsumption;
        @BindView(R.id.order_release_time_title)
        TextView releaseTimeTitle;
        @BindView(R.id.order_release_time)
        TextView releaseTime;
        @BindView(R.id.have_earnings_title)
        TextView haveEarningsTitle;
        @BindView(R.id.have_earnings)
        TextView haveEarnings;

        public ViewHolder(View itemView) {
            super(itemView);
            // After this call all fifteen fields are non-null, and a missing view throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
