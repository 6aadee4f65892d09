/*
 * Lists users with their avatar, spending amount, and coupons used and received in a RecyclerView.
 * getData appends to the backing list and clearData empties it, and each call is followed by a
 * full refresh. onBindViewHolder loads the avatar with Glide through a rounding transform and
 * formats the amounts through DateUtil.round. To replace the contents, call clearData before
 * getData, because getData alone adds to what is already shown.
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
import com.solravio.star.bean.managementUserBean;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class ManagementUserAdapter extends RecyclerView.Adapter<ManagementUserAdapter.ViewHolder> {
    /**
     * Created on the first getData call. It is null until then, which getItemCount treats as zero
     * rows.
     */
    private List<managementUserBean.DataBeanX.DataBean> mData;
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;

    public ManagementUserAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // applies its layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_management_user, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        managementUserBean.DataBeanX.DataBean dataBean = mData.get(position);
        // A null or empty avatar path loads the bundled default image. Otherwise the path is
        // appended to the base URL, and the default image is also shown if that load fails.
        if (TextUtils.isEmpty(dataBean.getAvatar())) {
            Glide.with(mContext).load(R.drawable.default_head_image)
                    .transform(new GlideRoundTransform(mContext, 90))
                    .into(holder.iv_user);
        } else {
            Glide.with(mContext).load(URLConfig.getBaseUrl() + dataBean.getAvatar())
                    .transform(new GlideRoundTransform(mContext, 90))
                    .error(R.drawable.default_head_image)
                    .into(holder.iv_user);
        }
        // A price of exactly 0.0 clears tv_name, so a recycled holder does not keep the previous
        // user's amount.
        if (dataBean.getPrice() != 0.0) {
            holder.tv_name.setText("消费金额" + DateUtil.round(dataBean.getPrice()) + "元");
        } else {
            holder.tv_name.setText("");
        }

        // These two lines are set on every bind, so unlike tv_name they need no else branch to
        // clear old values.
        holder.tv_use.setText("使用优惠券：" + DateUtil.round(dataBean.getCoupon_amount()));
        holder.tv_get.setText(" 获得优惠券：" + DateUtil.round(dataBean.getCoupon_number()));
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void getData(List<managementUserBean.DataBeanX.DataBean> just) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // Throws if just is null. Duplicates are kept, because the list is only ever appended to.
        mData.addAll(just);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView_consumption_user)
        ImageView iv_user;
        @BindView(R.id.textView_ticket_name)
        TextView tv_name;
        @BindView(R.id.textView_use_youhuiquan)
        TextView tv_use;
        @BindView(R.id.textView_get_youhuiquan)
        TextView tv_get;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Item点击接口
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
