/*
 * Shows the user's coupon holdings in a RecyclerView, one inflated adapter_coupon_item row per
 * entry of mData. setData swaps in the list and refreshes. onBindViewHolder fills a row's logo,
 * name, address and counts, and wires four click targets to the single OnItemClickListener. The
 * listener must be set before rows are bound, because the click handlers are attached only when it
 * is non-null at bind time.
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
import com.solravio.star.bean.MyCouponBean;
import com.solravio.star.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Starts as an empty list so getItemCount and binding work before setData is called; setData
     * never sets it to null.
     */
    private List<MyCouponBean.DataBeanXX.DataBeanX.DataBean> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;    // 子条目点击监听器

    public MyCouponAdapter(Context context) {
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving the actual attaching to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_coupon_item, parent, false);
        return new MyViewHolder(view);
    }

    // 添加数据
    public void setData(List<MyCouponBean.DataBeanXX.DataBeanX.DataBean> list) {
        // A null list keeps the current data but still triggers a full refresh. A non-null list is
        // held by reference, so later changes the caller makes to it show up on the next bind.
        if (list != null) {
            mData = list;

        }
        notifyDataSetChanged();
    }

    // 子条目点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The bean is final so the publish click below can hand this same bean to the listener.
        final MyCouponBean.DataBeanXX.DataBeanX.DataBean bean = mData.get(position);
        String logo = bean.getLogo();
        if (!TextUtils.isEmpty(logo)) {
            // A non-empty logo is a path appended to a fixed host, and an empty or null one loads
            // the bundled default image, so each bind starts a new load into the view.
            Glide.with(mContext).load("http://203.0.113.10" + logo).into(holder.ivHead);
        } else {
            Glide.with(mContext).load(R.drawable.default_head_image).into(holder.ivHead);
        }
        String name = bean.getName();
        // An empty name clears whatever text a recycled holder showed before.
        if (!TextUtils.isEmpty(name)) {
            holder.tvShopName.setText("" + name);
        } else {
            holder.tvShopName.setText("");
        }
        String address = bean.getAddress();
        if (!TextUtils.isEmpty(address)) {
            holder.tvDistance.setText(address);
        } else {
            holder.tvDistance.setText("");
        }
        // 购得券数
        holder.tvBuyNumber.setText(bean.getBuy_nums() + "张");
        // 售出券数
        holder.tvSellNumber.setText(bean.getSale_nums() + "张");
        // 消费人数
        holder.tvConsumption.setText(bean.getConsumers() + "人消费");
        // 持有券数
        String couponNums = bean.getHas_coupon();
        // An empty, null or non-numeric has_coupon counts as zero.
        double point = Double.parseDouble(DateUtil.round(couponNums));
        // Whatever string round returns is parsed as a double and printed from it, so a whole
        // count such as 3 shows as 持有：3.0.
        holder.tvShopCode.setText("持有：" + point);
        // 点击条目
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(position);
                }
            });
        }
        // 点击发布
        if (onItemClickListener != null) {
            holder.llPublish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Publish is the only callback that also receives the bound bean.
                    onItemClickListener.onPublishClick(holder.llPublish, position, bean);
                }
            });
        }
        // 点击买券
        if (onItemClickListener != null) {
            holder.iv_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onBuyClick(holder.iv_buy, position);
                }
            });
        }
        // 点击卖券
        if (onItemClickListener != null) {
            holder.iv_sell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onSellClick(holder.iv_sell, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for an empty list. The null check never fires, because mData starts non-null
        // and setData skips null.
        return (mData != null && mData.size() > 0) ? mData.size() : 0;
    }

    /**
     * The fields are package-private so the ViewBinding class in this package can assign them;
     * ButterKnife.bind fills them all when the holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;       //头像
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;    //商圈名称
        @BindView(R.id.tv_coupun_num)
        TextView tvCoupunNum;
        @BindView(R.id.tv_consumption)
        TextView tvConsumption; //消费人数
        @BindView(R.id.tv_distance)
        TextView tvDistance;    //商圈区域
        @BindView(R.id.tv_shop_code)
        TextView tvShopCode;    //我的券总数
        @BindView(R.id.tv_buy_number)
        TextView tvBuyNumber;   //已买券总数
        @BindView(R.id.tv_sell_number)
        TextView tvSellNumber;  //已卖券总数


        // 买售期权
        @BindView(R.id.adapter_permute_merchants_item)
        LinearLayout adapterPermuteMerchantsItem;
        @BindView(R.id.ll_buy)
        LinearLayout llBuy;             // 买入
        @BindView(R.id.iv_coupon_buy)
        ImageView iv_buy;               // 点击买券
        @BindView(R.id.ll_sell)
        LinearLayout llSell;            // 卖出
        @BindView(R.id.iv_coupon_sell)
        ImageView iv_sell;              // 点击卖券
        @BindView(R.id.ll_publish)
        LinearLayout llPublish;         // 发布

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 子条目点击监听器
    public interface OnItemClickListener {
        /**
         * Every callback receives the adapter position captured at bind time; buy and sell also
         * pass the clicked icon.
         */
        void onItemClick(int positon);

        void onBuyClick(View view, int positon);

        void onSellClick(View view, int positon);

        void onPublishClick(View view, int positon, MyCouponBean.DataBeanXX.DataBeanX.DataBean bean);
    }
}
