/*
 * Feeds a RecyclerView with topic posts, one row per DataBean held in datas. setData appends
 * entries and clearData empties them, each followed by a full refresh. onBindViewHolder then fills
 * each inflated row from the entry at its position: avatar, name, text and counts, plus either one
 * image for a post whose first media entry ends in mp4 or a URL grid for other media posts. Clicks
 * on six parts of a row go to one OnItemClickListener, which must be set before rows bind.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.bean.TopicBeanResTest;
import com.solravio.star.utils.DensityUtil;
import com.solravio.star.widget.CircleImageView;
import com.solravio.star.widget.permuteview.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class TopicFoodLikeAdapter extends RecyclerView.Adapter<TopicFoodLikeAdapter.ViewHolder> {

    /**
     * Used for inflation, Glide loads, resource drawables and the spacing conversion, so it must
     * stay valid while the adapter is in use.
     */
    private Context mContext;

    public TopicFoodLikeAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public TopicFoodLikeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself. parent is
        // still passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.gourmet_circles_topic_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Each callback receives the clicked child view and the position the row had when it was
     * bound.
     */
    public interface OnItemClickListener {
        void onLinearLayoutClick(View view, int position);

        void onPingLunClick(View view, int position);

        void onGivePraiseClick(View view, int position);

        void onSharedClick(View view, int position);

        void onVideoPlayer(View view, int position);

        void onMyInfo(View view, int position);
    }

    /**
     * Null leaves rows without click handlers. onBindViewHolder checks it on every bind, so
     * setting it later only affects rows bound afterwards.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickLitener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull TopicFoodLikeAdapter.ViewHolder holder, int position) {
        // Reached only with datas non-null, because getItemCount reports 0 until setData has run.
        TopicBeanResTest.DataBeanX.DataBean dataBean = datas.get(position);

        // The avatar path is appended to a fixed host prefix. The placeholder shows until the load
        // finishes, and dontAnimate skips Glide's fade-in.
        Glide.with(mContext).load("http://203.0.113.10" + dataBean.getAvatar()).placeholder(R.drawable.default_head_image).dontAnimate().into(holder.iconImage);
        // An empty Thumb_obj_data hides the whole media area in the else branch, whatever Obj_data
        // holds.
        if (!TextUtils.isEmpty(dataBean.getThumb_obj_data())) {
            holder.linearIndex.setVisibility(View.VISIBLE);
            // Obj_data is comma-separated, and a first entry ending in mp4 selects the
            // single-image layout. For example, "a.mp4,b.jpg" splits into two entries, so b.jpg is
            // loaded into gourmetImage.
            String[] strings2 = dataBean.getObj_data().split(",");
            if (strings2[0].endsWith("mp4")) {
                holder.nineGridTestLayout.setVisibility(View.GONE);
                holder.relativeImage.setVisibility(View.VISIBLE);
                if (strings2.length == 2) {
                    Glide.with(mContext).load("http://203.0.113.10" + strings2[1]).placeholder(R.drawable.default_head_image).dontAnimate().into(holder.gourmetImage);
                }
            } else {
                holder.relativeImage.setVisibility(View.GONE);
                holder.nineGridTestLayout.setVisibility(View.VISIBLE);

                // Each Thumb_obj_data entry gets the host prefix, so "t1,t2" gives two URLs in
                // list. Obj_data fills lists the same way, one URL per entry in its own order.
                String[] strings = dataBean.getThumb_obj_data().split(",");
                List<String> list = new ArrayList<>();
                for (int index = 0; index < strings.length; index++) {
                    list.add("http://203.0.113.10" + strings[index]);
                }

                String[] strings1 = dataBean.getObj_data().split(",");
                List<String> lists = new ArrayList<>();
                for (int index = 0; index < strings1.length; index++) {
                    lists.add("http://203.0.113.10" + strings1[index]);
                }

                holder.nineGridTestLayout.setUrlList(list, lists);
                holder.nineGridTestLayout.setSpacing(DensityUtil.px2dip(mContext, 6));
                holder.nineGridTestLayout.setIsShowAll(false); //当图片大于9张时，是否全部显示
            }
        } else {
            // Holders are recycled, so all three media containers must be hidden here. Otherwise a
            // row without media could show views an earlier row made visible.
            holder.nineGridTestLayout.setVisibility(View.GONE);
            holder.relativeImage.setVisibility(View.GONE);
            holder.linearIndex.setVisibility(View.GONE);
        }

        // An empty nick name leaves userName's text as it is. The comment count and date below
        // follow the same rule.
        if (!TextUtils.isEmpty(dataBean.getNick_name())) {
            holder.userName.setText(dataBean.getNick_name());
        }

        // GONE rather than INVISIBLE, so a post without text takes no space.
        if (!TextUtils.isEmpty(dataBean.getContent())) {
            holder.gourmetContent.setVisibility(View.VISIBLE);
            holder.gourmetContent.setText(String.valueOf(dataBean.getContent()));
        } else {
            holder.gourmetContent.setVisibility(View.GONE);
        }

        // The count and the xin_21 drawable are set only together. setBounds is needed because
        // setCompoundDrawables draws with the drawable's own bounds, which start empty.
        if (!TextUtils.isEmpty(dataBean.getPraise_count())) {
            holder.gourmetUserLike.setText(dataBean.getPraise_count());
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.xin_21);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.gourmetUserLike.setCompoundDrawables(drawable, null, null, null);
        }
        // A share count of "0" or a missing count clears the text.
        if (dataBean.getShare_count() != null && !dataBean.getShare_count().equals("0")) {
            holder.shareCount.setText(dataBean.getShare_count());
        } else {
            holder.shareCount.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getComment_count())) {
            holder.gourmetUserMsg.setText(dataBean.getComment_count());
        }
        if (!TextUtils.isEmpty(dataBean.getFriend_date())) {
            holder.gourmetUserTime.setText(dataBean.getFriend_date());
        }

        // Listeners are replaced on each bind. position is captured from this call, so a click
        // reports the index the row had when last bound.
        if (onItemClickListener != null) {
            holder.gourmetUserMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onPingLunClick(holder.gourmetUserMsg, position);
                }
            });

            holder.gourmetUserLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onGivePraiseClick(holder.gourmetUserLike, position);
                }
            });

            holder.shareCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onSharedClick(holder.shareCount, position);
                }
            });

            holder.gourmetImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onVideoPlayer(holder.gourmetImage, position);
                }
            });

            holder.iconImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onMyInfo(holder.iconImage, position);
                }
            });

            holder.topicParentsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onLinearLayoutClick(holder.topicParentsView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Null until the first setData. setData, clearData and remove all change this one list in
     * place.
     */
    private List<TopicBeanResTest.DataBeanX.DataBean> datas;

    /**
     * Appends rather than replaces: with 10 rows held, passing 5 gives 15. Call clearData first to
     * show a fresh list.
     */
    public void setData(List<TopicBeanResTest.DataBeanX.DataBean> data) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Does nothing, not even a refresh, when setData was never called.
     */
    public void clearData() {
        if (datas != null) {
            datas.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Requires setData to have run and postion to be within the current size.
     */
    public TopicBeanResTest.DataBeanX.DataBean getDataBean(int postion) {
        return datas.get(postion);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iamge)
        CircleImageView iconImage;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.share_count)
        TextView shareCount;
        @BindView(R.id.gourmet_user_content)
        TextView gourmetContent;
        @BindView(R.id.gourmet_user_addr)
        TextView gourmetUserAddr;
        @BindView(R.id.gourmet_user_time)
        TextView gourmetUserTime;
        @BindView(R.id.gourmet_user_like)
        TextView gourmetUserLike;
        @BindView(R.id.gourmet_user_msg)
        TextView gourmetUserMsg;
        @BindView(R.id.gourmet_image)
        ImageView gourmetImage;
        @BindView(R.id.topic_parents_linear)
        LinearLayout topicParentsView;
        @BindView(R.id.layout_nine_grid)
        NineGridTestLayout nineGridTestLayout;
        @BindView(R.id.relative_image)
        RelativeLayout relativeImage;
        @BindView(R.id.layout_index)
        LinearLayout linearIndex;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view; they are usable only after this call.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Removes the row at postion from the list. The notify calls address postion + 1 because the
     * XRecyclerView holding this adapter counts its refresh header as row 0.
     */
    public void remove(int postion) {
        datas.remove(postion);
        notifyItemRemoved(postion + 1);
        // Rows after the removed one move up, so the refresh starts at postion + 1. For example,
        // with 5 rows and postion 2, 4 rows remain, and the range starts at 3 and spans 4 - 2 = 2
        // rows.
        notifyItemRangeChanged(postion + 1, datas.size() - postion);
    }
}
