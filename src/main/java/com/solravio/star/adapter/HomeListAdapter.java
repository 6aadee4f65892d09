/*
 * Shows home-page entries in a RecyclerView, one row per DataBean, with click callbacks for the
 * row and for its buy and sell icons. getData appends entries to mData and refreshes the list, and
 * clearData empties it. getItemCount and onBindViewHolder both read that same list. Rows are
 * inflated from adapter_home_list_item and their views are wired to myViewHolder fields by
 * ButterKnife. Clicks are forwarded to an OnItemClickLitener set by the caller.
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

import com.solravio.star.R;
import com.solravio.star.bean.HomeBeanRes;
import com.solravio.star.utils.DistanceUtils;
import com.solravio.star.utils.FastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.myViewHolder> {
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Stays null until the first getData call; getItemCount treats null as zero rows.
     */
    private List<HomeBeanRes.DataBeanXX.DataBeanX.DataBean> mData;

    public HomeListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_list_item, parent, false);
        myViewHolder holder = new myViewHolder(view);
        return holder;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final myViewHolder holder, final int position) {
        HomeBeanRes.DataBeanXX.DataBeanX.DataBean bean = mData.get(position);
        // The text is a fixed prefix followed by what DistanceUtils.getDistance returns for the
        // bean's distance. It is set on every bind, so a recycled row's old distance is
        // overwritten.
        holder.tvHomeDistance.setText(" 距离" + DistanceUtils.getDistance(bean.getDistance()));
        // An empty name clears the text, so a recycled row does not keep the name of the row it
        // showed before.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tvHomeName.setText(bean.getName());
        } else {
            holder.tvHomeName.setText("");
        }
        // The check and the text shown are both getSpare_money. An empty value clears the text so
        // the previous row's text is not left in place.
        if (!TextUtils.isEmpty(bean.getSpare_money())) {
            holder.tvSaveMoney.setText(bean.getSpare_money());
        } else {
            holder.tvSaveMoney.setText("");
        }

        // Listeners are attached only if one was set before this row was bound. Rows bound earlier
        // get click handling only when they are rebound. Each listener captures the position
        // passed to this bind.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback runs only when FastUtils.isFastClick() returns true; the same
                    // check guards the sell and buy icons below.
                    if (FastUtils.isFastClick()) {
                        mOnItemClickLitener.onItemClick(holder.itemView, position);
                    }
                }
            });
            holder.ivHomeSell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FastUtils.isFastClick()) {
                        mOnItemClickLitener.onSellClick(holder.ivHomeSell, position);
                    }
                }
            });
            holder.ivHomeBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FastUtils.isFastClick()) {
                        mOnItemClickLitener.onBuyClick(holder.ivHomeBuy, position);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class myViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_save_money)
        TextView tvSaveMoney;
        @BindView(R.id.tv_home_name)
        TextView tvHomeName;
        @BindView(R.id.tv_home_distance)
        TextView tvHomeDistance;
        @BindView(R.id.rb_home_star)
        RatingBar rbHomeStar;
        @BindView(R.id.iv_home_buy)
        ImageView ivHomeBuy;
        @BindView(R.id.iv_home_sell)
        ImageView ivHomeSell;
        @BindView(R.id.adapter_permute_merchants_item)
        LinearLayout adapterPermuteMerchantsItem;
        @BindView(R.id.tv_star_num)
        TextView tvStarNum;
        @BindView(R.id.ll_star)
        LinearLayout llStar;

        public myViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds HomeListAdapter$myViewHolder_ViewBinding by this class's name
            // and fills the @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Appends rather than replaces: passing the same list twice shows each entry twice, so a
     * caller that reloads calls clearData first. notifyDataSetChanged rebinds every visible row.
     */
    public void getData(List<HomeBeanRes.DataBeanXX.DataBeanX.DataBean> list) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Reads mData directly, so it throws if getData has never run (mData is created there) or if
     * position is out of range.
     */
    public HomeBeanRes.DataBeanXX.DataBeanX.DataBean getDataBean(int position) {
        return mData.get(position);
    }

    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        this.notifyDataSetChanged();
    }

    /**
     * Callbacks for row interactions; this adapter calls onItemClick, onBuyClick and onSellClick,
     * each with the clicked view and the bound position.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onBuyClick(View view, int position);

        void onSellClick(View view, int position);

        void onPublishClick(View view, int position, HomeBeanRes.DataBeanXX.DataBeanX.DataBean bean);
    }

}
