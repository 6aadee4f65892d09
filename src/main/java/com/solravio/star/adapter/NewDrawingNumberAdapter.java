/*
 * Lists entries of NewDrawingNumberBeanRes data. Each row shows an avatar loaded by Glide from a
 * fixed host plus the bean's avatar path, along with a nickname and a creation time. The backing
 * list is created lazily by the first setData, and until then getItemCount reports 0, so
 * onBindViewHolder never sees a null list. Each setData appends, and clearData empties the list
 * and refreshes.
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

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.bean.NewDrawingNumberBeanRes;

import java.util.ArrayList;
import java.util.List;

public class NewDrawingNumberAdapter extends RecyclerView.Adapter<NewDrawingNumberAdapter.ViewHolder> {
    /**
     * Stays null until setData is first called; clearData and getItemCount both allow for that.
     */
    private List<NewDrawingNumberBeanRes.DataBeanX.DataBean> datas = null;
    public Context mContext;

    public NewDrawingNumberAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public NewDrawingNumberAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_new_drawing_number, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only called for positions below getItemCount, which is 0 while datas is null, so datas
        // is set here. The avatar path is joined to the host by plain concatenation, so the path
        // must carry its own leading slash.
        NewDrawingNumberBeanRes.DataBeanX.DataBean dataBean = datas.get(position);
        Glide.with(mContext).load("http://203.0.113.1" + dataBean.getAvatar()).into(holder.mHeadImg);
        holder.dateTime.setText(String.valueOf(dataBean.getCreate_time()));
        holder.name.setText(String.valueOf(dataBean.getNick_name()));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Before any setData, datas is null and only the refresh runs.
     */
    public void clearData() {
        if (datas != null) {
            datas.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * s must not be null, since addAll throws NullPointerException on it. Its elements are copied
     * into the adapter's own list, which is created on the first call.
     */
    public void setData(List<NewDrawingNumberBeanRes.DataBeanX.DataBean> s) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.addAll(s);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_img)
        ImageView mHeadImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.date_time)
        TextView dateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
