/*
 * Lists earning records in a RecyclerView, each row showing a type, a creation time and an amount
 * rounded through DateUtil.round. setData swaps in the caller's list, and Clear empties whatever
 * list is held; both refresh all rows. The list starts empty, so the adapter can bind and count
 * before any data arrives.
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
import com.solravio.star.bean.AllEarningBean;
import com.solravio.star.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class EarningAdapter extends RecyclerView.Adapter<EarningAdapter.MyViewHolder> {

    private List<AllEarningBean.DataBean.DataBeanX> mList =new ArrayList<>();
    private Context mContext;

    public EarningAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public EarningAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_income, parent, false);
        return new EarningAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EarningAdapter.MyViewHolder holder, int position) {

        AllEarningBean.DataBean.DataBeanX bean = mList.get(position);

        // Empty fields clear the view, so recycled rows never show another record's time or type.
        if(!TextUtils.isEmpty(bean.getCreate_time())){
            holder.time.setText(bean.getCreate_time());
        } else {
            holder.time.setText("");
        }

        if(!TextUtils.isEmpty(bean.getType()))
            holder.title.setText(bean.getType());
        else
            holder.title.setText("");
        if(!TextUtils.isEmpty(String.valueOf(bean.getNumber())))
            holder.moneyNum.setText(DateUtil.round(bean.getNumber()));

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise its size.
        return mList !=null&& mList.size()>0?mList.size():0;
    }

    public void setData(List<AllEarningBean.DataBean.DataBeanX> l){
        // A null list is ignored and the old rows stay, but the refresh still runs.
        if(l!=null){
            // The list is stored by reference, not copied, so a later Clear also empties the
            // caller's own list.
            mList=l;
        }
        notifyDataSetChanged();
    }

    public void Clear(){
        // Clears in place, acting on the list last passed to setData or on the initial empty list.
        mList.clear();
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.money_num)
        TextView moneyNum;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
