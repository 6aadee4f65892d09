/*
 * Shows a list of coupon payout rows, each with a date text, a day number and an amount. Rows come
 * from data, which setData appends to and clearData empties, and each change redraws the whole
 * list. Rows take no clicks.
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
import com.solravio.star.bean.MyShopReturnMoneyBean;
import com.solravio.star.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class MyShopReturnMoneyAdapter extends RecyclerView.Adapter<MyShopReturnMoneyAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Created at declaration, so it is never null.
     */
    private List<MyShopReturnMoneyBean.DataBean.CouponDataBean> data = new ArrayList<>();


    public MyShopReturnMoneyAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_payment_record_three, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        MyShopReturnMoneyBean.DataBean.CouponDataBean bean = data.get(position);

        // The getData text shows in tv_time.
        holder.tv_time.setText(bean.getData());

        // diffday goes into a fixed pattern; for example, 3 gives "第3天".
        holder.tv_day.setText("第" + bean.getDiffday() + "天");

        // num goes through DateUtil.round and gets a "¥" prefix.
        holder.tv_price.setText("¥" + DateUtil.round(bean.getNum()));

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends; call clearData first to replace the rows.
     */
    public void setData(List<MyShopReturnMoneyBean.DataBean.CouponDataBean> dataBeans) {
        data.addAll(dataBeans);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView_payment_name_three)
        TextView tv_time;
        @BindView(R.id.textView_payment_time_three)
        TextView tv_day;
        @BindView(R.id.textView_payment_price_three)
        TextView tv_price;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
