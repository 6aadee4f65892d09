/*
 * Shows a list of finished trades as RecyclerView rows, one per entry, in list order. The adapter
 * owns its list: setData clears it and copies the given entries in, so later changes to the
 * caller's list do not reach the rows until setData runs again. Each bind fills count, price and
 * finish time from the entry at that position.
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
import com.solravio.star.bean.BuyingAndSellingBeanRes;

import java.util.ArrayList;
import java.util.List;

/**
 * The recent successful trades of a coupon order: how many, at what price and when. setData
 * replaces the rows.
 */
public class BuyingAndSellingAdapter extends RecyclerView.Adapter<BuyingAndSellingAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Created here and only cleared or refilled, never replaced.
     */
    private List<BuyingAndSellingBeanRes.DataBean.LastSuccessBean> data = new ArrayList<>();

    public BuyingAndSellingAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_buying_and_selling, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuyingAndSellingBeanRes.DataBean.LastSuccessBean bean = data.get(position);
        // Count and price get their unit text around them; for example, 5 and 12.5 show as "5张"
        // and "￥12.5".
        holder.tvNumber.setText(bean.getSuccess_number() + "张");
        holder.tvPrice.setText("￥" + bean.getPrice());
        // A null finish time is shown as empty text, not the word null.
        holder.tvTime.setText(bean.getFinish_time() == null ? "" : bean.getFinish_time());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * A null list empties the rows.
     */
    public void setData(List<BuyingAndSellingBeanRes.DataBean.LastSuccessBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Redraws all rows, including when list was null and the rows were just emptied.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //数量
        @BindView(R.id.tv_number)
        TextView tvNumber;
        //单价
        @BindView(R.id.tv_price)
        TextView tvPrice;
        //成交时间
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
