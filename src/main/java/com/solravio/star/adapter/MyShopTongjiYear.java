/*
 * Lists rows labelled with a prefix from DateUtil.getCurrentDateMonth() plus a two-digit number
 * taken from data. Each row also has a value from the parallel dt list, shown as text and as a
 * HorzinonlChartView bar. setData appends to the lists and clearData empties them, and each is
 * followed by notifyDataSetChanged. Row count follows data alone.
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
import com.solravio.star.utils.DateUtil;
import com.solravio.star.widget.HorzinonlChartView;

import java.util.ArrayList;
import java.util.List;

public class MyShopTongjiYear extends RecyclerView.Adapter<MyShopTongjiYear.ViewHolder> {

    private Context mContext;
    private List<String> data=new ArrayList<>();
    private List<String> dt=new ArrayList<>();

    public MyShopTongjiYear(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyShopTongjiYear.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_myshop_day,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyShopTongjiYear.ViewHolder holder, int position) {
        if (Integer.valueOf(data.get(position))<10){
            holder.tv_wenzi.setText(DateUtil.getCurrentDateMonth()+".0"+data.get(position));
        }else {
            holder.tv_wenzi.setText(DateUtil.getCurrentDateMonth()+"."+data.get(position));
        }
        holder.tv_number.setText(DateUtil.round(Double.valueOf(dt.get(position))));
        if (Double.valueOf(dt.get(position))==0){
            holder.tv_changdu.setNumber(0);
        }else {
            float a=Float.valueOf(DateUtil.round(Double.valueOf(dt.get(position))));
            holder.tv_changdu.setNumber(a);
        }
    }

    @Override
    public int getItemCount() {
        // data is only assigned at its declaration, so it is never null here and the count is
        // data.size().
        return data == null ? 0 : data.size();
    }
    public void clearData() {
        data.clear();
        dt.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so call clearData first to show a fresh set.
     */
    public void setData(List<String> images, List<String> images1) {
        data.addAll(images);
        dt.addAll(images1);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView_wenzi)
        TextView tv_wenzi;
        @BindView(R.id.textView_number)
        TextView tv_number;
        @BindView(R.id.hor)
        HorzinonlChartView tv_changdu;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
