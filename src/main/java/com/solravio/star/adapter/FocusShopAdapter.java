/*
 * Lists followed merchants from FocusShopBean in a RecyclerView and lets the user toggle following
 * for each one. getData appends a page to the shared list and clearData empties it.
 * onBindViewHolder draws each merchant's logo, name and stars, hides the coupon block and shows
 * the row as followed. Tapping the follow area either broadcasts login_success when no user id is
 * cached, or asks HomeProvider to follow or unfollow and flips the row's look at once. The adapter
 * is the provider's HttpActionHandle and only turns success replies into toasts.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.BaseApplication;
import com.solravio.star.base.URLConfig;
import com.solravio.star.base.URLs;
import com.solravio.star.bean.BaseBeanRes;
import com.solravio.star.bean.FocusShopBean;
import com.solravio.star.http.HttpActionHandle;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.utils.FastUtils;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class FocusShopAdapter extends RecyclerView.Adapter<FocusShopAdapter.myViewHolder> implements HttpActionHandle {
    private Context mContext;
    /**
     * Created with this adapter as its callback handler, so request results come back through the
     * handleAction methods below.
     */
    private HomeProvider homeProvider;
    private List<FocusShopBean.DataBeanX.DataBean> mData;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Action tags passed to focusShop and matched again in handleActionSuccess to tell a follow
     * reply from an unfollow reply; both places must use the same strings.
     */
    private String FOCUS_SHOP = "focus_shop";
    private String UNFOCUS_SHOP = "unfocus_shop";
    private Intent intent;

    public FocusShopAdapter(Context mContext) {
        this.mContext = mContext;
        homeProvider = new HomeProvider(mContext, this);
        intent = new Intent();
        intent.setAction("login_success");
    }

    /**
     * 点击监听
     */
    public interface OnItemClickLitener {
        /**
         * Receives the row position, the merchant id, and the row's follow icon and label, so the
         * listener can change the follow state shown in that row.
         */
        void onItemClick(int position, int merchant_id, ImageView iv_focus, TextView tV_wenzi);
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_list_new_item, parent, false);
        myViewHolder holder = new myViewHolder(view);
        return holder;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final myViewHolder holder, final int position) {
        final FocusShopBean.DataBeanX.DataBean dataBean = mData.get(position);
        Glide.with(mContext).load(URLConfig.getBaseUrl() + dataBean.getLogo()).placeholder(R.mipmap.icon_base_logo).transform(new GlideRoundTransform(mContext, 5)).into(holder.ivHomeHead);
        if (!TextUtils.isEmpty(dataBean.getName())) holder.tvHomeName.setText(dataBean.getName());
        // The star count sets the rating bar and is shown with ".0" appended, so 4 shows "4.0" and
        // 0 shows "0.0".
        if (dataBean.getStar() == 0) {
            holder.rbHomeStar.setRating(0);
            holder.tvStarNum.setText(dataBean.getStar() + ".0");
        } else {
            holder.rbHomeStar.setRating(dataBean.getStar());
            holder.tvStarNum.setText(dataBean.getStar() + ".0");
        }
        // Every row shows the no-coupon block with a full progress bar (10 of 10) and hides the
        // grab icon and grab area; none of these depend on the item.
        holder.ly_have.setVisibility(View.GONE);
        holder.ly_no.setVisibility(View.VISIBLE);
        holder.progressBar.setMax(10);
        holder.progressBar.setProgress(10);

        holder.iv_qiang.setVisibility(View.GONE);
        holder.iv_focus.setVisibility(View.VISIBLE);
        holder.ly_qiang.setVisibility(View.GONE);
        holder.ly_focus.setVisibility(View.VISIBLE);
        // Rows start in the followed state. The selected flag on iv_focus is the only record of
        // the current state, and the click handler reads it to choose between unfollow and follow.
        holder.iv_focus.setSelected(true);
        holder.tv_wenzi.setText("已关注");
        holder.tv_wenzi.setTextColor(mContext.getResources().getColor(R.color.colorGrayAD));
        holder.ly_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty cached user_id sends the login_success broadcast and leaves the follow
                // state unchanged.
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    if (holder.iv_focus.isSelected()) {
                        // The icon and label change right after the request is sent, before any
                        // reply arrives. A reply whose code is not "1111" only shows its message
                        // as a toast, and the row keeps its new look.
                        homeProvider.focusShop(UNFOCUS_SHOP, URLs.UNFOCUS_SHOP, String.valueOf(dataBean.getMerchant_id()));
                        holder.iv_focus.setSelected(false);
                        holder.tv_wenzi.setText("关注商家");
                        holder.tv_wenzi.setTextColor(mContext.getResources().getColor(R.color.color_fe1059));
                    } else {
                        homeProvider.focusShop(FOCUS_SHOP, URLs.FOCUS_SHOP, String.valueOf(dataBean.getMerchant_id()));
                        holder.iv_focus.setSelected(true);
                        holder.tv_wenzi.setText("已关注");
                        holder.tv_wenzi.setTextColor(mContext.getResources().getColor(R.color.colorGrayAD));
                    }
                }
            }
        });
        // The row click is wired only when a listener is already set at bind time, and it fires
        // only when FastUtils.isFastClick() returns true.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastUtils.isFastClick())
                        mOnItemClickLitener.onItemClick(position, dataBean.getMerchant_id(), holder.iv_focus, holder.tv_wenzi);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class myViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_home_head)
        ImageView ivHomeHead;
        @BindView(R.id.tv_home_name)
        TextView tvHomeName;
        @BindView(R.id.tv_home_distance)
        TextView tvHomeDistance;
        @BindView(R.id.rb_home_star)
        RatingBar rbHomeStar;
        @BindView(R.id.adapter_permute_merchants_item)
        LinearLayout adapterPermuteMerchantsItem;
        @BindView(R.id.tv_star_num)
        TextView tvStarNum;
        @BindView(R.id.ll_star)
        LinearLayout llStar;
        @BindView(R.id.linearLayout_have_coupon)
        LinearLayout ly_have;
        @BindView(R.id.textView_price)
        TextView tv_price;
        @BindView(R.id.textView_shenyu)
        TextView tV_shenyu;
        @BindView(R.id.linearLayout_no_coupon)
        LinearLayout ly_no;
        @BindView(R.id.pb_progressbar)
        ProgressBar progressBar;
        @BindView(R.id.iv_home_qiang)
        ImageView iv_qiang;
        @BindView(R.id.iv_home_focus)
        ImageView iv_focus;
        @BindView(R.id.textView_wenzi)
        TextView tv_wenzi;
        @BindView(R.id.linearLayout_lijiqiang)
        LinearLayout ly_qiang;
        @BindView(R.id.linearLayout_guanzhu)
        LinearLayout ly_focus;

        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 赋值
     */
    public void getData(List<FocusShopBean.DataBeanX.DataBean> data) {
        // Appends rather than replaces. mData stays null until the first call, and getItemCount
        // treats null as empty.
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }
    public FocusShopBean.DataBeanX.DataBean getDataBean(int position){
       // Throws if called before getData has run or with a position outside the list.
       return mData.get(position);
    }
    /**
     * 清除所有数据
     */
    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void handleActionStart(String action) {

    }

    @Override
    public void handleActionFinish(String action) {

    }

    @Override
    public void handleActionSuccess(String action, Object data) {
        // data is cast to BaseBeanRes for both actions. A code of "1111" shows the fixed follow or
        // unfollow text, and any other code shows the server's message. Other action strings are
        // ignored.
        if (action.equals(FOCUS_SHOP)) {
            BaseBeanRes beanRes = (BaseBeanRes) data;
            if (beanRes.getCode().equals("1111")) {
                ToastUtils.showToast(mContext, "关注成功");
            } else {
                ToastUtils.showToast(mContext, beanRes.getMessage());
            }
        } else if (action.equals(UNFOCUS_SHOP)) {
            BaseBeanRes beanRes = (BaseBeanRes) data;
            if (beanRes.getCode().equals("1111")) {
                ToastUtils.showToast(mContext, "取消关注成功");
            } else {
                ToastUtils.showToast(mContext, beanRes.getMessage());
            }
        }
    }

    @Override
    public void handleActionError(String action, String message, Exception exception, Object data) {

    }
}
