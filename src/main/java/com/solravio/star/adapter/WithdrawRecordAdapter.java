/*
 * Renders one item_withdraw_record row per record, taking amount, time and status from the bean at
 * that position. The adapter keeps the caller's list by reference rather than copying it. Changes
 * the caller makes to that list therefore reach the screen only after setData or another notify
 * call. Status codes map to three string resources, with any unknown code shown as "checking".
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
import com.solravio.star.bean.WithdrawRecordBeanRes;

import java.util.List;

/**
 * Withdrawal records: amount, time and state. setData keeps the caller's list, which the screen
 * grows page by page and empties on refresh.
 */
public class WithdrawRecordAdapter extends RecyclerView.Adapter<WithdrawRecordAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Null until the first setData; getItemCount treats null as an empty list.
     */
    private List<WithdrawRecordBeanRes.DataBeanX.DataBean> data;

    public WithdrawRecordAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_withdraw_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WithdrawRecordBeanRes.DataBeanX.DataBean bean = data.get(position);
        // Amounts are shown as outgoing, e.g. money 50 shows as "-50".
        holder.tvMoney.setText("-" + bean.getMoney());
        holder.tvTime.setText(bean.getCreate_time());
        // 状态:1 提现成功,2 提现失败,其余为审核中
        String status = String.valueOf(bean.getStatus());
        if ("1".equals(status)) {
            holder.tvStatus.setText(R.string.withdraw_status_success);
        } else if ("2".equals(status)) {
            holder.tvStatus.setText(R.string.withdraw_status_failed);
        } else {
            holder.tvStatus.setText(R.string.withdraw_status_checking);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * The list is stored as given; passing null empties the view.
     */
    public void setData(List<WithdrawRecordBeanRes.DataBeanX.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //金额
        @BindView(R.id.tv_withdraw_money)
        TextView tvMoney;
        //时间
        @BindView(R.id.tv_withdraw_time)
        TextView tvTime;
        //状态
        @BindView(R.id.tv_withdraw_status)
        TextView tvStatus;

        public ViewHolder(View view) {
            super(view);
            // Fills tvMoney, tvTime and tvStatus before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}
