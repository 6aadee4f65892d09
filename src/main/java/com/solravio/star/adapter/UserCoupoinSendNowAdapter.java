/*
 * A RecyclerView adapter that shows one item_user_coupon_send_now row per sale listing, filling
 * shop, count, unit price and listing time from the bean at that position. Rows come in through
 * clearData and setData, and both call notifyDataSetChanged, so the whole list redraws. The click
 * listener is read from the field at tap time, so it can be set or replaced after rows are bound.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solravio.star.R;
import com.solravio.star.bean.UserCouponSendNowBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons the user has put up for sale: shop, count, unit price and time, with a cancel
 * action per row that hands the order id to the listener. The list is created up front and never
 * null.
 */
public class UserCoupoinSendNowAdapter extends RecyclerView.Adapter<UserCoupoinSendNowAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Holds the rows; setData adds to it and clearData empties it, but the field itself is never
     * reassigned.
     */
    private List<UserCouponSendNowBean.DataBeanXX.DataBeanX.DataBean> datas = new ArrayList<>();
    private UserCoupoinSendNowAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickLitener(UserCoupoinSendNowAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public UserCoupoinSendNowAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_coupon_send_now, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final because the click listener below captures it, so a tap reports the item that was
        // bound to this holder.
        final UserCouponSendNowBean.DataBeanXX.DataBeanX.DataBean bean = datas.get(position);
        holder.tv_name.setText(bean.getMerchant_name());
        // Count text wraps the number, e.g. number 3 gives "出售数量3张".
        holder.tv_number.setText("出售数量" + bean.getNumber() + "张");
        holder.tv_price.setText("单价" + bean.getPrice());
        holder.tv_time.setText(bean.getCreate_time());
        // 撤销出售:把订单号交给监听者
        holder.tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on the cancel text does nothing.
                if (onItemClickListener != null) {
                    // String.valueOf turns the id into the string the listener expects, e.g. id 42
                    // becomes "42".
                    onItemClickListener.onSendClick(String.valueOf(bean.getId()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        //门店名称
        @BindView(R.id.textView_shop_name)
        TextView tv_name;
        //出售数量
        @BindView(R.id.textView_coupon_number)
        TextView tv_number;
        //单价
        @BindView(R.id.textView_coupon_price)
        TextView tv_price;
        //挂出时间
        @BindView(R.id.textView_shop_time)
        TextView tv_time;
        //撤销
        @BindView(R.id.textView_coupon_send)
        TextView tv_send;

        public ViewHolder(View view) {
            super(view);
            // Fills the five @BindView fields from the row view; onBindViewHolder relies on them
            // being set.
            ButterKnife.bind(this, view);
        }
    }

    //内部类接口
    public interface OnItemClickListener {
        void onSendClick(String orderId);
    }

    public void clearData() {
        datas.clear();
        // Without this notify, the RecyclerView would keep showing rows for positions that no
        // longer exist in the list.
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces. Call clearData first for a fresh load. A null list adds
     * nothing.
     */
    public void setData(List<UserCouponSendNowBean.DataBeanXX.DataBeanX.DataBean> list) {
        if (list != null) {
            datas.addAll(list);
        }
        // Runs even when list is null, so the list redraws either way.
        notifyDataSetChanged();
    }
}
