/*
 * Lists place search results from the Baidu map SDK as PoiInfo rows and reports taps by position.
 * The list does not exist until setPoiInfos supplies it, and getItemCount reports 0 until then, so
 * no row is bound before data arrives. setPoiInfos keeps the given list itself and redraws all
 * rows.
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

import com.baidu.mapapi.search.core.PoiInfo;
import com.solravio.star.R;

import java.util.List;

public class MapSelectAddressAdapter extends RecyclerView.Adapter<MapSelectAddressAdapter.ViewHolder> {
    private Context context;
    private List<PoiInfo> poiInfos;
    /**
     * Checked at click time, so a listener set after rows are bound still receives their taps.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MapSelectAddressAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_map_select_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The handler keeps the position from this bind and passes it to the listener when the row
        // is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        if (!TextUtils.isEmpty(poiInfos.get(position).name)) {
            // City and name are joined with no separator, and a null city prints as "null". An
            // empty name clears the text.
            holder.addressName.setText(poiInfos.get(position).city + poiInfos.get(position).name);
        } else {
            holder.addressName.setText("");
        }
        // An empty or null address shows as blank text, so a recycled row does not keep an earlier
        // address.
        if (!TextUtils.isEmpty(poiInfos.get(position).address)) {
            holder.mAddress.setText(poiInfos.get(position).address);
        } else {
            holder.mAddress.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return poiInfos == null ? 0 : poiInfos.size();
    }

    public void setPoiInfos(List<PoiInfo> poiInfos) {
        // The adapter holds this list itself, not a copy, so the caller and the adapter share it.
        this.poiInfos = poiInfos;
        notifyDataSetChanged();
    }

    public PoiInfo getPoi(int position) {
        // Needs setPoiInfos to have been called and the position to be inside the list.
        return poiInfos.get(position);
    }


    /**
     * itemView here is the row's LinearLayout and hides the base class field of the same name.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adapter_map_select_address)
        LinearLayout itemView;
        @BindView(R.id.adapter_map_select_address_name)
        TextView addressName;
        @BindView(R.id.adapter_map_select_address_address)
        TextView mAddress;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
