/*
 * Turns a list of ranking entries into RecyclerView rows. setData stores the list and redraws.
 * getItemCount treats a null list as empty, so onBindViewHolder runs only after setData with a
 * non-empty list. Each bind fills rank, avatar, nick name, type and value from the entry at that
 * position. The ViewHolder's fields are filled by ButterKnife.bind when each row view is inflated.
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
import com.solravio.star.bean.RankingBean;
import com.solravio.star.widget.GlideRoundTransform;

import java.util.List;

/**
 * BD ranking rows (entered, signed or income ranking): place, avatar, name, role and the ranked
 * value. setData keeps the caller's list, which the fragments grow page by page.
 */
public class BDRankingAdapter extends RecyclerView.Adapter<BDRankingAdapter.ViewHolder> {

    private Context mContext;
    private List<RankingBean.DataBeanX.DataBean> data;

    public BDRankingAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bd_ranking, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RankingBean.DataBeanX.DataBean bean = data.get(position);
        // Builds text from the rank, so a number such as 3 shows as "3" instead of going to the
        // setText overload that takes a resource id.
        holder.tvRanking.setText("" + bean.getPaiming());
        // 头像:完整地址直接加载,相对路径加上服务器地址,没有则用默认头像
        String avatar = bean.getAvatar();
        if (TextUtils.isEmpty(avatar)) {
            // Both branches apply the same GlideRoundTransform with 50, so the default image and a
            // loaded avatar look alike.
            Glide.with(mContext).load(R.drawable.default_head_image).transform(new GlideRoundTransform(mContext, 50)).into(holder.ivHead);
        } else {
            // A value starting with "http" is used as it is; any other value, such as
            // "/upload/a.png", is appended to the base URL.
            String url = avatar.startsWith("http") ? avatar : URLConfig.getBaseUrl() + avatar;
            Glide.with(mContext).load(url).transform(new GlideRoundTransform(mContext, 50)).into(holder.ivHead);
        }
        // A null or empty name or type both become an empty string.
        holder.tvName.setText(TextUtils.isEmpty(bean.getNick_name()) ? "" : bean.getNick_name());
        holder.tvAddress.setText(TextUtils.isEmpty(bean.getType()) ? "" : bean.getType());
        holder.tvValue.setText("" + bean.getValue());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Redraws every row; passing null leaves zero rows, because getItemCount checks for null.
     */
    public void setData(List<RankingBean.DataBeanX.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //名次
        @BindView(R.id.tv_ranking)
        TextView tvRanking;
        //头像
        @BindView(R.id.iv_head)
        ImageView ivHead;
        //昵称
        @BindView(R.id.tv_name)
        TextView tvName;
        //身份
        @BindView(R.id.tv_address)
        TextView tvAddress;
        //排名数值
        @BindView(R.id.tv_value)
        TextView tvValue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
