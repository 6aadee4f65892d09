/*
 * Shows shop income entries in a RecyclerView, one row per entry with a name, a time and an
 * amount. setData swaps in a list and refreshes every row. onCreateViewHolder inflates the row
 * layout, and the holder binds its three text views through ButterKnife. onBindViewHolder then
 * fills them from the entry at that position.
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
import com.solravio.star.bean.MyShopInComeBean;

import java.util.ArrayList;
import java.util.List;

public class ShopInComeDetailAdapter extends RecyclerView.Adapter<ShopInComeDetailAdapter.MyViewHolder>{

    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 until setData supplies a list.
     */
    private List<MyShopInComeBean.DataBeanX.DataBean> mList = new ArrayList<>();

    public ShopInComeDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_income,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        MyShopInComeBean.DataBeanX.DataBean myShopInComeBean = mList.get(i);

        // Empty or null fields clear the recycled view's previous text, so a row does not show
        // another entry's value.
        if(!TextUtils.isEmpty(myShopInComeBean.getNick_name())){
            myViewHolder.title.setText(myShopInComeBean.getNick_name());
        }else {
            myViewHolder.title.setText("");
        }
        if(!TextUtils.isEmpty(myShopInComeBean.getCreate_time())){
            myViewHolder.time.setText(myShopInComeBean.getCreate_time());
        }else {
            myViewHolder.time.setText("");
        }
        if(!TextUtils.isEmpty(myShopInComeBean.getMoney())){
            // The amount gets a leading plus sign, so "12.50" is shown as "+12.50".
            myViewHolder.moneyNum.setText("+"+myShopInComeBean.getMoney());
        }else {
            myViewHolder.moneyNum.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0; setData never stores null, so the null check does not change the
        // result here.
        return mList != null && mList.size() > 0 ? mList.size(): 0;
    }

    /**
     * A null argument keeps the current list but still refreshes. A non-null list is kept by
     * reference, so later changes the caller makes to it appear on the next refresh.
     */
    public void setData(List<MyShopInComeBean.DataBeanX.DataBean> mList){
        if(mList != null){
            this.mList = mList;
        }
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.money_num)
        TextView moneyNum;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills title, time and moneyNum from the row layout; they stay null until this runs.
            ButterKnife.bind(this,itemView);
        }
    }
}
