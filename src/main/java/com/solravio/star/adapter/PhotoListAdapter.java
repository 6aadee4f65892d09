/*
 * Shows a three-column photo grid whose first cell is a separate picture-taking tile.
 * getItemViewType marks position 0 as type 0, so onCreateViewHolder inflates the capture layout
 * for it and the photo layout for every other cell, all sized to a third of the screen width. Each
 * cell forwards its position to one click listener, but only cells after the first load an image
 * file, so the bean at index 0 stands for the tile and its photo data is never read.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.bean.PhotoBean;
import com.solravio.star.utils.ScreenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.ViewHolder> {

    private Context context;
    private List<PhotoBean> photoArrayList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PhotoListAdapter(Context context, ArrayList<PhotoBean> photoArrayList) {
        this.context = context;
        this.photoArrayList = photoArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int screenWidth = ScreenUtil.getScreenWidth(context);// 屏幕宽度
        // Integer division: on a 1080-pixel-wide screen each cell is 360 by 360, and on a
        // 1081-pixel screen the leftover pixel stays unused.
        int itemSize = screenWidth / 3;// item 边长
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemSize, itemSize);
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_photo_taking_pictures, parent, false);
            view.setLayoutParams(params);
            // One pixel of padding on every side leaves a two-pixel gap between neighbouring
            // cells.
            view.setPadding(1, 1, 1, 1);//设置间隙
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_photo_list, parent, false);
            view.setLayoutParams(params);
            view.setPadding(1, 1, 1, 1);//设置间隙
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (position == 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {// item Click
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {// item Click
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            // A null path makes new File throw; the exception is only printed, and mImage keeps
            // whatever the recycled holder last showed.
            try {
                File file = new File(photoArrayList.get(position).getPhotoData());
                Glide.with(context).load(file).into(holder.mImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return photoArrayList == null ? 0 : photoArrayList.size();
    }

    // 填充数据
    public void setPhotoArrayList(List<PhotoBean> photoArrayList) {
        this.photoArrayList = photoArrayList;
        notifyDataSetChanged();
    }

    // 获取指定位置的图片
    public PhotoBean getPhotoBean(int poi) {
        // No bounds check is made: poi has to lie in 0..getItemCount()-1, and index 0 returns the
        // tile's bean.
        return photoArrayList.get(poi);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.adapter_photo_list_image)
        ImageView mImage;
        @BindView(R.id.adapter_photo_list)
        RelativeLayout itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);// 单击事件
    }
}
