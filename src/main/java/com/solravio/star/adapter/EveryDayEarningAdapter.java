/*
 * Lists daily earnings in a RecyclerView, where the record's mall_id picks one of two row roles.
 * An empty mall_id makes a header row with a time and a total, and any other value makes a
 * merchant row with a logo, name, address with distance, and a reward count. Both branches set the
 * visibility of the content block, header block and divider, so a recycled holder switches roles
 * cleanly. setData appends, clearData empties, and both refresh the whole list.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.bean.My_EarningBean;

import java.util.ArrayList;
import java.util.List;

public class EveryDayEarningAdapter extends RecyclerView.Adapter<EveryDayEarningAdapter.MyViewHolder> {

    private List<My_EarningBean.DataBeanX.DataBean> mList =new ArrayList<>();
    private Context context;

    public EveryDayEarningAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_everyday_earning, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        My_EarningBean.DataBeanX.DataBean bean = mList.get(position);
        // In a header row, tvAllEarning shows the record's address field and tvTime shows its logo
        // field.
        if(TextUtils.isEmpty(bean.getMall_id())){
            holder.mContent.setVisibility(View.GONE);
            holder.dividerLine.setVisibility(View.GONE);
            holder.titleLl.setVisibility(View.VISIBLE);
            holder.tvAllEarning.setText(bean.getAddress());
            holder.tvTime.setText(bean.getLogo());
        }else{
            // Empty fields clear the previous text, so recycled merchant rows show no
            // stale values.
            if(!TextUtils.isEmpty(bean.getName())){
                holder.tv_name.setText(String.valueOf(bean.getName()));
            }else{
                holder.tv_name.setText("");
            }
            if(!TextUtils.isEmpty(bean.getLogo())){
                // A non-empty logo is a path appended to a fixed host prefix. An empty one loads
                // the default head image, so a recycled image is always replaced.
                Glide.with(context).load("http://203.0.113.10"+bean.getLogo()).into(holder.iv_head);
            }else{
                Glide.with(context).load(R.drawable.default_head_image).into(holder.iv_head);
            }
            if(!TextUtils.isEmpty(bean.getAddress())){
                // Address and distance are joined with three spaces, so "addr" and "300m" show
                // "addr   300m". The distance is not shown when the address is empty.
                holder.adapterPermuteMerchantsDistance.setText(bean.getAddress()+"   "+bean.getDistance());
            }else{
                holder.adapterPermuteMerchantsDistance.setText("");
            }
            if(!TextUtils.isEmpty(bean.getAllNum())){
                // Prefixes the count with the 奖励券 label, so an allNum of 5 shows "奖励券5".
                holder.adapterPermuteMerchantCode.setText("奖励券"+bean.getAllNum());
            }else{
                holder.adapterPermuteMerchantCode.setText("");
            }
            // Visibility is set on every merchant bind, undoing the header layout that a recycled
            // holder may still carry.
            holder.mContent.setVisibility(View.VISIBLE);
            holder.titleLl.setVisibility(View.GONE);
            holder.dividerLine.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(List<My_EarningBean.DataBeanX.DataBean> l){
        if(l!=null){
            // Appends to the held list. A null list adds nothing, but the refresh still runs.
            mList.addAll(l);
        }
        notifyDataSetChanged();
    }

    public void clearData(){
        // Empties the held list in place before the refresh, so getItemCount then reports zero.
        mList.clear(); notifyDataSetChanged();
    }
    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.adapter_permute_merchants_head_img)
        ImageView iv_head;
        @BindView(R.id.adapter_permute_merchants_trade_name)
        TextView tv_name;
        @BindView(R.id.adapter_permute_merchants_consumption)
        TextView adapterPermuteMerchantsConsumption;
        @BindView(R.id.adapter_permute_merchants_distance)
        TextView adapterPermuteMerchantsDistance;
        @BindView(R.id.adapter_permute_merchant_code)
        TextView adapterPermuteMerchantCode;
        @BindView(R.id.adapter_permute_merchants_item)
        LinearLayout adapterPermuteMerchantsItem;
        @BindView(R.id.permute_merchants_content)
        LinearLayout mContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_all_earning)
        TextView tvAllEarning;
        @BindView(R.id.title_ll)
        LinearLayout titleLl;
        @BindView(R.id.divider_line)
        View dividerLine;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
