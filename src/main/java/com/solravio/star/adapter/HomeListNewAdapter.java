/*
 * Shows merchant entries in a RecyclerView and lets the user follow or unfollow a merchant from
 * its row. onBindViewHolder fills each row from a DataBean in mData: logo, distance, name and star
 * rating. It then shows either a coupon panel with a grab button or a no-coupon panel with a
 * follow toggle. The follow toggle calls HomeProvider, which reports back through this adapter's
 * HttpActionHandle methods, and handleActionSuccess tells the two requests apart by their action
 * string. Row and grab clicks go to an OnItemClickLitener, and the list is filled by getData and
 * emptied by clearData.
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
import com.solravio.star.bean.HomeBeanRes;
import com.solravio.star.http.HttpActionHandle;
import com.solravio.star.provider.HomeProvider;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.DistanceUtils;
import com.solravio.star.utils.FastUtils;
import com.solravio.star.utils.ToastUtils;
import com.solravio.star.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class HomeListNewAdapter extends RecyclerView.Adapter<HomeListNewAdapter.myViewHolder>
        implements HttpActionHandle{
    private Context mContext;
    private OnItemClickLitener mOnItemClickLitener;

    private List<HomeBeanRes.DataBeanXX.DataBeanX.DataBean> mData;
    /**
     * Created with this adapter as its handler, so results of focusShop calls come back to
     * handleActionSuccess and the other handle methods.
     */
    private HomeProvider homeProvider;

    /**
     * Serves both as the action tag passed to focusShop and as the key matched in
     * handleActionSuccess, so the two uses must stay equal for the result toast to appear.
     */
    private String FOCUS_SHOP = "focus_shop";
    private String UNFOCUS_SHOP = "unfocus_shop";

    /**
     * Built once in the constructor with action login_success and reused for every broadcast sent
     * when a logged-out user taps follow.
     */
    private Intent  intent;

    public HomeListNewAdapter(Context mContext) {
        this.mContext = mContext;
        homeProvider = new HomeProvider(mContext, this);
        intent = new Intent();
        intent.setAction("login_success");
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_list_new_item, parent, false);
        return new myViewHolder(view);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final myViewHolder holder, final int position) {
        // Declared final so the follow listener can update its is_attention. The logo URL is
        // URLConfig.getBaseUrl() plus bean.getLogo(), and the placeholder mipmap shows until Glide
        // loads it.
        final HomeBeanRes.DataBeanXX.DataBeanX.DataBean bean = mData.get(position);

        //图片
        Glide.with(mContext)
                .load(URLConfig.getBaseUrl() + bean.getLogo())
                .placeholder(R.mipmap.icon_base_logo)
                .transform(new GlideRoundTransform(mContext, 5)).into(holder.ivHomeHead);
        //距离
        holder.tvHomeDistance.setText(DistanceUtils.getDistance(mData.get(position).getDistance()));
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.tvHomeName.setText(bean.getName());
        } else {
            holder.tvHomeName.setText("");
        }

        //星级
        String star = DateUtil.round2(bean.getStar());
        // The string from DateUtil.round2 is both shown and parsed back for the rating bar, so bar
        // and text agree. A star of exactly 0.0 skips the parse and sets the rating to 0.
        if (bean.getStar() == 0.0) {
            holder.rbHomeStar.setRating(0);
            holder.tvStarNum.setText(star);
        } else {
            float f = Float.valueOf(star);
            holder.rbHomeStar.setRating(f);
            holder.tvStarNum.setText(star);
        }

        //优惠券
        if (bean.getShengyu_coupon() == 0) { //没有优惠
            // No coupons left: the no-coupon panel and follow toggle replace the coupon panel and
            // grab button, and the bar is set to max 10, progress 10, so it reads full. Both
            // branches set all four panels' visibility, so a recycled row does not keep the other
            // branch's layout.
            holder.ly_have.setVisibility(View.GONE);
            holder.ly_no.setVisibility(View.VISIBLE);
            holder.progressBar.setMax(10);
            holder.progressBar.setProgress(10);

            holder.ly_qiang.setVisibility(View.GONE);
            holder.ly_focus.setVisibility(View.VISIBLE);
            // The toggle's selected state, label and color come from is_attention, where 0 means
            // not followed. The click listener below reads the selected state to decide which
            // request to send.
            if (bean.getIs_attention() == 0 ) {
                holder.iv_focus.setSelected(false);
                holder.tv_wenzi.setText("关注商家");
                holder.tv_wenzi.setTextColor(mContext.getResources().getColor(R.color.color_fe1059));
            } else {
                holder.iv_focus.setSelected(true);
                holder.tv_wenzi.setText("已关注");
                holder.tv_wenzi.setTextColor(mContext.getResources().getColor(R.color.colorGrayAD));
            }

        } else { //有优惠
            // Coupons remain: the bar shows how many coupons have been taken out of the total. For
            // example, sum_coupon 10 and shengyu_coupon 3 give max 10, progress 7 and the label
            // 余3张.
            holder.ly_have.setVisibility(View.VISIBLE);
            holder.ly_no.setVisibility(View.GONE);
            holder.ly_qiang.setVisibility(View.VISIBLE);
            holder.ly_focus.setVisibility(View.GONE);
            holder.tv_price.setText(DateUtil.round(bean.getCoupon_price()) + "元");
            holder.tV_shenyu.setText("余" + bean.getShengyu_coupon() + "张");
            holder.progressBar.setMax(bean.getSum_coupon());
            holder.progressBar.setProgress(bean.getSum_coupon() - bean.getShengyu_coupon());
        }

        //关注
        holder.ly_focus.setOnClickListener(new View.OnClickListener() {
            // Attached on every bind, whether or not an item listener is set, because following
            // goes through HomeProvider rather than through the listener.
            @Override
            public void onClick(View view) {
                // A missing or empty user_id in the ACache counts as logged out. In that case no
                // request is sent and the login_success broadcast goes out instead.
                if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("user_id"))) {
                    mContext.sendBroadcast(intent);
                } else {
                    // The UI is flipped right after the request, without waiting for the result. A
                    // failed request only shows a toast, so the icon can differ from the server
                    // state. The bean's is_attention is updated too, so rebinding keeps the new
                    // state.
                    if (holder.iv_focus.isSelected()) {
                        homeProvider.focusShop(UNFOCUS_SHOP, URLs.UNFOCUS_SHOP, String.valueOf(bean.getMerchant_id()));
                        bean.setIs_attention(0);
                        holder.iv_focus.setSelected(false);
                        holder.tv_wenzi.setText("关注商家");
                        holder.tv_wenzi.setTextColor(mContext.getResources().getColor(R.color.color_fe1059));
                    } else {
                        homeProvider.focusShop(FOCUS_SHOP, URLs.FOCUS_SHOP, String.valueOf(bean.getMerchant_id()));
                        bean.setIs_attention(1);
                        holder.iv_focus.setSelected(true);
                        holder.tv_wenzi.setText("已关注");
                        holder.tv_wenzi.setTextColor(mContext.getResources().getColor(R.color.colorGrayAD));
                    }

                }
            }
        });

        //条目监听
        if (mOnItemClickLitener != null) {
            // Row and grab clicks are wired only when a listener was set before this row was
            // bound. Each callback runs only when FastUtils.isFastClick() returns true.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastUtils.isFastClick()) {
                        mOnItemClickLitener.onItemClick(holder.itemView, position);
                    }
                }
            });

            //马上抢监听
            holder.ly_qiang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FastUtils.isFastClick()) {
                        // onBuyClick receives only the bound position; the caller can resolve the
                        // bean with getDataBean.
                        mOnItemClickLitener.onBuyClick(position);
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
     * Appends to mData, creating it on first use, and refreshes every row; a caller replacing the
     * list calls clearData first.
     */
    public void getData(List<HomeBeanRes.DataBeanXX.DataBeanX.DataBean> list) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Throws if getData has never run, since mData is created there, or if position is out of
     * range.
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

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
        void onBuyClick(int position);
    }

    @Override
    public void handleActionStart(String action) {

    }

    @Override
    public void handleActionError(String action, String errorCode, Exception e, Object data) {

    }

    @Override
    public void handleActionSuccess(String action, Object result) {

        // Code 1111 counts as success and shows a fixed toast; any other code shows the server's
        // message. The cast relies on HomeProvider delivering a BaseBeanRes for both actions.
        if (action.equals(FOCUS_SHOP)) {
            BaseBeanRes cartProrietties = (BaseBeanRes) result;
            if (cartProrietties.getCode().equals("1111")) {
                ToastUtils.showToast(mContext, "关注成功");
            } else {
                ToastUtils.showToast(mContext, cartProrietties.getMessage());
            }
        } else  if (action.equals(UNFOCUS_SHOP)) {
            BaseBeanRes cartProrietties = (BaseBeanRes) result;
            if (cartProrietties.getCode().equals("1111")) {
                ToastUtils.showToast(mContext, "取消关注成功");
            } else {
                ToastUtils.showToast(mContext, cartProrietties.getMessage());
            }
        }
    }

    @Override
    public void handleActionFinish(String action) {

    }
}
