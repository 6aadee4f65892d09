/*
 * Shows a list of coupon orders in a RecyclerView, one row per order, with a count line and a
 * per-coupon price line. setDatas replaces the whole list and refreshes every row. Until setDatas
 * is called the adapter reports zero rows.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solravio.star.R;
import com.solravio.star.bean.UserOrderCouponBeanRes;

import java.text.DecimalFormat;
import java.util.List;

public class DialogCouponAdapter extends RecyclerView.Adapter<DialogCouponAdapter.ViewHolder> {

    private Context mContext;
    private List<UserOrderCouponBeanRes.DataBean.OrderBean> datas;

    public DialogCouponAdapter(Context context){

        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_dialog_coupon,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The title is built from the order count, so a count of 3 gives "3 张优惠券".
        holder.couponTitle.setText(datas.get(position).getNum() + " 张优惠券");

        // An empty price clears the message view, so a recycled row does not keep the
        // previous row's text.
        if(!TextUtils.isEmpty(datas.get(position).getPrice())){

            // A price that is not numeric makes parseDouble throw NumberFormatException, and the
            // bind fails.
            Double d = Double.parseDouble(datas.get(position).getPrice());

            // The price is formatted with two decimals, so "12.5" becomes "12.50/张". Joining the
            // Spanned with a String yields plain text.
            holder.couponMessage.setText(Html.fromHtml(new DecimalFormat("0.00").format(d)) + "/张");
        } else {
            holder.couponMessage.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind reads datas before setDatas.
        return datas == null ? 0 : datas.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_dialog_coupon_title)
        TextView couponTitle;
        @BindView(R.id.adapter_dialog_coupon_message)
        TextView couponMessage;

        public ViewHolder(View view) {

            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public void setDatas(List<UserOrderCouponBeanRes.DataBean.OrderBean> orders) {

        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // after the next refresh.
        this.datas = orders;

        notifyDataSetChanged();
    }
}
