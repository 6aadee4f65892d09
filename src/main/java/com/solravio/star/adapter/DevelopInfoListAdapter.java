/*
 * Supplies a RecyclerView with a fixed number of rows from one layout. The constructor fills the
 * list with three identical strings, so getItemCount returns 3, and nothing else in the class
 * changes that. The holder binds five views, but this class never writes to them, so each row
 * shows what its layout defines.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solravio.star.R;

import java.util.ArrayList;
import java.util.List;

public class DevelopInfoListAdapter extends RecyclerView.Adapter<DevelopInfoListAdapter.ViewHolder> {

    /**
     * The list only sets the row count, since no row reads its string value.
     */
    private List<String> datas = null;
    private Context mContext;

    public DevelopInfoListAdapter(Context mContext) {
        this.mContext = mContext;
        datas = new ArrayList<>();
        datas.add("1");
        datas.add("1");
        datas.add("1");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_aevelop_info_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Binding is empty, so rows show the inflated layout's own images and text at every position.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.popularize_progress)
        ImageView popularizeProgress;
        @BindView(R.id.popularize_title)
        TextView popularizeTitle;
        @BindView(R.id.question_mark)
        ImageView questionMark;
        @BindView(R.id.question_count)
        TextView questionCount;
        @BindView(R.id.question_total_count)
        TextView questionTotalCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
