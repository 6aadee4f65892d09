/*
 * Lists merchants in a RecyclerView, one card per bean, with a logo, a star rating, the name, the
 * address with distance, the remaining coupon quotas, and sale, purchase and consumer counts. Data
 * arrives page by page through setData, which appends to the held list, and clearData empties it
 * so a fresh load can start. Each card has two click targets, the whole row and the publish area,
 * and both are forwarded to one listener along with the row's position and bean.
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
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.bean.PermuteBeanRes;
import com.solravio.star.utils.DistanceUtils;

import java.util.List;

public class PermuteMerchantsAdapter extends RecyclerView.Adapter<PermuteMerchantsAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until the first setData call with a list, and getItemCount reports zero until then;
     * after that, the first list passed is the one that grows.
     */
    private List<PermuteBeanRes.DataBeanX.DataBean> data;// 填充数据
    private OnItemClickListener onItemClickListener;// 子 item 单击事件

    public PermuteMerchantsAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_permute_merchants_new_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PermuteBeanRes.DataBeanX.DataBean bean = data.get(position);
        // INVISIBLE keeps the bar's space in the layout; for a nonzero rating, setNumStars sets
        // how many stars the bar draws.
        if (bean.getStar() == 0) holder.rbStar.setVisibility(View.INVISIBLE);
        else {
            holder.rbStar.setVisibility(View.VISIBLE);
            holder.rbStar.setNumStars(bean.getStar());
        }
        // The bean's logo path is appended to a fixed server prefix, and the default head image
        // shows while the logo loads.
        Glide.with(context).load("http://203.0.113.10" + bean.getLogo()).placeholder(R.drawable.default_head_image).into(holder.mHeadImg);// 商户头像地址
        if (!TextUtils.isEmpty(bean.getAddress())) {// 商户地址
            // An empty distance shows the address alone, and a decimal value is rounded to an int.
            if (TextUtils.isEmpty(bean.getDistance())) {
                holder.mDistance.setText(bean.getAddress());
            } else {
                // Double.parseDouble throws NumberFormatException on a non-numeric distance
                // string; a value such as 1234.5 becomes 1235 before it is passed to
                // DistanceUtils.getDistance.
                holder.mDistance.setText(bean.getAddress() + " 距离" + DistanceUtils.getDistance((int) Math.round(Double.parseDouble(bean.getDistance()))));
            }
        } else {
            // The else branches clear the text because holders are reused; without them, a card
            // could keep another merchant's address or name.
            holder.mDistance.setText("");
        }
        if (!TextUtils.isEmpty(bean.getName())) {// 商户名称
            holder.mTradeName.setText(bean.getName());
        } else {
            holder.mTradeName.setText("");
        }
        if (!TextUtils.isEmpty(bean.getConsume_nums())) {// 消费额度剩余
            // The quota string is parsed and floored, so 88.9 shows as 88; a non-numeric value
            // throws here.
            Double temp = Double.parseDouble(String.valueOf(bean.getConsume_nums()));
            holder.mMerchantCode.setText("券消耗额度剩余：" + (int) Math.floor(temp));
        } else {
            holder.mMerchantCode.setText("");
        }
        if (!TextUtils.isEmpty(bean.getPutout_nums())) {// 发放额度剩余
            Double temp = Double.parseDouble(String.valueOf(bean.getPutout_nums()));
            holder.mCodeTitle.setText("券发放剩余：" + (int) Math.floor(temp));
        } else {
            holder.mCodeTitle.setText("");
        }
        // Concatenating with an empty string makes the argument text, so setText shows the value
        // itself instead of treating a number as a resource id.
        holder.mSellNumber.setText(bean.getSale_nums() + "");// 已售数量
        holder.mBuyNumber.setText(bean.getBuy_nums() + "");// 已购数量
        holder.mConsumption.setText("消费人数：" + bean.getConsumers());// 消费人数

        // Both handlers capture this bind's position and bean, but the listener null check runs at
        // click time, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {// item Click
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, bean);
                }
            }
        });

        holder.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.ItemClick(position,bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    // 填充数据
    public void setData(List<PermuteBeanRes.DataBeanX.DataBean> data) {
        // A null argument leaves the list alone but still notifies. The first non-null list is
        // kept by reference and later pages are added to it with addAll, so the caller's first
        // list grows too and has to be modifiable.
        if (data != null) {
            if (this.data == null) {// 数据为空时直接赋值
                this.data = data;
            } else {// 否则追加数据
                this.data.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    // 清空数据
    public void clearData() {
        // clear keeps the same list object, so the next setData appends to this now-empty list
        // instead of replacing it.
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_permute_merchants_head_img)
        ImageView mHeadImg;// 商户头像
        @BindView(R.id.adapter_permute_merchants_trade_name)
        TextView mTradeName;// 商户名称
        @BindView(R.id.adapter_permute_merchants_consumption)
        TextView mConsumption;// 消费
        @BindView(R.id.adapter_permute_merchants_distance)
        TextView mDistance;// 距离
        @BindView(R.id.adapter_permute_merchant_code_title)
        TextView mCodeTitle;
        @BindView(R.id.adapter_permute_merchant_code)
        TextView mMerchantCode;// 消耗额度剩余
        @BindView(R.id.adapter_permute_buy_number)
        TextView mBuyNumber;// 已购数量
        @BindView(R.id.adapter_permute_sell_number)
        TextView mSellNumber;// 已售数量
        @BindView(R.id.adapter_permute_merchants_item)
        LinearLayout itemView;
        @BindView(R.id.rb_star)
        RatingBar rbStar;
        @BindView(R.id.tv_publish)
        LinearLayout tvPublish;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, PermuteBeanRes.DataBeanX.DataBean bean);// item 单击事件
        /**
         * ItemClick fires for the publish area and onItemClick for the rest of the row; an
         * implementer has to provide both.
         */
        void ItemClick(int position, PermuteBeanRes.DataBeanX.DataBean bean);// 发布按钮点击事件
    }
}
