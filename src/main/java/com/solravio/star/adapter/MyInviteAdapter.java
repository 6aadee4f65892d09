/*
 * Shows invite records in a RecyclerView with the item_my_invite row: a rounded avatar, the
 * nickname, the creation time and the value prefixed with a plus sign. setData replaces the list
 * and refreshes. There is no click listener, so the rows are display only.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.URLConfig;
import com.solravio.star.bean.MyLimitBean;
import com.solravio.star.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class MyInviteAdapter extends RecyclerView.Adapter<MyInviteAdapter.MyViewHolder> {

    /**
     * Starts empty and setData never stores null, so getItemCount can call size without a check.
     */
    private List<MyLimitBean.DataBeanXX.DataBeanX.DataBean> mList = new ArrayList<>();
    private Context mContext;
    public MyInviteAdapter(Context context) {
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView and not the inflater adds the row to parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_invite, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MyLimitBean.DataBeanXX.DataBeanX.DataBean bean = mList.get(position);
        String avatar = bean.getAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            // A non-empty avatar is a path appended to the base URL from URLConfig, and an empty
            // or null one loads the bundled default image. Both branches apply the same
            // GlideRoundTransform, so default and loaded avatars are shaped alike and each bind
            // starts a new load.
            Glide.with(mContext)
                    .load(URLConfig.getBaseUrl() + avatar)
                    .transform(new GlideRoundTransform(mContext, 50))
                    .into(holder.ivHeadImg);
        } else {
            Glide.with(mContext)
                    .load(R.drawable.default_head_image)
                    .transform(new GlideRoundTransform(mContext, 50))
                    .into(holder.ivHeadImg);
        }
        // An empty nickname or time clears its text, so a recycled row shows nothing from its
        // previous item.
        String nickName = bean.getNick_name();
        if (!TextUtils.isEmpty(nickName)) {
            holder.tvName.setText(nickName);
        } else {
            holder.tvName.setText("");
        }
        String time = bean.getCreate_time();
        if (!TextUtils.isEmpty(time)) {
            holder.dateTime.setText(time);
        } else {
            holder.dateTime.setText("");
        }
        // The value is shown with a leading plus, e.g. "5" becomes "+5"; an empty value clears the
        // text.
        String value = bean.getValue();
        if (!TextUtils.isEmpty(value)) {
            holder.sequence.setText("+" + value);
        } else {
            holder.sequence.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * A null list keeps the current rows but still calls notifyDataSetChanged; a non-null list is
     * held by reference.
     */
    public void setData(List<MyLimitBean.DataBeanXX.DataBeanX.DataBean> dataBeen) {
        if (dataBeen != null) {
            mList = dataBeen;

        }
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind fills these package-private fields when the holder is built.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head_img)
        ImageView ivHeadImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.adapter_permute_merchants_consumption)
        TextView adapterPermuteMerchantsConsumption;
        @BindView(R.id.adapter_permute_merchants_distance)
        TextView adapterPermuteMerchantsDistance;
        @BindView(R.id.date_time)
        TextView dateTime;
        @BindView(R.id.sequence)
        TextView sequence;
        @BindView(R.id.adapter_permute_merchants_item)
        RelativeLayout adapterPermuteMerchantsItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
