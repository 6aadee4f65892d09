/*
 * Renders reminder entries as RecyclerView rows. The adapter owns one list for its lifetime.
 * setData appends a page and redraws, and clearData empties the list and redraws. Each bind fills
 * title, content and creation time from the entry at that position, with null fields shown as
 * empty text.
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
import com.solravio.star.bean.RemindBeanRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Reminder messages: title, content and time. Rows accumulate across setData calls (one page
 * each) until clearData is called.
 */
public class RemindAdapter extends RecyclerView.Adapter<RemindAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Created here and only cleared or appended to, never replaced.
     */
    private List<RemindBeanRes.DataBeanX.DataBean> data = new ArrayList<>();

    public RemindAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_remind, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RemindBeanRes.DataBeanX.DataBean bean = data.get(position);
        holder.tvTitle.setText(bean.getTitle() == null ? "" : bean.getTitle());
        holder.tvContent.setText(bean.getContent() == null ? "" : bean.getContent());
        holder.tvTime.setText(bean.getCreate_time() == null ? "" : bean.getCreate_time());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Call this before loading the first page again; otherwise the new page is appended after the
     * old rows.
     */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows; a null page adds nothing.
     */
    public void setData(List<RemindBeanRes.DataBeanX.DataBean> list) {
        if (list != null) {
            data.addAll(list);
        }
        // Redraws all rows even when nothing was added.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_remind_title)
        TextView tvTitle;
        @BindView(R.id.tv_remind_content)
        TextView tvContent;
        @BindView(R.id.tv_remind_time)
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
