/*
 * Lists consumption orders in a RecyclerView, one row per order. Each row shows the merchant logo
 * and name, the creation time, three money amounts formatted to two decimals, and an action label.
 * The label offers points for a review only when an order has status 2 and no comment yet; every
 * other order shows a grey finished label. Rows accumulate through setData, which appends, and
 * clearData, which empties the list; both redraw all rows. A review tap reaches the registered
 * OnEvaluationItemClick with the bound position and order, but only when FastUtils.isFastClick
 * allows it.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.solravio.star.R;
import com.solravio.star.base.URLConfig;
import com.solravio.star.bean.NewOrderListBean;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.FastUtils;
import com.solravio.star.widget.GlideRoundTransform;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ConsumptionOrderAdapter extends RecyclerView.Adapter<ConsumptionOrderAdapter.ViewHolder> {
    /**
     * The adapter owns this list: it is only appended to or cleared, and it is never replaced by a
     * caller's list.
     */
    private List<NewOrderListBean.DataBeanX.ListBean.DataBean> datas = new ArrayList<>();
    private Context mContext;
    private OnEvaluationItemClick onEvaluationItemClick;

    public ConsumptionOrderAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnEvaluationItemClick(OnEvaluationItemClick onEvaluationItemClick) {
        this.onEvaluationItemClick = onEvaluationItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_consumption_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final NewOrderListBean.DataBeanX.ListBean.DataBean data = datas.get(position);
        holder.evaluationDate.setText(String.valueOf(data.getCreate_time()));
        holder.shopName.setText(String.valueOf(data.getMerchant_name()));
        // An empty or null logo loads the bundled icon. Otherwise the relative logo path is
        // appended to the base URL, and a load failure falls back to the default head image. Both
        // paths pass radius 5 to GlideRoundTransform.
        if (TextUtils.isEmpty(data.getLogo())) {
            Glide.with(mContext).load(Integer.valueOf(R.mipmap.icon_base_logo)).transform(new BitmapTransformation[]{new GlideRoundTransform(mContext, 5)}).into(holder.headImg);
        } else {
            Glide.with(mContext).load(URLConfig.getBaseUrl() + data.getLogo()).transform(new BitmapTransformation[]{new GlideRoundTransform(mContext, 5)}).error(R.drawable.default_head_image).into(holder.headImg);
        }
        // The emptiness check and the value formatted both read order_amount; a non-numeric
        // order_amount throws NumberFormatException here.
        if (!TextUtils.isEmpty(data.getOrder_amount())) {
            // The pattern "#0.00" keeps at least one integer digit, exactly two decimals and no
            // grouping. For example, 7.5 becomes "7.50" and 1234.567 becomes "1234.57".
            DecimalFormat df = new DecimalFormat("#0.00");
            holder.orderPrice.setText(String.valueOf("订单金额：\u00A5" + df.format(Double.parseDouble(data.getOrder_amount()))));
        } else {
            holder.orderPrice.setText(String.valueOf("订单金额：\u00A50.00"));
        }
        // The paid amount follows the same rules: empty shows a fixed 0.00, and a non-numeric
        // value throws NumberFormatException.
        if (!TextUtils.isEmpty(data.getPay_amount())) {
            DecimalFormat df = new DecimalFormat("#0.00");
            String strPrice = df.format(Double.parseDouble(data.getPay_amount()));
            holder.payPrice.setText(String.valueOf("实际支付：\u00A5" + strPrice));
        } else {
            holder.payPrice.setText(String.valueOf("实际支付：\u00A50.00"));
        }
        // The saving is formatted the same way as the other two amounts, including the parse
        // failure on non-numeric text.
        if (!TextUtils.isEmpty(data.getSheng_value())) {
            DecimalFormat df = new DecimalFormat("#0.00");
            String strPrice = df.format(Double.parseDouble(data.getSheng_value()));
            holder.savePrice.setText(String.valueOf("节省：\u00A5" + strPrice));
        } else {
            holder.savePrice.setText(String.valueOf("节省：\u00A50.00"));
        }

        // Holders are reused, and the branches below only ever add a listener, so any old one must
        // be removed before they run.
        holder.functionType.setOnClickListener(null);
        // The review offer appears only for status 2 with is_comment 0. Status 2 with any other
        // is_comment value, and every other status, render the identical grey "已完成评价" label.
        if (data.getOrder_status() == 2) {
            if (data.getIs_comment() == 0) {
                holder.functionType.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.address_mister_border));
                holder.functionType.setTextColor(ContextCompat.getColor(mContext, R.color.color_3E8CF7));
                // Points are one tenth of the paid amount, e.g. 125.00 paid gives 12.5 before
                // rounding; an empty pay_amount counts as zero.
                double psValue = TextUtils.isEmpty(data.getPay_amount()) ? 0 : Double.parseDouble(data.getPay_amount()) / 10.0;
                holder.functionType.setText("评价赚" + DateUtil.round(psValue) + "积分");
                // With no listener registered at bind time, no click handler is attached; any
                // earlier one on a recycled holder was cleared above.
                if (onEvaluationItemClick != null) {
                    holder.functionType.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The callback fires only when isFastClick returns true. It receives
                            // the position and order captured at bind time.
                            if (FastUtils.isFastClick()) {
                                onEvaluationItemClick.onEvaluationClick(position, data);
                            }
                        }
                    });
                }
            } else {
                holder.functionType.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.address_madam_border));
                holder.functionType.setTextColor(ContextCompat.getColor(mContext, R.color.colorSilverGray));
                holder.functionType.setText("已完成评价");
            }
        } else {
            holder.functionType.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.address_madam_border));
            holder.functionType.setTextColor(ContextCompat.getColor(mContext, R.color.colorSilverGray));
            holder.functionType.setText("已完成评价");
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Empties the list before a fresh load; without this, setData keeps appending after the old
     * rows.
     */
    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so passing the same page twice shows it twice. A null list
     * makes addAll throw NullPointerException.
     */
    public void setData(List<NewOrderListBean.DataBeanX.ListBean.DataBean> data) {
        datas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The holder is an inner class, so each holder keeps a reference to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_img)
        ImageView headImg;
        @BindView(R.id.function_type)
        TextView functionType;
        @BindView(R.id.shop_name)
        TextView shopName;
        @BindView(R.id.evaluation_date)
        TextView evaluationDate;
        @BindView(R.id.order_price)
        TextView orderPrice;
        @BindView(R.id.pay_price)
        TextView payPrice;
        @BindView(R.id.save_price)
        TextView savePrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnEvaluationItemClick {
        void onEvaluationClick(int position, NewOrderListBean.DataBeanX.ListBean.DataBean data);
    }
}
