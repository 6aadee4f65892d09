/*
 * Shows a ranking list in a RecyclerView with one inflated row per bean in the list passed to the
 * constructor. onBindViewHolder hands each bean to the holder, which loads the avatar through
 * Glide and fills the name, area and value texts. The mode string chosen at construction, or later
 * through setData, decides how the value is formatted. The list itself is never swapped: setData
 * changes only the mode and redraws every row.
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
import com.solravio.star.bean.RankingListBean;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.widget.GlideRoundTransform;

import java.util.List;

public class RankingListAdapter extends RecyclerView.Adapter<RankingListAdapter.RankingListViewHolder> {

    private List<RankingListBean.DataBeanXX.DataBeanX.DataBean> mRankingList;
    private Context mContext;
    /**
     * Display mode read on every bind: "1" formats the value as money, and any other string uses
     * the plain rounded form.
     */
    private String type;

    public RankingListAdapter(Context mContext,
                              List<RankingListBean.DataBeanXX.DataBeanX.DataBean> mRankingList,
                              String type) {
        this.mContext = mContext;
        this.mRankingList = mRankingList;
        this.type = type;
    }

    @Override
    public RankingListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_ranking_list_item, parent, false);
        RankingListViewHolder holder = new RankingListViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RankingListViewHolder holder, int position) {
        // Rows map one to one onto list positions, so position indexes the bean directly.
        holder.bingItem(mRankingList.get(position));
    }

    @Override
    public int getItemCount() {
        return mRankingList.size();
    }

    /**
     * Only the format mode changes here; the rows still come from the list given to the
     * constructor, and notifyDataSetChanged rebinds all of them with the new mode.
     */
    public void setData(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    class RankingListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_user_photo)
        ImageView ivUserPhoto;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.user_name_tip)
        TextView userNameTip;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public RankingListViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class; the fields are
            // null until this call returns.
            ButterKnife.bind(this, itemView);
        }

        public void bingItem(RankingListBean.DataBeanXX.DataBeanX.DataBean dataBean) {

            // A non-empty avatar containing a scheme is loaded as given; otherwise it is treated
            // as a path and prefixed with the base URL. An empty avatar falls back to the bundled
            // default head image. Every branch applies the same rounding transform with 50, so
            // recycled rows always get a fresh image.
            if (!TextUtils.isEmpty(dataBean.getAvatar())) {
                if (dataBean.getAvatar().contains("http://") || dataBean.getAvatar().contains("https://")) {
                    Glide.with(mContext).load(dataBean.getAvatar()).transform(new GlideRoundTransform(mContext, 50)).into(ivUserPhoto);
                } else {
                    Glide.with(mContext).load(URLConfig.getBaseUrl() + dataBean.getAvatar()).transform(new GlideRoundTransform(mContext, 50)).into(ivUserPhoto);
                }

            } else {
                Glide.with(mContext).load(R.drawable.default_head_image).transform(new GlideRoundTransform(mContext, 50)).into(ivUserPhoto);
            }
            // Empty names still set "" so a recycled row does not keep the previous user's text.
            if (TextUtils.isEmpty(dataBean.getNick_name())) {
                userName.setText("");
            } else {
                userName.setText(dataBean.getNick_name());
            }

            if (TextUtils.isEmpty(dataBean.getArea())) {
                userNameTip.setText("");
            } else {
                userNameTip.setText(dataBean.getArea());
            }
            // Mode "1" puts a ¥ sign in front of DateUtil.round of the value; mode "2" and every
            // other mode convert with Double.valueOf and use DateUtil.round0 with no sign.
            if (type.equals("1")) {
                if (TextUtils.isEmpty(String.valueOf(dataBean.getValue()))) {
                    tvMoney.setText("");
                } else {
                    tvMoney.setText("￥" + DateUtil.round(dataBean.getValue()));
                }
            } else if (type.equals("2")) {
                if (TextUtils.isEmpty(String.valueOf(dataBean.getValue()))) {
                    tvMoney.setText("");
                } else {
                    tvMoney.setText(DateUtil.round0(Double.valueOf(dataBean.getValue())));
                }
            } else {
                if (TextUtils.isEmpty(String.valueOf(dataBean.getValue()))) {
                    tvMoney.setText("");
                } else {

                    tvMoney.setText(DateUtil.round0(Double.valueOf(dataBean.getValue())));
                }
            }
        }

    }

}
