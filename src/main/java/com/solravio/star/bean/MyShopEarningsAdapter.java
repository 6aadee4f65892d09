/*
 * Shows a list of shop earning records in a RecyclerView, using the same adapter_my_income row
 * layout and the same three text views as BdEarningAdapter. The title shows only the record name,
 * the time shows create_time, and the amount shows a plus sign before the value from
 * DateUtil.round4. setData and Clear replace or empty the backing list and redraw every row.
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
 * 店铺收益列表
 */

public class MyShopEarningsAdapter extends RecyclerView.Adapter<MyShopEarningsAdapter.MyViewHolder> {
    /**
     * Non-null from the start, so getItemCount returns 0 until data arrives.
     */
    private List<ShopEarningBean.ShopEarningX.ShopEarningXY.ShopEarning> mList = new ArrayList<>();
    private Context mContext;

    public MyShopEarningsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_income, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ShopEarningBean.ShopEarningX.ShopEarningXY.ShopEarning earning = mList.get(position);
        // A null or empty name or time clears the recycled view's old text.
        if(!TextUtils.isEmpty(earning.getName())){
            holder.title.setText(earning.getName());
        }else {
            holder.title.setText("");
        }
        if(!TextUtils.isEmpty(earning.getCreate_time())){
            holder.time.setText(earning.getCreate_time());
        }else {
            holder.time.setText("");
        }
        // The plus sign is added whatever the number is.
        holder.moneyNum.setText("+"+ DateUtil.round4(Double.valueOf(earning.getNumber())));
    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    public void Clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void setData(List<ShopEarningBean.ShopEarningX.ShopEarningXY.ShopEarning> mList) {
        // Stores the caller's list rather than a copy, so later changes or Clear calls on either
        // side affect both. A null argument keeps the old list.
        if (mList != null) {
            this.mList = mList;
        }
        notifyDataSetChanged();
    }

    /**
     * An inner class whose fields are package-private so the binding class can set them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.money_num)
        TextView moneyNum;
    }
}
