/*
 * Feeds a RecyclerView list of comments on a topic, one row per CommentBean in commentBeans.
 * onBindViewHolder fills the avatar, name, text, date and like count, blanks empty fields, and
 * picks the like icon from is_praise. addData appends and redraws the whole list, and clearData
 * empties it. sendLike toggles a comment's like state and count in place before rebinding that
 * row. A tap on the like count is reported to OnItemClickListener with the row position.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solravio.star.R;
import com.solravio.star.bean.TopicDetailBeanRes;
import com.solravio.star.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailAdapter extends RecyclerView.Adapter<TopicDetailAdapter.ViewHolder> {

    private Context                     mContext;
    /**
     * Null until the first addData, and getItemCount reports 0 then.
     */
    private List<TopicDetailBeanRes.DataBean.CommentBean> commentBeans;
    private OnItemClickListener         onItemClickListener;

    public TopicDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.gourmet_topic_details_list, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TopicDetailBeanRes.DataBean.CommentBean bean = commentBeans.get(position);
        // Avatar paths are appended to a fixed host, and the default head image shows while
        // loading.
        Glide.with(mContext).load("http://203.0.113.10" + bean.getAvatar()).placeholder(R.drawable.default_head_image).into(holder.iconMsgImage);
        // Views are recycled, so empty fields are cleared so that a reused row does not show a
        // previous comment's text.
        if (!TextUtils.isEmpty(bean.getNick_name()))
            holder.topicMsgName.setText(String.valueOf(bean.getNick_name()));
        else
            holder.topicMsgName.setText("");
        if (!TextUtils.isEmpty(bean.getComment()))
            holder.topicMsgContent.setText(bean.getComment());
        else
            holder.topicMsgContent.setText("");
        if (!TextUtils.isEmpty(bean.getFriend_date()))
            holder.topicMsgTime.setText(String.valueOf(bean.getFriend_date()));
        else
            holder.topicMsgTime.setText("");
        if (!TextUtils.isEmpty(bean.getLike_num()))
            holder.topicMsgLike.setText(String.valueOf(bean.getLike_num()));
        else
            holder.topicMsgLike.setText("");

        //点赞
        if (bean.getIs_praise() == 0) {
            // setBounds is needed because setCompoundDrawables uses the drawable's own bounds.
            // Here the icon sits above the count: xin_3 when is_praise is 0, xin_31 otherwise.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.xin_3);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.topicMsgLike.setCompoundDrawables(null, drawable, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.xin_31);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.topicMsgLike.setCompoundDrawables(null, drawable, null, null);
        }

        // This listener is attached on every bind whether or not one was supplied.
        // setOnItemClickListener must therefore be called before a like is tapped, or the tap
        // throws NullPointerException. The callback receives iconMsgImage as its view, with the
        // position captured at this bind.
        holder.topicMsgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onGiveCommentPraise(holder.iconMsgImage, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return commentBeans == null ? 0 : commentBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_msg_image) CircleImageView iconMsgImage;
        @BindView(R.id.topic_msg_name) TextView    topicMsgName;
        @BindView(R.id.topic_msg_content) TextView    topicMsgContent;
        @BindView(R.id.topic_msg_time) TextView    topicMsgTime;
        @BindView(R.id.topic_msg_like) TextView    topicMsgLike;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnItemClickListener {
        void onGiveCommentPraise(View view, int position);
    }

    //新增
    public void addData(List<TopicDetailBeanRes.DataBean.CommentBean> list) {
        // Created on first use, and a null list throws from addAll. Every row is redrawn, not only
        // the new ones.
        if (commentBeans == null) {
            commentBeans = new ArrayList<TopicDetailBeanRes.DataBean.CommentBean>();
        }
        commentBeans.addAll(list);
        notifyDataSetChanged();
    }

    //清空
    public void clearData() {
        // Nothing happens before any data has been added.
        if (commentBeans != null) {
            commentBeans.clear();
            notifyDataSetChanged();
        }
    }

    //拿数据
    public TopicDetailBeanRes.DataBean.CommentBean getDate(int position) {
        // getDate and getComment return the same element. Both throw for a position outside the
        // list or before any addData.
        return commentBeans.get(position);
    }

    //拿数据
    public TopicDetailBeanRes.DataBean.CommentBean getComment(int position) {
        return commentBeans.get(position);
    }

    //切换本地点赞状态并更新点赞数
    public void sendLike(int position) {
        TopicDetailBeanRes.DataBean.CommentBean bean = commentBeans.get(position);
        // An empty like_num is taken as 0; otherwise it must parse as an integer. Toggling moves
        // it up or down by one, for example "3" becomes "4".
        int number = TextUtils.isEmpty(bean.getLike_num()) ? 0 : Integer.parseInt(bean.getLike_num());
        if (bean.getIs_praise() == 0) {
            bean.setIs_praise(1);
            bean.setLike_num(String.valueOf(number + 1));
        } else {
            bean.setIs_praise(0);
            bean.setLike_num(String.valueOf(number - 1));
        }
        // Rebinding the row redraws the icon and count from the changed bean.
        notifyItemChanged(position);
    }
}
