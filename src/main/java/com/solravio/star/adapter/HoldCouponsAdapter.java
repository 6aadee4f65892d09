/*
 * Lists coupon offers as rows showing the poster's avatar, nick name, a price sentence and an
 * action label. The type string, set through setType, chooses the wording of both the sentence and
 * the label: "2" picks one wording and every other value picks the other. setData replaces the
 * list and refreshes. Taps on a row reach the listener with that row's position.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.bean.SelectedShopsBeanRes;
import com.solravio.star.widget.CircleImageView;

import java.util.List;

public class HoldCouponsAdapter extends RecyclerView.Adapter<HoldCouponsAdapter.ViewHolder> {
    private List<SelectedShopsBeanRes.DataBeanXX.DataBeanX.DataBean> data;
    private Context context;
    /**
     * Compared against "2" on every bind, so it must not be set to null.
     */
    private String type = "1";//1 购买  2 转让

    public HoldCouponsAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_hold_coupons_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Does not refresh the rows, so the new wording shows only after the next bind, for example
     * after setData. Returns its argument unchanged.
     */
    public String setType(String type) {
        this.type = type;
        return type;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SelectedShopsBeanRes.DataBeanXX.DataBeanX.DataBean dataBean = data.get(position);
        // With no avatar or nick name, the row shows the default head image or no name, not those
        // of its previous bind.
        if (!TextUtils.isEmpty(dataBean.getAvatar())) {
            Glide.with(context).load(dataBean.getAvatar()).into(holder.mHeadImg);
        } else {
            Glide.with(context).load(R.drawable.default_head_image).into(holder.mHeadImg);
        }
        if (!TextUtils.isEmpty(dataBean.getNick_name())) {
            holder.mName.setText(dataBean.getNick_name());
        } else {
            holder.mName.setText("");
        }
        // Both checks test the same type, so the sentence and the label always switch together.
        if (type.equals("2")) {
            holder.mPrice.setText("以" + dataBean.getPrice() + "元价格求购" + dataBean.getCoupons() + "优惠券");
        } else {
            holder.mPrice.setText("以" + dataBean.getPrice() + "元价格寄卖" + dataBean.getCoupons() + "优惠券");
        }

        if (type.equals("2")) {
            holder.mTurnTo.setText("转让");
        } else {
            holder.mTurnTo.setText("购买");
        }

        // The listener is read when the click happens, so a listener set after binding still
        // receives the tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * A null list is ignored and the old one stays, though the rows still refresh. A non-null list
     * is kept by reference, so later changes by the caller show on the next refresh.
     */
    public void setData(List<SelectedShopsBeanRes.DataBeanXX.DataBeanX.DataBean> data) {
        if (data != null) {
            this.data = data;
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_hold_coupons_item_head_img)
        CircleImageView mHeadImg;
        @BindView(R.id.adapter_hold_coupons_name)
        TextView mName;
        @BindView(R.id.adapter_hold_coupons_price)
        TextView mPrice;
        @BindView(R.id.adapter_hold_coupons_turn_to)
        TextView mTurnTo;
        /**
         * The row's click handler is placed on this LinearLayout, which hides the inherited
         * itemView field.
         */
        @BindView(R.id.adapter_hold_coupons_item)
        LinearLayout itemView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(int position);

    }
}
