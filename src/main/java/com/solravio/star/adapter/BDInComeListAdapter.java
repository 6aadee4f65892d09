/*
 * Shows income records as rows with a wage bill date, the wage amount, a state amount and label
 * chosen by type, and an unfreeze time. setData swaps in the caller's list and redraws the whole
 * list. A tap on a row's detail label reports its position to an optional listener, which can read
 * the record from its own copy of the list.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solravio.star.R;
import com.solravio.star.bean.InComeListBean;

import java.util.ArrayList;
import java.util.List;

public class BDInComeListAdapter extends RecyclerView.Adapter<BDInComeListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty list and is replaced, not copied, by each non-null setData call.
     */
    private  List<InComeListBean.DataBeanX.DataBean> data;
    private OnItemClickListener onItemClickListener;

    public BDInComeListAdapter(Context context) {
        data = new ArrayList<>();
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bd_income_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        InComeListBean.DataBeanX.DataBean incomeBean = data.get(position);

        if (!TextUtils.isEmpty(incomeBean.getCreate_time())) {
            // The creation time gets a two-space "工资账单" (wage bill) suffix.
            holder.tvBill.setText(incomeBean.getCreate_time()+"  工资账单");
        } else {
            holder.tvBill.setText("");
        }
        if (!TextUtils.isEmpty(incomeBean.getWage_value())) {
            holder.tvIncomeMoney.setText( "¥" + incomeBean.getWage_value());
        } else {
            holder.tvIncomeMoney.setText("");
        }
        // The type branches run only when status is non-empty; an empty status clears tvMoney and
        // tvStatus. Types outside 1 to 4 leave them as they were on the recycled view.
        if (!TextUtils.isEmpty(incomeBean.getStatus())) {
            // Type 1 shows the wage value as "冻结中" (frozen) in the main text colour; type 3 shows
            // the applying amount as "申请中" in yellow; type 2 shows the applied amount as "已完成";
            // type 4 shows the wage value as "待提现".
            if (incomeBean.getType() == 1){
                holder.tvMoney.setText("¥" + incomeBean.getWage_value());
                holder.tvStatus.setText( "冻结中");
                holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.text_main_color));
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_main_color));
            }else if (incomeBean.getType() == 3){
                holder.tvMoney.setText("¥" + incomeBean.getApplaying());
                holder.tvStatus.setText("申请中");
                holder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.colorYellow));
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorYellow));
            }else if (incomeBean.getType() == 2){
                // Types 2 and 4 set no text colour, so these views keep the colour they were last
                // given, which on a recycled row may be the main colour or yellow.
                holder.tvMoney.setText("¥" + incomeBean.getApplyed());
                holder.tvStatus.setText("已完成");
            }else if(incomeBean.getType() == 4){
                holder.tvMoney.setText("¥" + incomeBean.getWage_value());
                holder.tvStatus.setText("待提现");
            }
        } else {
            holder.tvMoney.setText("");
            holder.tvStatus.setText("");
        }

        if (!TextUtils.isEmpty(incomeBean.getFrozen_time())) {
            // Prefixes the unfreeze time with a label. An empty value clears the text.
            holder.tvData.setText("解冻时间："+incomeBean.getFrozen_time());
        } else {
            holder.tvData.setText("");
        }

        // The listener goes only on tvDetail and is attached only if it was set before binding; it
        // gets the bind-time position.
        if (onItemClickListener != null){
            holder.tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise its size.
        return data != null && data.size() > 0 ? data.size() : 0;
    }


    /**
     * 设置数据
     */
    public void setData(List<InComeListBean.DataBeanX.DataBean> dataBeanXList) {
        // A null list keeps the old data, though the full redraw still happens.
        if (dataBeanXList != null) {
            data = dataBeanXList;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Inner holder whose six text fields ButterKnife fills from adapter_bd_income_list.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bill)
        TextView tvBill;
        @BindView(R.id.tv_income_money)
        TextView tvIncomeMoney;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_detail)
        TextView tvDetail;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
