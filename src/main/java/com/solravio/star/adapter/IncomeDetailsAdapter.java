/*
 * Shows merchant records as rows in a RecyclerView. onCreateViewHolder inflates a row, and its
 * ViewHolder binds the child views. onBindViewHolder then copies one record's logo, name, address
 * with distance, daily and total revenue, and status styling into those views. Records arrive
 * through setData, which keeps the caller's list, and clearData empties that same list; both
 * refresh the whole view. Because holders are recycled, each branch of the binding sets every view
 * it touches, using an empty string or a cleared image for missing values.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.solravio.star.bean.PopuarizeListBeanRes;
import com.solravio.star.utils.DateUtil;

import java.util.List;

public class IncomeDetailsAdapter extends RecyclerView.Adapter<IncomeDetailsAdapter.ViewHolder> {

    public Context mContext;
    /**
     * Null until the first non-null setData; getItemCount reports 0 while it is null.
     */
    private List<PopuarizeListBeanRes.DataBeanX.DataBean> datas = null;

    public IncomeDetailsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public IncomeDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_income_details, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes straight into datas, so it must be below getItemCount.
        PopuarizeListBeanRes.DataBeanX.DataBean dataBean = datas.get(position);
        //头像图片
        String imgHead = "http://203.0.113.10" + dataBean.getLogo();
        // The record's logo path is appended to a fixed host prefix to form the URL, and the
        // placeholder shows while it loads.
        Glide.with(mContext).load(imgHead)
                .placeholder(R.drawable.default_head_image)
                .into(holder.headImg);
        //商户名称
        if (!TextUtils.isEmpty(dataBean.getName())) {
            holder.mTradeName.setText(dataBean.getName());
        } else {
            holder.mTradeName.setText("");
        }

        //商户地址加距离
        if (!TextUtils.isEmpty(dataBean.getAddress())) {
            // Example: address "North Gate" with juli 350 gives "North Gate  350m"; the distance
            // is shown only when an address exists.
            holder.addressDistance.setText(dataBean.getAddress() + "  " + dataBean.getJuli() + "m");
        } else {
            holder.addressDistance.setText("");
        }
        //今日创收
        if (!TextUtils.isEmpty(dataBean.getMoneyDay())) {
            // The rounded daily figure is wrapped in a font tag so Html.fromHtml renders only the
            // number in red after the label; a value Double.parseDouble cannot read throws
            // NumberFormatException.
            String todayStr = "今日创收：<font color='#FE0002'>" + DateUtil.round(Double.parseDouble(dataBean.getMoneyDay())) + "</font>";
            holder.todayRevenue.setText(Html.fromHtml(todayStr));
        } else {
            holder.todayRevenue.setText("");
        }
        //总创收
        if (!TextUtils.isEmpty(dataBean.getMoneyCount())) {
            // Parsed and rounded the same way as the daily figure, then prefixed with a currency
            // sign.
            holder.totalRevenue.setText("￥" + DateUtil.round(Double.parseDouble(dataBean.getMoneyCount())));
        } else {
            holder.totalRevenue.setText("");
        }
        //审核状态为0时商户名标红，否则按是否签署协议显示图标
        if (dataBean.getStatus() == 0) {
            holder.mTradeName.setTextColor(mContext.getResources().getColor(R.color.red));
            // Clearing stops any pending load into the recycled icon, so an icon from a previous
            // row does not stay visible.
            Glide.clear(holder.merchantsPush);
        } else {
            // Restores the color captured when the holder was created; without it, a recycled
            // holder that once showed a status-0 row would keep the red name.
            holder.mTradeName.setTextColor(holder.defaultNameColors);
            //是否签署协议
            if (dataBean.getIs_sign() == 0) {
                Glide.with(mContext).load(R.drawable.icon_bd_enter).into(holder.merchantsPush);
            } else {
                Glide.with(mContext).load(R.drawable.icon_bd_sign).into(holder.merchantsPush);
            }
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Empties the list held by reference, which is the list last passed to setData, so the
     * caller's list is emptied too.
     */
    public void clearData() {
        if (datas != null) {
            datas.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * A null argument keeps the current list but still triggers a full refresh.
     */
    public void setData(List<PopuarizeListBeanRes.DataBeanX.DataBean> datas) {
        if (datas != null) {
            this.datas = datas;
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_img)
        ImageView headImg;
        @BindView(R.id.merchants_trade_name)
        TextView mTradeName;
        @BindView(R.id.merchants_push)
        ImageView merchantsPush;
        @BindView(R.id.today_revenue)
        TextView todayRevenue;
        @BindView(R.id.address_distance)
        TextView addressDistance;
        @BindView(R.id.total_revenue)
        TextView totalRevenue;
        /**
         * Holds the name view's original text colors, read in the constructor right after binding
         * and before any row can recolor the view.
         */
        ColorStateList defaultNameColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultNameColors = mTradeName.getTextColors();
        }
    }
}
