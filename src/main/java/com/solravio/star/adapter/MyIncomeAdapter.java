/*
 * Lists income records in a RecyclerView using the adapter_my_income row. setData replaces the
 * list and refreshes. onBindViewHolder writes the title with an optional name, then the creation
 * time and, for status 1 or 2, the amount. It also attaches an item click that reports the row
 * position.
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
import com.solravio.star.bean.MyIncomeBean;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeAdapter extends RecyclerView.Adapter<MyIncomeAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Never null: it starts empty and setData ignores a null argument.
     */
    private List<MyIncomeBean.DataBean> mList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;    // 子条目点击监听器

    public MyIncomeAdapter(Context context) {
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_income, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MyIncomeBean.DataBean bean = mList.get(position);
        String title = bean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            String nickName = bean.getName();
            if (!TextUtils.isEmpty(nickName)) {
                // The name is appended in full-width brackets, so title T and name N give T（N）; an
                // empty name leaves the title alone.
                holder.title.setText(title + "（" + nickName + "）");
            } else {
                holder.title.setText(title);
            }
        } else {
            holder.title.setText("");
        }
        String time = bean.getCreate_time();
        if (!TextUtils.isEmpty(time)) {
            holder.time.setText(time);
        } else {
            holder.time.setText("");
        }
        String number = bean.getNumber();
        // Clearing first means a recycled row keeps no amount from its previous item when the
        // number is empty or the status does not match.
        holder.moneyNum.setText("");
        if (!TextUtils.isEmpty(number)) {
            // Only status 1 and 2 show the amount; any other status leaves the money text empty.
            if (bean.getStatus() == 1) {
                holder.moneyNum.setText(number);
            } else if (bean.getStatus() == 2) {
                holder.moneyNum.setText(number);
            }
        }
        // 点击条目
        if (onItemClickListener != null) {
            // The click is attached only if a listener was set before binding, and it reports the
            // position from bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(position);
                }
            });
        }
    }

    // 子条目点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // 添加数据
    public void setData(List<MyIncomeBean.DataBean> list) {
        // A null list keeps the current rows but still refreshes; a non-null one is held by
        // reference.
        if (list != null) {
            mList = list;

        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 for an empty list; mList itself is never null.
        return (mList != null && mList.size() > 0) ? mList.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.money_num)
        TextView moneyNum;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 子条目点击监听器
    public interface OnItemClickListener {
        /**
         * Only item clicks are reported, with the bound position.
         */
        void onItemClick(int positon);
    }
}
