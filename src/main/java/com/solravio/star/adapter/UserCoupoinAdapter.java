/*
 * Lists the user's coupon holdings per merchant: held count, days left, merchant name, validity
 * period and current average transfer price. setData appends to a list that lives as long as the
 * adapter, and clearData empties it. Each row has two buttons that pass the bean's merchant id to
 * the one registered OnItemClickListener; the send button also passes the merchant name. Each tap
 * is first filtered through FastUtils.isFastClick.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solravio.star.R;
import com.solravio.star.bean.UserCouponBean;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.utils.FastUtils;

import java.util.ArrayList;
import java.util.List;

public class UserCoupoinAdapter extends RecyclerView.Adapter<UserCoupoinAdapter.ViewHolder> {

    private Context mContext;
    private List<UserCouponBean.DataBeanX.ListBean.DataBean> datas = new ArrayList<>();
    private UserCoupoinAdapter.OnItemClickListener onItemClickListener;
    /**
     * Set this before data is bound: rows bound while it is null get no button handlers until they
     * are bound again.
     */
    public void setOnItemClickLitener(UserCoupoinAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    public UserCoupoinAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_user_coupon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserCouponBean.DataBeanX.ListBean.DataBean bean = datas.get(position);
        holder.tv_coupon.setText(DateUtil.round(bean.getHas_coupon()));
        // The days-left color is set again on every bind, so each reused row shows the same gray.
        holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.colorGrayAD));
        holder.tv_type.setText("剩余"+bean.getDay()+"天");
        holder.tv_name.setText(bean.getName());
        holder.tv_time.setText(bean.getStart_time()+"至"+bean.getEnd_time());
        holder.tv_price.setText("当前转让均价"+bean.getCoupon_price());

        // Handlers are attached only inside this check, so rows bound with no listener have inert
        // buttons.
        if(onItemClickListener != null){
            holder.tv_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is forwarded only when FastUtils.isFastClick() returns true; all other
                    // taps are dropped.
                    if (FastUtils.isFastClick()) {
                        // bean is final, so each handler keeps the bean of the position it was
                        // bound for. Rebinding a recycled row replaces both handlers with ones for
                        // the new bean.
                        onItemClickListener.onGoinClick(bean.getMerchant_id());
                    }
                }
            });

            holder.tv_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastUtils.isFastClick()) {
                        onItemClickListener.onSendClick(bean.getMerchant_id(), bean.getName());
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0: datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        //持有卷
        @BindView(R.id.textView_user_coupon)
        TextView tv_coupon;
        //剩余天数
        @BindView(R.id.textView_coupon_type)
        TextView tv_type;
        //门店名称
        @BindView(R.id.textView_shop_name)
        TextView tv_name;
        //时间
        @BindView(R.id.textView_shop_time)
        TextView tv_time;
        //当前转让均价
        @BindView(R.id.textView_coupon_price)
        TextView tv_price;

        //进入商家
        @BindView(R.id.textView_user_go)
        TextView tv_go;
        //赠送
        @BindView(R.id.textView_coupon_send)
        TextView tv_send;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    //内部类接口
    public interface OnItemClickListener {
        void onGoinClick(String merchant_id);
        void onSendClick(String merchant_id, String name);
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    public void setData(List<UserCouponBean.DataBeanX.ListBean.DataBean> list) {
        // Appends rather than replaces, so a fresh list needs clearData first.
        datas.addAll(list);
        notifyDataSetChanged();
    }
}
