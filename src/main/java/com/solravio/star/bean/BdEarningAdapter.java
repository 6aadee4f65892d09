/*
 * Shows a list of earning records in a RecyclerView. Each row inflates adapter_my_income, and its
 * MyViewHolder gets the three text views through ButterKnife. onBindViewHolder builds the title
 * from type and name and fills in the time and a plus-signed amount. setData swaps the backing
 * list and Clear empties it, and both redraw every row.
 */
package com.solravio.star.bean;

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
import com.solravio.star.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益列表
 */

public class BdEarningAdapter extends RecyclerView.Adapter<BdEarningAdapter.MyViewHolder> {
    /**
     * Starts empty, so the list shows no rows before setData.
     */
    private List<BdEarningBean.DataBeanX.DataBean> mList = new ArrayList<>();
    private Context mContext;

    public BdEarningAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_income, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // An empty field clears its view, so a recycled holder does not keep the previous
        // row's text.
        BdEarningBean.DataBeanX.DataBean earning = mList.get(position);
        if(!TextUtils.isEmpty(earning.getType())){
            if(!TextUtils.isEmpty(earning.getName())){
                // With type A and name B the title reads A（B）, using full-width parentheses. An
                // empty name shows the type alone.
                holder.title.setText(earning.getType()+"（"+earning.getName()+"）");
            }else {
                holder.title.setText(earning.getType());
            }
        }else {
            holder.title.setText("");
        }
        if(!TextUtils.isEmpty(earning.getCreate_time())){
            holder.time.setText(earning.getCreate_time());
        }else {
            holder.time.setText("");
        }
        holder.moneyNum.setText("+"+ DateUtil.round4(Double.valueOf(earning.getNumber())));
    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    /**
     * setData keeps the caller's list object, so calling Clear after it empties that same list.
     */
    public void Clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void setData(List<BdEarningBean.DataBeanX.DataBean> mList) {
        // A null argument keeps the current list, but the redraw still happens.
        if (mList != null) {
            this.mList = mList;
        }
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        /**
         * These fields are not private because the binding class in this package assigns them
         * directly.
         */
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.money_num)
        TextView moneyNum;
    }
}
