/*
 * Shows the users being followed, each row with an avatar, nickname, fan and work counts and a
 * follow-state icon. Data is appended page by page through setData and emptied by clearData.
 * Clicks on the avatar, the follow icon and the user area are passed with the row position to an
 * optional listener. After that listener acts, updateAttentionState changes the row in place: it
 * either drops the row or marks it as no longer mutual.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.solravio.star.bean.AttentionBean;

import java.util.ArrayList;
import java.util.List;

public class AttentionAdapter extends RecyclerView.Adapter<AttentionAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Null until the first setData call; getItemCount reports zero rows while it is null.
     */
    private List<AttentionBean.DataBeanX.DataBean> dates;
    private OnItemClickListener onItemClickListener;

    public AttentionAdapter(Context context) {
        mContext = context;
    }

    @Override
    public AttentionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.fragment_food_attentions_item, parent, false);
        return new AttentionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AttentionAdapter.ViewHolder holder, final int position) {
        AttentionBean.DataBeanX.DataBean dataBean = dates.get(position);

        // The avatar path from the bean is appended to a fixed host prefix; the default head image
        // shows until Glide finishes loading.
        Glide.with(mContext)
                .load("http://203.0.113.1" + dataBean.getAvatar())
                .placeholder(R.drawable.default_head_image)
                .into(holder.attentionIcon);

        // An empty nickname clears the recycled view's previous text.
        if (!TextUtils.isEmpty(dataBean.getNick_name())) {
            holder.attentionName.setText(dataBean.getNick_name());
        } else {
            holder.attentionName.setText("");
        }
        // Counts are shown with a trailing label: 12 fans become "12粉丝", 3 works "3作品".
        holder.attentionFans.setText(dataBean.getFans_num() + "粉丝");
        holder.attentionWorks.setText(dataBean.getSubject_number() + "作品");

        //相互关注 关注的图标
        if (dataBean.getIs_mutual_attente() == 0) {
            holder.attentionImage.setImageResource(R.drawable.attention_2);
        } else {
            holder.attentionImage.setImageResource(R.drawable.attenttion_1);
        }


        // All three listeners capture the bind-time position, so they are correct only while later
        // changes rebind the rows they shift.
        if (onItemClickListener != null) {
            holder.attentionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onImageIconClick(holder.attentionIcon, position);
                }
            });

            holder.attentionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onAttentionUser(holder.attentionImage, position);
                }
            });

            holder.linearLayoutToUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onToUser(holder.linearLayoutToUser, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dates == null ? 0 : dates.size();
    }

    /**
     * Appends to the held list, so a reload must call clearData first to avoid duplicates.
     */
    public void setData(List<AttentionBean.DataBeanX.DataBean> dates) {
        if (this.dates == null) {
            this.dates = new ArrayList<>();
        }
        this.dates.addAll(dates);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (dates != null) {
            dates.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Throws if setData was never called or the position is outside the list.
     */
    public AttentionBean.DataBeanX.DataBean getDataBean(int position) {
        return dates.get(position);
    }

    public void updateAttentionState(int position) {
        AttentionBean.DataBeanX.DataBean dataBean = dates.get(position);
        // A non-mutual row is removed from the list. Example: position 2 in a list of 5 leaves 4
        // items; notifyItemRemoved(3) runs, then notifyItemRangeChanged(3, 2) rebinds the two rows
        // that moved up, so their click listeners get new positions.
        if (dataBean.getIs_mutual_attente() == 0) {
            dates.remove(position);
            // Notifications use position + 1: the XRecyclerView's refresh header takes position 0.
            notifyItemRemoved(position + 1);
            notifyItemRangeChanged(position + 1, dates.size() - position);
        } else {
            // A mutual row stays in the list, is marked 0 and redrawn, so the next click on it
            // takes the removal branch.
            dataBean.setIs_mutual_attente(0);
            notifyDataSetChanged();
        }
    }

    /**
     * Inner holder; its fields are filled by ButterKnife in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.attention_image)
        ImageView attentionIcon;
        @BindView(R.id.attention_name)
        TextView attentionName;
        @BindView(R.id.attention_fans)
        TextView attentionFans;
        @BindView(R.id.attention_works)
        TextView attentionWorks;
        @BindView(R.id.img_attention)
        ImageView attentionImage;
        @BindView(R.id.linear_to_user)
        LinearLayout linearLayoutToUser;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each callback gets the clicked view and the row position, which getDataBean turns back into
     * a bean.
     */
    public interface OnItemClickListener {
        void onImageIconClick(View view, int position);

        void onAttentionUser(View view, int position);

        void onToUser(View view, int position);

    }
}
