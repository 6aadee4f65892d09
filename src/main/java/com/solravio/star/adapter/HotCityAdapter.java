/*
 * Lists city names in RecyclerView cells and passes taps to a listener. setData stores the
 * caller's list and redraws. Each bind writes the city name at that position and attaches a click
 * listener that reports the position given to that bind. With no listener set, taps do nothing.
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
import com.solravio.star.bean.CityBean;

import java.util.List;

/**
 * The hot-city grid of the city picker: one cell per city name; a tap reports the cell's
 * position.
 */
public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Null until setData; getItemCount then reports zero, so onBindViewHolder is not called.
     */
    private List<CityBean> data;
    private OnItemClickLitener onItemClickLitener;

    public HotCityAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The method name is spelled "Litener", as its caller spells it.
     */
    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.onItemClickLitener = listener;
    }

    public void setData(List<CityBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(data.get(position).getName());
        // A new click listener is set on every bind, replacing the one from the row's earlier
        // position when the view is reused.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener registered after binding still
                // receives taps.
                if (onItemClickLitener != null) {
                    onItemClickLitener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hot_city_name)
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
