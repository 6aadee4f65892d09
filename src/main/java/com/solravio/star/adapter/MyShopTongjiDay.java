/*
 * Shows one row per label, each with a value that appears both as text and as a HorzinonlChartView
 * bar. Labels come from data with a suffix appended, and values come from the parallel dt list at
 * the same index. Callers fill both lists through setData, which appends, so a full refresh is
 * clearData followed by setData. Row count follows data alone, so entry i of data must pair with
 * entry i of dt.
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

public class MyShopTongjiDay extends RecyclerView.Adapter<MyShopTongjiDay.ViewHolder> {

    private Context mContext;
    /**
     * These are the adapter's own lists, filled by copying the callers' elements with addAll, so
     * later changes to the callers' lists do not reach the adapter.
     */
    private List<String> data=new ArrayList<>();
    private List<String> dt=new ArrayList<>();

    public MyShopTongjiDay(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyShopTongjiDay.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_myshop_day,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyShopTongjiDay.ViewHolder holder, int position) {
        holder.tv_wenzi.setText(data.get(position)+"点");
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
        // data is only assigned at its declaration, so the null branch never fires here.
        return data == null ? 0 : data.size();
    }
    public void clearData() {
        data.clear();
        dt.clear();
        notifyDataSetChanged();
    }

    /**
     * images supplies the labels and images1 the values, in matching order; both are appended
     * after any existing rows.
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
