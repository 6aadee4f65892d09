package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solravio.star.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a new post as tiles (view type 0), followed by an "add" tile (view type 1)
 * while fewer than nine are chosen. It shows the caller's list, and setDate adds the picks to it.
 */
public class TopicPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Most pictures a post can have. */
    private static final int MAX_PHOTOS = 9;
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ADD = 1;

    private Context mContext;
    /**
     * The caller's list itself, so pictures added by setDate are visible to the caller too.
     */
    private List<String> photoPaths;

    public TopicPhotoAdapter(Context context, ArrayList<String> photoPaths) {
        this.mContext = context;
        // Only a null list is replaced, by a new list the caller never sees.
        this.photoPaths = photoPaths == null ? new ArrayList<String>() : photoPaths;
    }

    /**
     * Adds the picked pictures after the ones shown (up to nine in all) to the caller's list.
     */
    public void setDate(List<String> paths) {
        if (paths != null) {
            for (String path : paths) {
                // Stops at nine; with 7 shown and 4 picked, only the first 2 are added and the
                // rest are dropped without notice.
                if (photoPaths.size() >= MAX_PHOTOS) {
                    break;
                }
                photoPaths.add(path);
            }
        }
        // Notified even when nothing was added.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position past the last picture is the add tile; there is at most one, since
        // getItemCount adds just one cell.
        return position >= photoPaths.size() ? TYPE_ADD : TYPE_PHOTO;
    }

    @Override
    public int getItemCount() {
        // 3 pictures give 4 cells with the add tile last; 9 pictures give 9 cells and no add tile.
        return photoPaths.size() < MAX_PHOTOS ? photoPaths.size() + 1 : photoPaths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_topic_photo_add, parent, false);
            return new AddViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_topic_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add tile has nothing to bind.
        if (holder instanceof PhotoViewHolder) {
            // centerCrop fills the tile, and the placeholder colour shows until the picture loads.
            Glide.with(mContext).load(photoPaths.get(position)).centerCrop()
                    .placeholder(R.color.nine_grid_placeholder)
                    .into(((PhotoViewHolder) holder).ivPhoto);
        }
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_topic_photo)
        ImageView ivPhoto;

        public PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /** The "add" tile: no views of its own to bind. */
    public class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(View view) {
            super(view);
        }
    }
}
