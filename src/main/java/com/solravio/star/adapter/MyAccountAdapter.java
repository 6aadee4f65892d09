/*
 * Lists account income and spending records, one row per DataBean with a title, a time and a
 * signed amount, and reports row taps by position. setData swaps in the caller's list and redraws
 * all rows. The list starts empty and a null argument keeps the current one, so it is never null.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solravio.star.R;
import com.solravio.star.bean.MyAccountBean;

import java.util.ArrayList;
import java.util.List;

public class MyAccountAdapter extends RecyclerView.Adapter<MyAccountAdapter.MyViewHolder> {
    private Context mContext;
    private List<MyAccountBean.DataBeanX.DataBean> mList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MyAccountAdapter(Context context) {
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_income, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MyAccountBean.DataBeanX.DataBean bean = mList.get(position);
        // With both type and name, the title is the type followed by the name in full-width
        // brackets, so type "A" and name "B" give "A（B）"; with no type, only the name is shown.
        if (!TextUtils.isEmpty(bean.getType())) {
            if (!TextUtils.isEmpty(bean.getName())) {
                holder.title.setText(bean.getType() + "（" + bean.getName() + "）");
            } else {
                holder.title.setText(bean.getType());
            }

        } else {
            holder.title.setText(bean.getName());
        }
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            holder.time.setText(bean.getCreate_time());
        } else {
            holder.time.setText("");
        }
        // Cleared up front so that any branch below that sets nothing leaves the field blank
        // instead of keeping a recycled row's amount.
        holder.moneyNum.setText("");
        if (!TextUtils.isEmpty(bean.getMoney())) {
            // Status 1 is shown with a plus sign and 2 with a minus; any other status leaves the
            // amount blank.
            if (bean.getStatus() == 1) {
                // For example, money "20.00" with status 1 shows "+20.00"; the amount string is
                // used as given, without rounding.
                holder.moneyNum.setText("+" + bean.getMoney());
            } else if (bean.getStatus() == 2) {
                holder.moneyNum.setText("-" + bean.getMoney());
            }


        }
        // Handlers are attached only when a listener was set before binding, and the callback gets
        // the position captured here.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(position);
                }
            });
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<MyAccountBean.DataBeanX.DataBean> list) {
        if (list != null) {
            // The list is kept by reference, not copied, so the adapter and the caller share it.
            mList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    /**
     * Has no itemView field of its own, so holder.itemView in onBindViewHolder is the row's root
     * view from RecyclerView.ViewHolder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.money_num)
        TextView moneyNum;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
