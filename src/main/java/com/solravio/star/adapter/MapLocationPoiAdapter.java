/*
 * Shows merchant entries in a RecyclerView, one inflated row per DataBean, and forwards taps on a
 * row and on three of its parts to one listener. The constructor keeps the caller's ArrayList by
 * reference, so setPoiArrayList changes the caller's list too. getItemCount, onBindViewHolder and
 * getPoi all read that same list. onBindViewHolder loads the logo with Glide, blanks text fields
 * whose values are empty, and rounds numeric strings for display. It attaches click handlers only
 * if a listener was set before the row was bound.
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
import com.solravio.star.bean.MapBeanRes;
import com.solravio.star.utils.DistanceUtils;

import java.util.ArrayList;
import java.util.List;

public class MapLocationPoiAdapter extends RecyclerView.Adapter<MapLocationPoiAdapter.ViewHolder> {
    private Context context;
    private List<MapBeanRes.DataBean> poiArrayList;
    /**
     * Read at bind time, so rows bound before setOnItemClickListener runs get no click handlers
     * until they are bound again.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MapLocationPoiAdapter(Context context, ArrayList<MapBeanRes.DataBean> poiArrayList) {
        this.context = context;
        this.poiArrayList = poiArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_map_location_poi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Views are recycled, so a field that fails an empty check below is cleared rather than
        // left with an earlier row's text.
        final MapBeanRes.DataBean bean = poiArrayList.get(position);
        // The bean's logo path is appended to a fixed host, and the default head image is shown
        // while the request is pending.
        Glide.with(context)
                .load("http://203.0.113.10" + bean.getLogo())
                .placeholder(R.drawable.default_head_image)
                .into(holder.mHeadImg);

        if (!TextUtils.isEmpty(bean.getAddress())) {
            // The distance is only shown with an address; an empty getJuli shows the address
            // alone, and a decimal value is rounded to an int.
            if (TextUtils.isEmpty(bean.getJuli())) {
                holder.mDistance.setText(bean.getAddress());
            } else {
                // getJuli must parse as a double or this throws NumberFormatException; for example
                // "1499.6" rounds to 1500, which DistanceUtils formats before it is appended after
                // the label.
                holder.mDistance.setText(bean.getAddress() + " 距离" + DistanceUtils.getDistance((int) Math.round(Double.parseDouble(bean.getJuli()))));
            }
        } else {
            holder.mDistance.setText("");
        }

        if (!TextUtils.isEmpty(bean.getName())) {
            holder.mTradeName.setText(bean.getName());
        } else {
            holder.mTradeName.setText("");
        }

        if (!TextUtils.isEmpty(bean.getConsume_nums())) {
            // The count is parsed as a double and rounded half up to a long, so "12.5" shows as 13
            // and "12.4" as 12; a non-numeric value throws.
            Double num = Double.parseDouble(String.valueOf(bean.getConsume_nums()));
            holder.mMerchantCode.setText("券消耗额度剩余：" + Math.round(num));
        } else {
            holder.mMerchantCode.setText("");
        }
        if (!TextUtils.isEmpty(bean.getPutout_nums())) {
            Double num = Double.parseDouble(String.valueOf(bean.getPutout_nums()));
            holder.mCodeTitle.setText("券发放剩余：" + Math.round(num));
        } else {
            holder.mCodeTitle.setText("");
        }

        holder.mSellNumber.setText(bean.getSale_num() + "");
        holder.mBuyNumber.setText(bean.getBuy_num() + "");
        holder.mConsumption.setText("消费人数：" + bean.getPay());


        if (onItemClickListener != null) {
            // Each handler captures the position and bean from this bind; the sell and buy
            // handlers pass their own TextView, and the publish handler also passes the bean.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(position);
                }
            });
            holder.mSellNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onSellClick(holder.mSellNumber, position);
                }
            });

            holder.mBuyNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onBuyClick(holder.mBuyNumber, position);
                }
            });

            holder.llPublish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onPublishClick(holder.llPublish, position, bean);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the RecyclerView asks for no rows.
        return poiArrayList == null ? 0 : poiArrayList.size();
    }


    /**
     * A type of 0 replaces the contents with list and any other type appends it; both forms edit
     * the constructor's list in place and then redraw every row.
     */
    public void setPoiArrayList(List<MapBeanRes.DataBean> list, int type) {
        if (type == 0) {
            poiArrayList.clear();
            poiArrayList.addAll(0, list);
        } else {
            poiArrayList.addAll(list);
        }

        notifyDataSetChanged();
    }

    public MapBeanRes.DataBean getPoi(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        return poiArrayList.get(position);
    }

    /**
     * Row holder whose fields ButterKnife.bind fills from the inflated view; itemView here is the
     * row's LinearLayout and hides the base class field of the same name.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_map_location_poi)
        LinearLayout itemView;
        @BindView(R.id.adapter_permute_merchants_head_img)
        ImageView mHeadImg;
        @BindView(R.id.adapter_permute_merchants_trade_name)
        TextView mTradeName;
        @BindView(R.id.adapter_permute_merchants_consumption)
        TextView mConsumption;
        @BindView(R.id.adapter_permute_merchants_distance)
        TextView mDistance;
        @BindView(R.id.adapter_permute_merchant_code_title)
        TextView mCodeTitle;
        @BindView(R.id.adapter_permute_merchant_code)
        TextView mMerchantCode;
        @BindView(R.id.adapter_permute_buy_number)
        TextView mBuyNumber;
        @BindView(R.id.adapter_permute_sell_number)
        TextView mSellNumber;
        @BindView(R.id.ll_publish)
        LinearLayout llPublish;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for taps, each given the adapter position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onSellClick(View view, int position);

        void onBuyClick(View view, int position);

        void onPublishClick(View view, int position,MapBeanRes.DataBean dataBean);

    }
}
