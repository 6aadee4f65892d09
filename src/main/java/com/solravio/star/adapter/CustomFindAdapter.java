/*
 * Shows a scrolling list of customer records, each row with a nickname, a creation time and an
 * amount prefixed by a yen sign. The adapter keeps its own list, which setData extends and
 * clearData empties, and either call redraws every row. Rows come from one layout whose three text
 * views the nested holder binds by annotation.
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
import com.solravio.star.bean.MyShopCustomFindBean;
import com.solravio.star.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomFindAdapter extends RecyclerView.Adapter<CustomFindAdapter.ViewHolder> {
    /**
     * This list is owned by the adapter and is never replaced, only extended or cleared.
     */
    private List<MyShopCustomFindBean.DataBeanXX.DataBeanX.DataBean> data = new ArrayList<>();
    private Context mContext;

    public CustomFindAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_payment_record_three, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The local variable shadows the list field named data, so this.data is needed to reach
        // the list.
        final MyShopCustomFindBean.DataBeanXX.DataBeanX.DataBean data = this.data.get(position);
        holder.tv_name.setText(data.getNick_name());
        holder.tv_time.setText(data.getCreate_time());
        // The amount is passed through DateUtil.round, and the result is prefixed with a yen sign.
        holder.tv_price.setText("¥" + DateUtil.round(data.getNumber()));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds to the rows already shown, so callers clear first when they reload from the beginning.
     */
    public void setData(List<MyShopCustomFindBean.DataBeanXX.DataBeanX.DataBean> list) {
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView_payment_name_three)
        TextView tv_name;
        @BindView(R.id.textView_payment_time_three)
        TextView tv_time;
        @BindView(R.id.textView_payment_price_three)
        TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
