/*
 * Lists rows whose label is one of seven fixed weekday names, chosen by a code in data. Each row's
 * value comes from the parallel dt list and is shown as text and as a HorzinonlChartView bar.
 * setData appends to both lists and clearData empties them, and each is followed by
 * notifyDataSetChanged. Row count follows data alone. Rows use the same item_myshop_day layout as
 * MyShopTongjiDay and MyShopTongjiYear.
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

public class MyShopTongjiMonth extends RecyclerView.Adapter<MyShopTongjiMonth.ViewHolder> {

    private Context mContext;
    /**
     * Holds day codes such as "0" to "6"; dt holds the numeric value for the same position as a
     * string.
     */
    private List<String> data=new ArrayList<>();
    private List<String> dt=new ArrayList<>();

    public MyShopTongjiMonth(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyShopTongjiMonth.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_myshop_day,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyShopTongjiMonth.ViewHolder holder, int position) {
        if (data.get(position).equals("1")){
            holder.tv_wenzi.setText("周一");
        }else if (data.get(position).equals("2")) {
            holder.tv_wenzi.setText("周二");
        }else if (data.get(position).equals("3")) {
            holder.tv_wenzi.setText("周三");
        }else if (data.get(position).equals("4")) {
            holder.tv_wenzi.setText("周四");
        }else if (data.get(position).equals("5")) {
            holder.tv_wenzi.setText("周五");
        }else if (data.get(position).equals("6")) {
            holder.tv_wenzi.setText("周六");
        }else if (data.get(position).equals("0")) {
            holder.tv_wenzi.setText("周日");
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
        // data is never reassigned after its declaration, so the count is always data.size().
        return data == null ? 0 : data.size();
    }
    public void clearData() {
        data.clear();
        dt.clear();
        notifyDataSetChanged();
    }

    /**
     * images are the day codes and images1 the values; elements are copied in, so the caller keeps
     * ownership of its lists.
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
