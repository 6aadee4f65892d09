/*
 * Feeds a RecyclerView list of topic posts, one row per DataBean held in datas. onCreateViewHolder
 * inflates each row, and onBindViewHolder copies a bean's avatar, name, text, media, counts, date,
 * like state and position into the holder's views, hiding views whose data is empty. setData
 * appends data and clearData wipes it. sendLike flips a bean's like state in place and asks for
 * that row to be rebound. Taps on parts of a row go to an optional OnItemClickListener with the
 * row position.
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
import com.solravio.star.utils.LogUtils;
import com.solravio.star.widget.CircleImageView;
import com.solravio.star.widget.permuteview.NineGridTestLayout;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapterOne extends RecyclerView.Adapter<TopicAdapterOne.ViewHolder> {

    private Context                            mContext;
    private OnItemClickListener                onItemClickListener;
    /**
     * Stays null until the first setData. getItemCount reports 0 then, and getDataBean or sendLike
     * would throw NullPointerException.
     */
    private List<TopicBeanRes.DataBeanX.ListBean.DataBean> datas;

    public TopicAdapterOne(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout parameters from the
        // RecyclerView without adding it. The RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.gourmet_circles_topic_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Listeners are attached only inside onBindViewHolder. Rows bound before this call get no
     * click handlers until they are bound again.
     */
    public void setOnItemClickLitener(OnItemClickListener onItemClickLitener) {
        this.onItemClickListener = onItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        LogUtils.i("TopNews" + position);
        final TopicBeanRes.DataBeanX.ListBean.DataBean bean = datas.get(position);
        // Avatar paths from the bean are appended to a fixed host. The default head image shows
        // while loading, and dontAnimate skips Glide's fade-in.
        Glide.with(mContext).load("http://203.0.113.10" + bean.getAvatar()).placeholder(R.drawable.default_head_image).dontAnimate().into(holder.iconImage);// 头像
        // Views are recycled, so fields with an empty value are cleared rather than keeping the
        // previous item's text here.
        if (!TextUtils.isEmpty(bean.getNick_name())) {
            holder.userName.setText(bean.getNick_name());// 用户姓名
        } else {
            holder.userName.setText("");
        }
        if (!TextUtils.isEmpty(bean.getContent())) {
            holder.gourmetContent.setVisibility(View.VISIBLE);
            holder.gourmetContent.setText(String.valueOf(bean.getContent())); // 内容
        } else {
            holder.gourmetContent.setVisibility(View.GONE);
        }
        // Media is shown only when thumb_obj_data is non-empty, but the kind of media is judged
        // from obj_data. Its entries are split on commas and the last three characters of the
        // first entry are compared with mp4. That first entry must have at least three characters,
        // or substring throws StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(bean.getThumb_obj_data())) {
            holder.linearIndex.setVisibility(View.VISIBLE);
            String[] arr = bean.getObj_data().split(",");
            if ("mp4".equals(arr[0].substring(arr[0].length() - 3, arr[0].length()))) {
                // A video needs exactly two entries, the clip and then its cover. For example,
                // a.mp4,a.jpg hides the grid and loads host plus a.jpg into gourmetImage.
                if (arr.length == 2) {
                    holder.nineGridTestLayout.setVisibility(View.GONE);
                    holder.relativeImage.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load("http://203.0.113.10" + arr[1]).placeholder(R.drawable.default_head_image).dontAnimate().into(holder.gourmetImage);
                }
            } else {
                holder.relativeImage.setVisibility(View.GONE);
                holder.nineGridTestLayout.setVisibility(View.VISIBLE);
                String thumb_obj_data = bean.getThumb_obj_data();
                // Each comma-separated thumb_obj_data path becomes one URL in urlList, and each
                // obj_data path one URL in thumbUrlList. With x.jpg,y.jpg in both, each list holds
                // two host-prefixed URLs, handed to the grid in that order.
                String[] arr1 = thumb_obj_data.split(",");

                List<String> urlList = new ArrayList<>();
                for (int i = 0; i < arr1.length; i++) {
                    urlList.add("http://203.0.113.10" + arr1[i]);
                }
                String obj_data = bean.getObj_data();
                String[] arr2 = obj_data.split(",");
                List<String> thumbUrlList = new ArrayList<>();
                for (int i = 0; i < arr2.length; i++) {
                    thumbUrlList.add("http://203.0.113.10" + arr2[i]);
                }
                holder.nineGridTestLayout.setUrlList(urlList, thumbUrlList);
                holder.nineGridTestLayout.setSpacing(DensityUtil.dip2px(mContext, 6));
                holder.nineGridTestLayout.setIsShowAll(false);
            }
        } else {
            // Without thumbnails all three media containers are hidden, so a recycled row drops
            // the previous post's media.
            holder.nineGridTestLayout.setVisibility(View.GONE);
            holder.relativeImage.setVisibility(View.GONE);
            holder.linearIndex.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getPraise_count()))
            holder.gourmetUserLike.setText(bean.getPraise_count()); // 点赞的总数
        else
            holder.gourmetUserLike.setText("");
        // The share count is hidden when empty. A count of exactly 0 keeps the view but blanks its
        // text, so 0 is never shown while 5 shows as 5.
        if (!TextUtils.isEmpty(bean.getShare_count())) {
            holder.shareCount.setVisibility(View.VISIBLE);
            if (bean.getShare_count().equals("0")) {
                holder.shareCount.setText("");
            } else {
                holder.shareCount.setText(bean.getShare_count()); // 分享的总数
            }
        } else {
            holder.shareCount.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getComment_count()))
            holder.gourmetUserMsg.setText(bean.getComment_count()); // 评论总数
        else
            holder.gourmetUserMsg.setText("");
        if (!TextUtils.isEmpty(bean.getFriend_date()))
            holder.gourmetUserTime.setText(bean.getFriend_date()); // 帖子时间
        else
            holder.gourmetUserTime.setText("");

        //点赞
        if (bean.getIs_praise() == 0) {
            // setCompoundDrawables draws with the drawable's own bounds, so setBounds to its
            // minimum size is needed or the icon does not appear. is_praise 0 picks xin_2, and any
            // other value picks xin_21, placed left of the count.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.xin_2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.gourmetUserLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.xin_21);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.gourmetUserLike.setCompoundDrawables(drawable, null, null, null);
        }

        // The address is shown only when position is non-empty and differs from the literal 所在位置.
        // Either failing case hides it.
        if (!TextUtils.isEmpty(bean.getPosition()) && !"所在位置".equals(bean.getPosition())) {
            holder.gourmetUserAddr.setVisibility(View.VISIBLE);
            holder.gourmetUserAddr.setText(bean.getPosition());// 地址
        } else {
            holder.gourmetUserAddr.setVisibility(View.GONE);
        }

        // New listeners replace the previous ones on each bind. Every callback receives the
        // position captured at this bind, which indexes datas as of then and can be passed to
        // getDataBean or sendLike.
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
                    onItemClickListener.onLinearClick(holder.topicParentsView, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Fields are package-visible so the matching ViewBinding class can fill them. ButterKnife.bind
     * in the constructor does this for the inflated row and throws if any bound id is missing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_iamge) CircleImageView iconImage;
        @BindView(R.id.user_name) TextView    userName;
        @BindView(R.id.share_count) TextView    shareCount;
        @BindView(R.id.gourmet_user_content) TextView  gourmetContent;
        @BindView(R.id.gourmet_user_addr) TextView    gourmetUserAddr;
        @BindView(R.id.gourmet_user_time) TextView    gourmetUserTime;
        @BindView(R.id.gourmet_user_like) TextView    gourmetUserLike;
        @BindView(R.id.gourmet_user_msg) TextView    gourmetUserMsg;
        @BindView(R.id.gourmet_image) ImageView   gourmetImage;
        @BindView(R.id.topic_parents_linear) LinearLayout topicParentsView;
        @BindView(R.id.layout_nine_grid) NineGridTestLayout nineGridTestLayout;
        @BindView(R.id.relative_image) RelativeLayout relativeImage;
        @BindView(R.id.layout_index)
        LinearLayout linearIndex;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Each callback gets the tapped view and the row position that onBindViewHolder captured.
     */
    public interface OnItemClickListener {
        void onLinearClick(View view, int position);

        void onMyInfo(View view, int position);

        void onVideoPlayer(View view, int position);

        void onPingLunClick(View view, int position);

        void onGivePraiseClick(View view, int position);

        void onSharedClick(View view, int position);
    }

    /**
     * Appends list to the existing data and reports its rows as inserted after positionStart, the
     * position of the last row before them (-1 when there are none). A null list throws.
     */
    public void setData(List<TopicBeanRes.DataBeanX.ListBean.DataBean> list, int positionStart) {
        // Created on the first call; later calls add to the same list.
        if (datas == null) {
            datas = new ArrayList<TopicBeanRes.DataBeanX.ListBean.DataBean>();
        }
        datas.addAll(list);
        notifyItemRangeInserted(positionStart + 1, list.size());
    }

    // 清空集合中的数据
    public void clearData() {
        // With no list yet, there is nothing to clear and no refresh happens. Otherwise every row
        // is dropped and the whole list is redrawn.
        if (datas != null) {
            datas.clear();
            notifyDataSetChanged();
        }
    }

    //切换本地点赞状态并更新点赞数
    public void sendLike(int position) {
        // An empty praise_count is taken as 0; otherwise it must parse as an integer, or this
        // throws NumberFormatException. For example, "5" unliked becomes "6" liked, and liked "5"
        // becomes "4".
        TopicBeanRes.DataBeanX.ListBean.DataBean bean = getDataBean(position);
        int number = TextUtils.isEmpty(bean.getPraise_count()) ? 0 : Integer.parseInt(bean.getPraise_count());
        if (bean.getIs_praise() == 0) {
            bean.setIs_praise(1);
            bean.setPraise_count(String.valueOf(number + 1));
        } else {
            bean.setIs_praise(0);
            bean.setPraise_count(String.valueOf(number - 1));
        }
        // Rebinding the row redraws the like icon and the count from the updated bean.
        notifyItemChanged(position);
    }

    public TopicBeanRes.DataBeanX.ListBean.DataBean getDataBean(int position) {
        // Throws IndexOutOfBoundsException outside 0 to size minus one, and NullPointerException
        // before the first setData.
        return datas.get(position);
    }
}
