/*
 * Lists user-analysis entries as rows showing a creation time and an order amount. The backing
 * list is created empty along with the adapter and is never replaced. setData appends to it and
 * clearData empties it, each followed by a full redraw, so replacing what is shown takes clearData
 * and then setData.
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
import com.solravio.star.bean.UserAnalyzeBean;
import com.solravio.star.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class UserAnalyzeAdapter extends RecyclerView.Adapter<UserAnalyzeAdapter.ViewHolder> {

    private Context mContext;
    private List<UserAnalyzeBean.DataBeanX.ListBean.DataBean> datas = new ArrayList<>();

    public UserAnalyzeAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_analyze, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        UserAnalyzeBean.DataBeanX.ListBean.DataBean bean = datas.get(position);
        holder.tv_time.setText(bean.getCreate_time());
        // The amount is formatted by DateUtil.round and shown after a leading yuan sign.
        holder.tv_price.setText("¥"+DateUtil.round(bean.getOrder_amount()));

    }

    @Override
    public int getItemCount() {
        // datas starts as an empty list and is never reassigned, so before setData the count is
        // simply 0.
        return datas == null ? 0: datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //时间
        @BindView(R.id.textView_time)
        TextView tv_time;
        //价格
        @BindView(R.id.textView_price)
        TextView tv_price;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }
    public void setData(List<UserAnalyzeBean.DataBeanX.ListBean.DataBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

}
