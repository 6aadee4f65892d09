/*
 * Shows search words in RecyclerView rows and reports taps. setData stores the list reference and
 * redraws. Each bind writes the word at that position and attaches a click listener. At click
 * time, that listener reads the word again from the list at the bound position and passes the
 * view, position and word to the listener.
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

import java.util.List;

/**
 * The search history: one row per earlier search word; a tap reports the row and its word.
 * setData keeps the caller's list, so the caller can empty it and notify.
 */
public class SearchRecordAdapter extends RecyclerView.Adapter<SearchRecordAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Null until setData; getItemCount then reports zero rows.
     */
    private List<String> data;
    private OnItemClickListener onItemClickListener;

    public SearchRecordAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvRecord.setText(data.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The word is read when tapped, not captured at bind time; for example,
                    // position 2 passes whatever data.get(2) holds at that moment.
                    onItemClickListener.onItemClick(v, position, data.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_record)
        TextView tvRecord;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped row view, its bound position and the word shown there.
         */
        void onItemClick(View view, int postion, String obj);
    }
}
