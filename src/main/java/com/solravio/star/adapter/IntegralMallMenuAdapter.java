/*
 * Lays out mall category entries as fixed-width menu cells. onCreateViewHolder sizes each cell and
 * its icon from the screen width. onBindViewHolder fills the title and icon from the category list
 * and wires a click that reports the position and its entry to the registered OnItemClick. setData
 * appends categories to the internal list and sets whether the eighth cell uses a bundled
 * more-categories icon.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.base.URLConfig;
import com.solravio.star.bean.GoodsHomeBeanRes;
import com.solravio.star.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class IntegralMallMenuAdapter extends RecyclerView.Adapter<IntegralMallMenuAdapter.ViewHolder> {
    private Context mContext;
    private boolean isMoreMenu;//为true时第8项显示更多分类图标
    /**
     * Created lazily by the first setData; getItemCount returns 0 until then.
     */
    private ArrayList<GoodsHomeBeanRes.DataBean.CateBean> data;

    /**
     * May stay null, in which case cell clicks do nothing.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public IntegralMallMenuAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public IntegralMallMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_integral_mall_menu, parent, false);
        // Each cell is a quarter of the screen width, so four fit across; for example, a
        // 1080-pixel-wide screen gives 270-pixel cells.
        view.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(mContext) / 4, ViewGroup.LayoutParams.WRAP_CONTENT));
        IntegralMallMenuAdapter.ViewHolder viewHolder = new IntegralMallMenuAdapter.ViewHolder(view);


        // The icon is a square one sixth of the screen width, which is 180 by 180 pixels on that
        // same screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext) / 6, ScreenUtil.getScreenWidth(mContext) / 6);
        viewHolder.menuImg.setLayoutParams(params);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(IntegralMallMenuAdapter.ViewHolder holder, final int position) {
        holder.menuTitle.setText(String.valueOf(data.get(position).getName()));

        // Only the icon changes for the eighth cell; its title and click still come from the
        // eighth data entry.
        if (isMoreMenu && position == 7) {
            Glide.with(mContext).load(R.drawable.icon_more_classification).error(R.drawable.default_head_image).into(holder.menuImg);
        } else {
            // The category logo path is appended to URLConfig's base URL, and a failed load falls
            // back to the default image.
            Glide.with(mContext).load(URLConfig.getBaseUrl() + data.get(position).getLogo()).error(R.drawable.default_head_image).into(holder.menuImg);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // position is the value captured at bind time, while data.get(position) is
                    // read when the click happens.
                    onItemClick.OnItemClick(position, data.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Adds to any categories already held rather than replacing them, so calling twice with the
     * same list shows each entry twice; list must not be null.
     */
    public void setData(List<GoodsHomeBeanRes.DataBean.CateBean> list, boolean isMoreMenu) {
        if (data == null) {
            data = new ArrayList<>();
        }
        this.isMoreMenu = isMoreMenu;
        data.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.menu_img)
        ImageView menuImg;
        @BindView(R.id.menu_title)
        TextView menuTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClick {
        void OnItemClick(int position, GoodsHomeBeanRes.DataBean.CateBean cateBean);
    }
}
