/*
 * Lists customers with their visit count, held coupons and expected arrival window, and reports
 * row taps to a listener. Rows come from datas, which setData appends to and clearData empties.
 * Each bind puts a new click listener on the row layout that passes the bound position and bean to
 * the OnEvaluationItemClick set through setOnEvaluationItemClick.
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
import com.solravio.star.bean.LineNumberBean;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.widget.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class MyShopLineNumberAdapter extends RecyclerView.Adapter<MyShopLineNumberAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Created at declaration, so it is never null.
     */
    private List<LineNumberBean.DataBeanX.DataBean> datas = new ArrayList<>();
    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnEvaluationItemClick onEvaluationItemClick;

    public MyShopLineNumberAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_line_number, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final LineNumberBean.DataBeanX.DataBean bean = datas.get(position);

        // A null or empty avatar loads the local logo; otherwise the base URL plus path loads with
        // the logo as the error image, both with corner value 5.
        if (TextUtils.isEmpty(bean.getAvatar())){
            Glide.with(mContext)
                    .load(R.mipmap.icon_base_logo)
                    .transform(new GlideRoundTransform(mContext, 5))
                    .into(holder.iv_shop);
        }else {
            Glide.with(mContext)
                    .load(URLConfig.getBaseUrl() + bean.getAvatar())
                    .transform(new GlideRoundTransform(mContext, 5))
                    .error(R.mipmap.icon_base_logo)
                    .into(holder.iv_shop);
        }

        holder.tv_name.setText(bean.getNick_name());
        // Exactly 1 shows the first-order label; any other count, such as 3 or even 0, goes into
        // the sentence, for example 3 gives "在本店消费过3次".
        if (bean.getTrade_number() == 1) {
            holder.tv_consumption.setText("首单用户");
        } else {
            holder.tv_consumption.setText("在本店消费过" + bean.getTrade_number() + "次");
        }
        // has_coupon goes through DateUtil.round before it is put into the text.
        holder.tv_coupon.setText("持有" + DateUtil.round(bean.getHas_coupon()) + "优惠券");
        // day_shengyu is shown in parentheses as the expected number of days.
        holder.tv_come.setText("(预计" + bean.getDay_shengyu() + "日内到店)");

        // Each bind replaces the listener left from the holder's previous row; the new one holds
        // the position and bean from this bind.
        holder.rl_line_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set after binding still receives taps.
                if (onEvaluationItemClick != null) {
                    onEvaluationItemClick.onEvaluationClick(position, bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView_line_shop)
        ImageView iv_shop;
        @BindView(R.id.textView_shop_name)
        TextView tv_name;
        @BindView(R.id.textView_shop_consumption)
        TextView tv_consumption;
        @BindView(R.id.textView_have_coupon)
        TextView tv_coupon;
        @BindView(R.id.textView_shop_come)
        TextView tv_come;
        @BindView(R.id.relativeLayout_line_number)
        RelativeLayout rl_line_number;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current rows; clearData must run first to replace them.
     */
    public void setData(List<LineNumberBean.DataBeanX.DataBean> data) {
        datas.addAll(data);
        notifyDataSetChanged();
    }

    //设置回调接口
    public interface OnEvaluationItemClick {
        /**
         * Receives the tapped row's position as of binding and its bean.
         */
        void onEvaluationClick(int position, LineNumberBean.DataBeanX.DataBean dataBean);
    }

    /**
     * Can be called at any time, or with null to stop callbacks.
     */
    public void setOnEvaluationItemClick(OnEvaluationItemClick onEvaluationItemClick) {
        this.onEvaluationItemClick = onEvaluationItemClick;
    }
}
