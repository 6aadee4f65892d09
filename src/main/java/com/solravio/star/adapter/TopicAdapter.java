/*
 * Shows topic posts in a RecyclerView, one row per bean: avatar, name, text, place, time, like,
 * comment and share counts, and either one video cover or a grid of images. The list starts empty.
 * setData appends a page and reports the inserted range, clearData empties the list, and sendLike
 * changes one bean in place and redraws its row. onBindViewHolder fills every view from the bean.
 * When a listener has been set, it also sends clicks on six views to that listener along with the
 * row position. Media and avatar paths in the bean are relative and are prefixed with a fixed
 * server base before Glide loads them.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.solravio.star.bean.TopicBeanRes;
import com.solravio.star.utils.DensityUtil;
import com.solravio.star.widget.CircleImageView;
import com.solravio.star.widget.permuteview.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Backing list; it is null until the first setData, and getItemCount reports zero rows until
     * then. Binding, sendLike and getDataBean all index it directly.
     */
    private List<TopicBeanRes.DataBeanX.ListBean.DataBean> datas;
    /**
     * Optional; rows bound while it is null get no click handlers.
     */
    private OnItemClickListener onItemClickListener;


    public TopicAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.gourmet_circles_topic_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Handlers are attached only in onBindViewHolder, so rows bound before this call stay without
     * handlers until they are bound again.
     */
    public void setOnItemClickLitener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final TopicBeanRes.DataBeanX.ListBean.DataBean bean = datas.get(position);

        // The placeholder shows while the avatar loads or if loading fails; dontAnimate drops
        // Glide's transition when the image appears.
        Glide.with(mContext).load("http://203.0.113.1"+bean.getAvatar())
                .placeholder(R.drawable.default_head_image)
                .dontAnimate()
                .into(holder.iconImage);
        // Fields with empty values are cleared, so a recycled row does not keep what it showed
        // before.
        if (!TextUtils.isEmpty(bean.getNick_name())){
            holder.userName.setText(bean.getNick_name());
        }else {
            holder.userName.setText("");
        }
        if (!TextUtils.isEmpty(bean.getContent())){
            holder.gourmetContent.setVisibility(View.VISIBLE);
            holder.gourmetContent.setText(String.valueOf(bean.getContent()));
        }else {
            holder.gourmetContent.setVisibility(View.GONE);

        }
        // The thumbnail string decides whether any media area shows at all; the full media string
        // is then split on commas, for example "v.mp4,c.jpg" gives ["v.mp4", "c.jpg"].
        if (!TextUtils.isEmpty(bean.getThumb_obj_data())) {
            holder.linearIndex.setVisibility(View.VISIBLE);

            String[] ss = bean.getObj_data().split(",");
            // Video case: the first entry ends in mp4, so the grid is hidden and the cover area
            // shown. The cover loads only when there are exactly two entries, so with
            // "v.mp4,c.jpg" it loads c.jpg.
            if (ss[0].endsWith("mp4")) {
                holder.nineGridTestLayout.setVisibility(View.GONE);
                holder.relativeImage.setVisibility(View.VISIBLE);
                if (ss.length == 2)
                    Glide.with(mContext).load("http://203.0.113.1" + ss[1])
                            .placeholder(R.drawable.default_head_image)
                            .dontAnimate()
                            .into(holder.gourmetImage);
            } else {
                holder.relativeImage.setVisibility(View.GONE);
                holder.nineGridTestLayout.setVisibility(View.VISIBLE);

                // Image case: the thumbnail and full-size comma lists are each split and prefixed
                // into parallel URL lists, for example "t1,t2" gives two thumbnail URLs. The grid
                // receives both lists.
                String[] thumb = bean.getThumb_obj_data().split(",");
                List<String> thumbnailUrls = new ArrayList<>();
                for (int i = 0; i < thumb.length; i++) {
                    thumbnailUrls.add("http://203.0.113.1" + thumb[i]);
                }
                String[] europeUrl = bean.getObj_data().split(",");
                List<String> urlList = new ArrayList<>();
                for (int i = 0; i < europeUrl.length; i++) {
                    urlList.add("http://203.0.113.1" + europeUrl[i]);
                }
                holder.nineGridTestLayout.setUrlList(thumbnailUrls, urlList);
                // dip2px turns 6 dp into device pixels for the gap between grid cells.
                holder.nineGridTestLayout.setSpacing(DensityUtil.dip2px(mContext, 6));
                holder.nineGridTestLayout.setIsShowAll(false);
            }
        }else {
            holder.nineGridTestLayout.setVisibility(View.GONE);
            holder.relativeImage.setVisibility(View.GONE);
            holder.linearIndex.setVisibility(View.GONE);

        }

        // Counts are shown as raw strings. An empty count clears the text.
        if (!TextUtils.isEmpty(bean.getPraise_count())) {
            holder.gourmetUserLike.setText(bean.getPraise_count());
        }else {
            holder.gourmetUserLike.setText("");
        }
        if (!TextUtils.isEmpty(bean.getShare_count())){
            holder.shareCount.setVisibility(View.VISIBLE);
            // A share count of "0" keeps the view visible, and so still clickable, but shows no
            // number. Like and comment counts show "0" as it is.
            if (bean.getShare_count().equals("0")){
                holder.shareCount.setText("");

            }else {
                holder.shareCount.setText(bean.getShare_count());

            }
        }else {
            holder.shareCount.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getComment_count())) {
            holder.gourmetUserMsg.setText(bean.getComment_count());
        }else {
            holder.gourmetUserMsg.setText("");
        }
        if (!TextUtils.isEmpty(bean.getFriend_date())){
            holder.gourmetUserTime.setText(bean.getFriend_date());
        }else {
            holder.gourmetUserTime.setText("");
        }
        // is_praise 0 selects xin_2, and any other value selects xin_21. setBounds is required
        // because setCompoundDrawables draws with the drawable's bounds, which are otherwise
        // empty.
        if (bean.getIs_praise() == 0) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.xin_2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.gourmetUserLike.setCompoundDrawables(drawable, null, null, null);
        }else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.xin_21);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.gourmetUserLike.setCompoundDrawables(drawable, null, null, null);

        }
        // The place is hidden when it is empty or exactly equal to this literal label string.
        if (!TextUtils.isEmpty(bean.getPosition())&&!"所在位置".equals(bean.getPosition())){
            holder.gourmetUserAddr.setVisibility(View.VISIBLE);
            holder.gourmetUserAddr.setText(bean.getPosition());
        }else {
            holder.gourmetUserAddr.setVisibility(View.GONE);
        }
        // Handlers are set again on every bind, so a recycled view reports the position it was
        // last bound to. The position is captured at bind time and is not re-read on click.
        if (onItemClickListener != null) {
            holder.gourmetUserMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onPingLunClick(holder.gourmetUserMsg,position);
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
            // The cover image is visible only in the video case, so this callback can only fire
            // from video rows.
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
            // A click on the row's outer LinearLayout, topic_parents_linear, goes to
            // onLinearClick.
            holder.topicParentsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onLinearClick(holder.topicParentsView, position);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows before the first setData.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Its fields are filled by the generated binding class when the constructor calls
     * ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        // 用户头像
        @BindView(R.id.icon_iamge)
        CircleImageView iconImage;
        //用户名
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.share_count)
        TextView shareCount;
        // 吃的什么
        @BindView(R.id.gourmet_user_content)
        TextView gourmetContent;
        //吃的位置
        @BindView(R.id.gourmet_user_addr)
        TextView gourmetUserAddr;
        //吃的是时间
        @BindView(R.id.gourmet_user_time)
        TextView gourmetUserTime;
        //点赞数
        @BindView(R.id.gourmet_user_like)
        TextView gourmetUserLike;
        //评论数
        @BindView(R.id.gourmet_user_msg)
        TextView gourmetUserMsg;
        //美食图片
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

        public ViewHolder(View itemView) {
            super(itemView);
            // bind returns an Unbinder, which is discarded here, so these bindings are never
            // cleared explicitly.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each callback receives the clicked view and the position the row had when it was bound.
     */
    public interface OnItemClickListener {
        /**
         * 留言回复点击事件
         * @param v
         * @param position
         */
        void onPingLunClick(View v, int position);
        /**
         * 点赞点击事件
         * @param v
         * @param position
         */
        void onGivePraiseClick(View v, int position);

        /**
         * 转发点击事件
         * @param v
         * @param position
         */
        void onSharedClick(View v, int position);

        /**
         * 视频播放点击事件
         * @param v
         * @param position
         */
        void onVideoPlayer(View v, int position);

        //查看用户基本信息
        void onMyInfo(View view, int position);

        //条目点击事件
        void onLinearClick(View view, int position);
    }

    /**
     * 填充数据源
     */
    public void setData(List<TopicBeanRes.DataBeanX.ListBean.DataBean> list, int position) {
        // The list is created on the first call, so any later appends go to the same list.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.addAll(list);
        // The callers pass the position of the last row before the new ones (-1 when there are
        // none), so the appended rows are reported as inserted after it.
        notifyItemRangeInserted(position + 1, list.size());
    }

    /**
     * Does nothing, and sends no notification, if setData has never been called.
     */
    public void clearData() {
        if (datas != null) {
            datas.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 设置点赞数据
     *
     * @param position
     */
    public void sendLike(int position) {

        // Flips the like state locally and adjusts the count by one. For example, "5" with
        // is_praise 0 becomes "6" with is_praise 1. An empty count is taken as 0; parseInt throws
        // if the count is not numeric.
        TopicBeanRes.DataBeanX.ListBean.DataBean dataBean = datas.get(position);
        int count = TextUtils.isEmpty(dataBean.getPraise_count()) ? 0 : Integer.parseInt(dataBean.getPraise_count());
        if (dataBean.getIs_praise() == 0) {
            dataBean.setIs_praise(1);
            dataBean.setPraise_count(String.valueOf(count + 1));
        } else {
            dataBean.setIs_praise(0);
            dataBean.setPraise_count(String.valueOf(count - 1));
        }
        // Rebinding the row redraws the heart icon and the like count from the changed bean.
        notifyItemChanged(position);
    }


    /**
     * 获取item bean
     *
     * @param position
     */
    public TopicBeanRes.DataBeanX.ListBean.DataBean getDataBean(int position) {
        // Throws for a position outside the list, and before the first setData, since datas is
        // then null.
        return datas.get(position);
    }

}
