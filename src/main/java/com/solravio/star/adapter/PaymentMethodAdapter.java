/*
 * Shows a single-choice list of payment methods in a RecyclerView, each row with an icon, a title
 * whose colour depends on availability, and a check mark for the chosen entry. The adapter keeps
 * the caller's list and reads the selection flag straight from its beans, so setChoose rewrites
 * that list in place and then redraws. A row click first goes to the listener and then moves the
 * selection, but only when a listener is set and the method is available.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solravio.star.R;
import com.solravio.star.bean.PaymentMethodBean;

import java.util.ArrayList;

public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller by reference; setChoose writes selection flags into these same beans.
     */
    private ArrayList<PaymentMethodBean> data;// 数据
    private OnItemClickListener onItemClickListener;// 单击事件

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PaymentMethodAdapter(Context context, ArrayList<PaymentMethodBean> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_payment_method, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The handler reads the item at the position captured when the row was bound; with no
        // listener set, even an available row does nothing, because setChoose is called only
        // inside the listener check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    if (data.get(position).isAvailable()) {// 是否可用
                        onItemClickListener.onItemClick(position);
                        setChoose(position);// 设置选中
                    } else {
                        return;
                    }
                }
            }
        });

        if (data.get(position).isAvailable()) {// 是否可用，控制字体颜色
            holder.mTitle.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            holder.mTitle.setTextColor(ContextCompat.getColor(context, R.color.text_helper_color));
        }

        // getmIcon is passed to ContextCompat.getDrawable as a drawable resource id, resolved
        // against this adapter's context.
        Drawable drawable = ContextCompat.getDrawable(context, data.get(position).getmIcon());
        holder.mIcon.setImageDrawable(drawable);// 图标
        holder.mTitle.setText(data.get(position).getmTitle());// 标题

        // Visibility is set in both branches because holders are recycled; without the GONE
        // branch, a holder that showed a check mark for one row would keep it for the next.
        if (data.get(position).isChoose()) {// 是否选中
            holder.isChoose.setVisibility(View.VISIBLE);
        } else {
            holder.isChoose.setVisibility(View.GONE);
        }
    }

    // 设置选中
    public void setChoose(int position) {
        // Leaves exactly one bean chosen: setChoose(2) on four items gives false, false, true,
        // false, while a position outside 0..size-1 clears every flag. notifyDataSetChanged then
        // rebinds all rows so the old check mark goes away.
        for (int i = 0; i < data.size(); i++) {
            if (i == position) {
                data.get(i).setChoose(true);
            } else {
                data.get(i).setChoose(false);
            }
        }
        notifyDataSetChanged();
    }

    // 填充数据改变
    public void setData(ArrayList<PaymentMethodBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_payment_method_icon)
        ImageView mIcon;// 图标
        @BindView(R.id.adapter_payment_method_title)
        TextView mTitle;// 标题
        @BindView(R.id.adapter_payment_method_choose)
        ImageView isChoose;// 是否选中
        @BindView(R.id.adapter_payment_method)
        LinearLayout itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);// 单击事件
    }
}
