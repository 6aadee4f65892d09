/*
 * Feeds a RecyclerView with topic posts, one row per DataBean in datas, and marks each row's like
 * state with one of two drawables chosen from Is_praise. setData appends and clearData empties,
 * each followed by a full refresh, and onBindViewHolder fills one inflated row from its entry.
 * sendLike flips an entry's Is_praise and praise count in memory, then refreshes every row so the
 * next bind draws the new state. Five click targets per row report to an OnItemClickListener,
 * which must be set before rows bind.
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

/**
 * 美食圈 适配器
 */

public class TopicMyFoodLikeAdapter extends RecyclerView.Adapter<TopicMyFoodLikeAdapter.ViewHolder> {

    /**
     * Serves inflation, Glide loads, drawable lookup and the spacing conversion, so it must
     * outlive the adapter's use.
     */
    private Context mContext;

    public TopicMyFoodLikeAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public TopicMyFoodLikeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches the row itself. parent only supplies
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.gourmet_circles_topic_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Each callback gets the clicked child view and the position captured at bind time.
     * topicParentsView gets no handler in this adapter.
     */
    public interface OnItemClickListener {

        void onPingLunClick(View view, int position);

        void onGivePraiseClick(View view, int position);

        void onSharedClick(View view, int position);

        void onVideoPlayer(View view, int position);

        void onMyInfo(View view, int position);
    }

    /**
     * When null, onBindViewHolder attaches no click handlers, so it must be set before rows are
     * bound.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickLitener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull TopicMyFoodLikeAdapter.ViewHolder holder, int position) {

        // datas is non-null here because getItemCount returns 0 until setData has been called.
        TopicBeanResTest.DataBeanX.DataBean dataBean = datas.get(position);

        // The avatar path follows a fixed host prefix. The placeholder covers the load, and
        // dontAnimate turns off Glide's fade.
        Glide.with(mContext).load("http://203.0.113.10" + dataBean.getAvatar()).placeholder(R.drawable.default_head_image).dontAnimate().into(holder.iconImage);
        // With Thumb_obj_data empty, the else branch hides every media container regardless of
        // Obj_data.
        if (!TextUtils.isEmpty(dataBean.getThumb_obj_data())) {
            holder.linearIndex.setVisibility(View.VISIBLE);
            // Obj_data is split on commas, and a first entry ending in mp4 picks the single-image
            // layout. For example, "v.mp4,c.jpg" gives two entries, and c.jpg is loaded into
            // gourmetImage.
            String[] strings2 = dataBean.getObj_data().split(",");
            if (strings2[0].endsWith("mp4")) {
                // Both the visibility switch and the image load happen only when Obj_data has
                // exactly two entries.
                if (strings2.length == 2) {
                    holder.nineGridTestLayout.setVisibility(View.GONE);
                    holder.relativeImage.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load("http://203.0.113.10" + strings2[1]).placeholder(R.drawable.default_head_image).dontAnimate().into(holder.gourmetImage);
                }
            } else {
                holder.relativeImage.setVisibility(View.GONE);
                holder.nineGridTestLayout.setVisibility(View.VISIBLE);

                // Thumb_obj_data "t1,t2" becomes two prefixed URLs in list. Obj_data fills lists
                // the same way, so each list keeps its own entry order.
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
            // Recycled holders may arrive with media views visible from an earlier row, so all
            // three are hidden explicitly.
            holder.nineGridTestLayout.setVisibility(View.GONE);
            holder.relativeImage.setVisibility(View.GONE);
            holder.linearIndex.setVisibility(View.GONE);
        }

        // Empty values leave the previous text in place. The comment count and date below behave
        // the same way.
        if (!TextUtils.isEmpty(dataBean.getNick_name())) {
            holder.userName.setText(dataBean.getNick_name());
        }

        // GONE collapses the text area, so a post without content takes no space.
        if (!TextUtils.isEmpty(dataBean.getContent())) {
            holder.gourmetContent.setVisibility(View.VISIBLE);
            holder.gourmetContent.setText(String.valueOf(dataBean.getContent()));
        } else {
            holder.gourmetContent.setVisibility(View.GONE);
        }

        // Is_praise 0 selects xin_2 and any other value selects xin_21. The drawable is set on
        // every bind, even without a count, so a change made by sendLike shows up. Bounds are set
        // because setCompoundDrawables draws with the drawable's own bounds, which start empty.
        if (dataBean.getIs_praise() == 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.xin_2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.gourmetUserLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.xin_21);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.gourmetUserLike.setCompoundDrawables(drawable, null, null, null);
        }

        // The count text is set only when non-empty, independent of the drawable above.
        if (!TextUtils.isEmpty(dataBean.getPraise_count())) {
            holder.gourmetUserLike.setText(dataBean.getPraise_count());
        }
        // A share count of "0" or a missing count shows no count.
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

        // Listeners are replaced on every bind and capture this call's position. After rows shift,
        // a click reports the index from the row's last bind.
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
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set is reported as empty.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Null until the first setData. setData, clearData and sendLike all work on this one list in
     * place.
     */
    private List<TopicBeanResTest.DataBeanX.DataBean> datas;

    /**
     * Appends instead of replacing: 10 held rows plus 5 given makes 15. clearData must run first
     * to show only the new entries.
     */
    public void setData(List<TopicBeanResTest.DataBeanX.DataBean> data) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Skips even the refresh when setData has never run.
     */
    public void clearData() {
        if (datas != null) {
            datas.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Valid only after setData and for postion within the current size.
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
            // The annotated fields are filled from view here and are null before this call.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Toggles the like state locally and shifts the count by one, e.g. "5" with Is_praise 0
     * becomes "6" with Is_praise 1; an empty count is taken as 0, otherwise it must parse as an
     * integer or parseInt throws.
     */
    public void sendLike(int position) {
        TopicBeanResTest.DataBeanX.DataBean dataBean = datas.get(position);
        int currentNum = TextUtils.isEmpty(dataBean.getPraise_count()) ? 0 : Integer.parseInt(dataBean.getPraise_count());
        // The reverse case works the same way: "1" with Is_praise 1 becomes "0" with Is_praise 0.
        if (dataBean.getIs_praise() == 0) {
            dataBean.setIs_praise(1);
            dataBean.setPraise_count(String.valueOf(currentNum + 1));
        } else {
            dataBean.setIs_praise(0);
            dataBean.setPraise_count(String.valueOf(currentNum - 1));
        }
        // A full refresh rebinds every row, and onBindViewHolder then reads the changed Is_praise
        // and count to pick the drawable and text.
        notifyDataSetChanged();
    }
}
