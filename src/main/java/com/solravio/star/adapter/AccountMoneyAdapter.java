/*
 * Shows a list of strings, one per row in the row's money text view, and reports row taps to an
 * optional listener. The constructor keeps the caller's list by reference, so later edits to it
 * appear only after the owner calls a notify method.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solravio.star.R;

import java.util.ArrayList;
import java.util.List;

public class AccountMoneyAdapter extends RecyclerView.Adapter<AccountMoneyAdapter.myViewHolder> {
    private Context mContext;
    private List<String> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null list is allowed; getItemCount then reports zero rows, so onBindViewHolder never reads
     * it.
     */
    public AccountMoneyAdapter(Context mContext, List<String> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_pay_money, parent, false);
        return new myViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final myViewHolder holder, final int position) {

        String money = data.get(position);
        holder.textView.setText(money);

        // The listener is read at bind time, so rows bound before setOnItemClickListener get no
        // click handler until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound, not looked up again
                    // at click time.
                    onItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    class myViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public myViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_money_one);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }
}
