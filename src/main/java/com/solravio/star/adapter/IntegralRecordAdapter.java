/*
 * Displays integral-mall order records. Each row shows the goods image and name, the creation
 * time, a price or integral total, an optional shipping code and an order status tag. Because
 * holders are recycled, onBindViewHolder resets shared state such as the amount text, postage
 * visibility and status styling before it branches. Two kinds of click go to one
 * OnItemClickListener: the status tag reports onClick only for status 5 rows, and the shipping
 * code view reports onItemClick. setData swaps in the caller's list and refreshes everything.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.solravio.star.bean.IntegralRecordBean;

import java.util.ArrayList;
import java.util.List;

public class IntegralRecordAdapter extends RecyclerView.Adapter<IntegralRecordAdapter.MyViewHolder> {
    /**
     * Starts empty so getItemCount and binding work before setData; each non-null setData replaces
     * it with the caller's list.
     */
    private List<IntegralRecordBean.DataBeanX.DataBean> mData=new ArrayList<>();
    private Context mContext;

    public IntegralRecordAdapter(Context context) {
        mContext = context;
    }

    /**
     * Optional; when null, both click handlers do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public IntegralRecordAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_integral_record, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(IntegralRecordAdapter.MyViewHolder holder, final int position) {
        final IntegralRecordBean.DataBeanX.DataBean dataBean = mData.get(position);

        if (!TextUtils.isEmpty(dataBean.getGoods_name())) {
            holder.tvName.setText(dataBean.getGoods_name());
        } else {
            holder.tvName.setText("");
        }

        // An empty image path loads the default image directly so a recycled row does not keep the
        // previous picture; otherwise the path is appended to a fixed host prefix, and a failed
        // load also ends on the default image.
        if (!TextUtils.isEmpty(dataBean.getImages())) {
            String imgHead = "http://203.0.113.10" + dataBean.getImages();
            Glide.with(mContext).load(imgHead).error(R.drawable.default_head_image).into(holder.ivImgHead);
        } else {
            Glide.with(mContext).load(R.drawable.default_head_image).into(holder.ivImgHead);
        }

        if (!TextUtils.isEmpty(dataBean.getCreate_time())) {
            // tvMoney carries the record's creation time, not an amount.
            holder.tvMoney.setText(dataBean.getCreate_time());
        } else {
            holder.tvMoney.setText("");
        }

        //pay_method 为4时按积分显示，否则按金额显示
        holder.tvIntegral.setText("");
        // tvIntegral was just blanked, so a row whose number is empty shows nothing in either
        // branch.
        if (dataBean.getPay_method().equals("4")) {
            if (!TextUtils.isEmpty(dataBean.getNumber())) {
                // Example: number "2" with order_amount 50 gives 100.0, shown as 积分:100.0;
                // Double.valueOf throws NumberFormatException on a non-numeric number.
                double number = (Double.valueOf(dataBean.getNumber()) * (double) (dataBean.getOrder_amount()));
                holder.tvIntegral.setText("积分:"+number);
            }
        } else {
            if (!TextUtils.isEmpty(dataBean.getNumber())) {
                // Example: number "3" with price 9.5 gives 28.5, shown as ¥28.5; the product is
                // printed as a raw double without rounding.
                double number = (Double.valueOf(dataBean.getNumber()) * (double) (dataBean.getPrice()));
                holder.tvIntegral.setText("¥"+number);
            }
        }
        if (!TextUtils.isEmpty(dataBean.getShipping_code())) {
            holder.ivCopy.setVisibility(View.VISIBLE);
            holder.ivCopy.setText(dataBean.getShipping_code());
            // The label is set only when a code exists and is cleared otherwise.
            holder.tvOrder.setText("运单号：");
        }else {
            // INVISIBLE keeps the code view's space in the row, unlike the GONE used for postage.
            holder.ivCopy.setVisibility(View.INVISIBLE);
            holder.tvOrder.setText("");
        }
        holder.tvPostage.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(dataBean.getOrder_status())) {
            // Gray styling is applied before the status branch so a recycled holder that showed
            // the red status-5 style is reset; status 5 then overrides it.
            holder.tvAffirm.setTextColor(mContext.getResources().getColor(R.color.colorSilverGray));
            holder.tvAffirm.setBackgroundResource(R.drawable.border_gray_transparent);
            //1、进行中 2、已经完成 3、已撤销 4、待发货，5、确认收货
            if (dataBean.getOrder_status().equals("1")) {
                holder.tvAffirm.setText("进行中");
            } else if (dataBean.getOrder_status().equals("2")) {
                holder.tvAffirm.setText("已完成");
            } else if (dataBean.getOrder_status().equals("3")) {
                holder.tvAffirm.setText("已撤销");
            } else if (dataBean.getOrder_status().equals("4")) {
                holder.tvAffirm.setText("待发货");
            } else if (dataBean.getOrder_status().equals("5")) {
                holder.tvAffirm.setText("确认收货");
                // Postage is made visible for status 5 and hidden above for every other row.
                holder.tvPostage.setVisibility(View.VISIBLE);
                holder.tvAffirm.setTextColor(mContext.getResources().getColor(R.color.red));
                holder.tvAffirm.setBackgroundResource(R.drawable.bg_red_border_3);
            }
        }

        holder.tvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "5".equals also returns false for a null status, so only rows in the
                // confirm-receipt state report onClick.
                if (onItemClickListener != null && "5".equals(dataBean.getOrder_status())) {
                    onItemClickListener.onClick(position);
                }
            }
        });

        holder.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports onItemClick with the position captured at bind time, without checking
                // the order status.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<IntegralRecordBean.DataBeanX.DataBean> data) {
        // A null argument keeps the current list but still refreshes; a non-null list is held by
        // reference, not copied.
        if (data != null) {
            mData = data;
        }

        notifyDataSetChanged();
    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_head)
        ImageView ivImgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_postage)
        TextView tvPostage;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.iv_copy)
        TextView ivCopy;
        @BindView(R.id.tv_affirm)
        TextView tvAffirm;
        @BindView(R.id.ll)
        LinearLayout ll;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onClick carries status-tag taps on status 5 rows, and onItemClick carries taps on the
     * shipping code view.
     */
    public interface OnItemClickListener {
        void onClick(int position);
        void onItemClick(int position);
    }
}
