/*
 * Shows category names in RecyclerView rows and forwards taps. The adapter owns its list: setData
 * appends, clearData empties, and both redraw everything. Each bind writes the category name at
 * that position. It also attaches a click listener that reports the bound position to the
 * registered listener, if there is one.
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
import com.solravio.star.bean.ShopGoodsHomeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The category list of the integral mall's filter popup: one row per category name; a tap
 * reports the row's position.
 */
public class ScreeningAdapter extends RecyclerView.Adapter<ScreeningAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Created here and only cleared or appended to, never replaced.
     */
    private List<ShopGoodsHomeBean.DataBeanX.CateBean> data = new ArrayList<>();
    private OnItemClickLitener onItemClickLitener;

    public ScreeningAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The method name is spelled "Litener", as its caller spells it.
     */
    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.onItemClickLitener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_screening, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(data.get(position).getName());
        // Replaced on every bind, so a reused row reports the position it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time; without a listener a tap does nothing.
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

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the rows; call clearData first for a fresh list.
     */
    public void setData(List<ShopGoodsHomeBean.DataBeanX.CateBean> list) {
        if (list != null) {
            data.addAll(list);
        }
        // Notifies even when list is null, which simply redraws the current rows.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_screening_name)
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
