/*
 * Shows a list of saved-money records, one row each with a name, a finish time and an amount. The
 * caller hands in a list through setData, which triggers a full redraw. RecyclerView then asks
 * getItemCount for the row count and calls onBindViewHolder per visible row, reading the bean at
 * that index. Row views come from adapter_my_income and are wired to fields by ButterKnife in the
 * holder.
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
import com.solravio.star.bean.AllSaveBean;
import com.solravio.star.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class AllSaveAdapter extends RecyclerView.Adapter<AllSaveAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty list so getItemCount and binding work before any data arrives; setData
     * replaces it with the caller's own list object.
     */
    private List<AllSaveBean.DataBeanX.DataBean> mList;

    public AllSaveAdapter(Context context) {
        mList = new ArrayList<>();
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_income, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The position indexes mList directly, so it must lie within the list's current size.
        AllSaveBean.DataBeanX.DataBean incomeBean = mList.get(position);

        // An empty value clears the text the recycled view already had.
        if (!TextUtils.isEmpty(incomeBean.getFinish_time())) {
            holder.time.setText(incomeBean.getFinish_time());
        } else {
            holder.time.setText("");
        }
        if (!TextUtils.isEmpty(incomeBean.getName())) {
            holder.title.setText(incomeBean.getName());
        } else {
            holder.title.setText("");
        }
        if (!TextUtils.isEmpty(String.valueOf(incomeBean.getSave_money()))) {
            // Save money is turned into a Double and passed through DateUtil.round4 before it is
            // shown.
            holder.moneyNum.setText(DateUtil.round4(Double.valueOf(incomeBean.getSave_money())));
        }
    }

    @Override
    public int getItemCount() {
        // Yields 0 for a null or empty list, otherwise the list size.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }


    /**
     * 设置数据
     */
    public void setData(List<AllSaveBean.DataBeanX.DataBean> dataBeanXList) {
        // A null argument keeps the current list, but the full redraw below still runs.
        if (dataBeanXList != null) {
            mList = dataBeanXList;
        }
        notifyDataSetChanged();
    }


    /**
     * Non-static inner holder; its three fields are filled by the ButterKnife bind call in the
     * constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.money_num)
        TextView moneyNum;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
