/*
 * Lists users with the number of extra-income events each brought and either an amount or a
 * pending label, using the same row layout as the line-number list. Rows come from datas, which
 * setData appends to and clearData empties. The type string given to the constructor stays fixed
 * for the adapter's life and picks, on every bind, between a grey pending label and a red amount.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.URLConfig;
import com.solravio.star.bean.UserAnalyzeBean;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class MyShopEarningListAdapter extends RecyclerView.Adapter<MyShopEarningListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Created at declaration, so setData and clearData need no null check.
     */
    private List<UserAnalyzeBean.DataBeanX.ListBean.DataBean> datas = new ArrayList<>();
    /**
     * Compared with the pending label on each bind, so it must be non-null.
     */
    private String type;

    public MyShopEarningListAdapter(Context mContext, String type) {
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_line_number, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        UserAnalyzeBean.DataBeanX.ListBean.DataBean bean = datas.get(position);

        // A null or empty avatar loads the local logo directly; otherwise the base URL plus path
        // loads, with the logo as the error image. Both pass 5 to GlideRoundTransform.
        if (TextUtils.isEmpty(bean.getAvatar())){
            Glide.with(mContext)
                    .load(R.mipmap.icon_base_logo)
                    .transform(new GlideRoundTransform(mContext, 5))
                    .into(holder.iv_shop);
        }else {
            Glide.with(mContext)
                    .load(URLConfig.getBaseUrl() + bean.getAvatar())
                    .transform(new GlideRoundTransform(mContext, 5))
                    .error(R.mipmap.icon_base_logo)
                    .into(holder.iv_shop);
        }

        holder.tv_name.setText(bean.getNick_name());
        // The times value goes into a fixed sentence.
        holder.tv_consumption.setText("累计带来" + bean.getTimes() + "次额外收益");
        // Exact match: type "待收益" gives grey text with that same label, and any other type gives
        // red text of "¥" followed by DateUtil.round of the number.
        if (type.equals("待收益")) {
            holder.tv_come.setTextColor(mContext.getResources().getColor(R.color.color_dark_grey));
            holder.tv_come.setText("待收益");
        } else {
            holder.tv_come.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.tv_come.setText("¥" + DateUtil.round(bean.getNumber()));
        }
        // The shared layout's coupon view is hidden on every row of this list.
        holder.tv_coupon.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView_line_shop)
        ImageView iv_shop;
        @BindView(R.id.textView_shop_name)
        TextView tv_name;
        @BindView(R.id.textView_shop_consumption)
        TextView tv_consumption;
        @BindView(R.id.textView_have_coupon)
        TextView tv_coupon;
        @BindView(R.id.textView_shop_come)
        TextView tv_come;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing; call clearData first for a fresh list.
     */
    public void setData(List<UserAnalyzeBean.DataBeanX.ListBean.DataBean> data) {
        datas.addAll(data);
        notifyDataSetChanged();
    }

}
