/*
 * Shows posts as RecyclerView rows. Each row has a year and month cut from its creation time, its
 * text, share, like and comment counts, and either one video cover or a grid of images. Rows come
 * from a list that setData appends to, clearData empties and sendLike edits in place before
 * redrawing. When a listener is set, onBindViewHolder wires taps on the comment, like, share,
 * cover and body views to it, together with the row position.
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
import com.solravio.star.widget.permuteview.NineGridTestLayout1;

import java.util.ArrayList;
import java.util.List;

public class FoodWorksAdapter extends RecyclerView.Adapter<FoodWorksAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Stays null until the first setData. getItemCount treats null as zero rows, but getDateBean
     * and sendLike expect the list to exist.
     */
    private List<TopicBeanRes.DataBeanX.ListBean.DataBean> dates;

    public FoodWorksAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public FoodWorksAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_food_works_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final FoodWorksAdapter.ViewHolder holder, final int position) {
        // Most checks below set a view for both outcomes because a reused holder keeps whatever
        // the previous row put there.
        final TopicBeanRes.DataBeanX.ListBean.DataBean dataBean = dates.get(position);
        if (dataBean.getIs_read() == 0) { //是否查看
            holder.commentDian.setVisibility(View.VISIBLE);
        } else {
            holder.commentDian.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataBean.getCreate_time())) {
            String foodWorksTime = dataBean.getCreate_time();
            // create_time is read by character position. Characters 2 and 3 give the two-digit
            // year and characters 5 and 6 give the month, so the string must have at least seven
            // characters.
            holder.foodWorksYear.setText(foodWorksTime.substring(2, 4));
            String foodWorksMonth = foodWorksTime.charAt(5) + "";
            // A leading zero is dropped from the month: characters "0","3" show as 3, while
            // "1","1" stay 11, and each gets the month suffix.
            if ("0".equals(foodWorksMonth)) {
                holder.foodWorksMonth.setText(foodWorksTime.substring(6, 7) + "月");
            } else {
                holder.foodWorksMonth.setText(foodWorksTime.substring(5, 7) + "月");
            }
        } else {
            holder.foodWorksYear.setText("");
            holder.foodWorksMonth.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getShare_count())) {
            holder.shareCount.setVisibility(View.VISIBLE);
            // A share count of "0" leaves the view visible with empty text, while a missing count
            // hides the view.
            if (dataBean.getShare_count().equals("0")) {
                holder.shareCount.setText("");
            } else {
                holder.shareCount.setText(dataBean.getShare_count());
            }
        } else {
            holder.shareCount.setVisibility(View.GONE);
        }
        // Without a praise_count, the text is cleared.
        if (!TextUtils.isEmpty(dataBean.getPraise_count())) {
            holder.foodLike.setText(dataBean.getPraise_count());
        } else {
            holder.foodLike.setText("");
        }
        if (dataBean.getIs_praise() == 0) { //0 未喜欢 1喜欢
            // setCompoundDrawables draws a drawable only by its bounds, so each heart gets bounds
            // set to its minimum width and height first.
            Drawable drawableLeft1 = mContext.getResources().getDrawable(R.drawable.xin_2);
            drawableLeft1.setBounds(0, 0, drawableLeft1.getMinimumWidth(), drawableLeft1.getMinimumHeight());
            holder.foodLike.setCompoundDrawables(drawableLeft1, null, null, null);
        } else {
            Drawable drawableLeft1 = mContext.getResources().getDrawable(R.drawable.xin_21);
            drawableLeft1.setBounds(0, 0, drawableLeft1.getMinimumWidth(), drawableLeft1.getMinimumHeight());
            holder.foodLike.setCompoundDrawables(drawableLeft1, null, null, null);
        }
        // The comment count view is hidden when the count is empty. Because it is also the comment
        // click target, a hidden view cannot be tapped.
        if (!TextUtils.isEmpty(dataBean.getComment_count())) {
            holder.foodWorksMsg.setVisibility(View.VISIBLE);
            holder.foodWorksMsg.setText(dataBean.getComment_count());
        }else {
            holder.foodWorksMsg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataBean.getContent())) {
            holder.foodWorksContent.setVisibility(View.VISIBLE);
            holder.foodWorksContent.setText(dataBean.getContent());
        } else {
            holder.foodWorksContent.setVisibility(View.GONE);
        }
        // Media is shown only when thumb_obj_data is non-empty, but the split below reads
        // obj_data, which must then also be non-empty.
        if (!TextUtils.isEmpty(dataBean.getThumb_obj_data())) {
            // 判断是视频网址还是图片网址
            String[] images = dataBean.getObj_data().split(",");
            // The last three characters of the first obj_data entry choose the branch, so entries
            // need at least three characters.
            if ("mp4".equals(images[0].substring(images[0].length() - 3, images[0].length()))) {
                // A video row needs exactly two entries and loads the second as its cover under
                // the fixed host prefix. With any other count, this bind leaves both media views
                // as they were.
                if (images.length == 2) {
                    holder.nineGridTestLayout.setVisibility(View.GONE);
                    holder.relativeImage.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load("http://203.0.113.10" + images[1]).placeholder(R.drawable.default_head_image).
                            dontAnimate().into(holder.gourmetImage);
                }

            } else {
                holder.relativeImage.setVisibility(View.GONE);
                holder.nineGridTestLayout.setVisibility(View.VISIBLE);
                // Thumbnails and full images are paired by index. Entry i of thumb_obj_data
                // becomes small URL i and entry i of obj_data becomes big URL i, each with the
                // same host prefix in front.
                String[] arrUrit = dataBean.getThumb_obj_data().split(",");
                List<String> imageSmallUrl = new ArrayList<>();
                for (int i = 0; i < arrUrit.length; i++) {
                    imageSmallUrl.add("http://203.0.113.10" + arrUrit[i]);
                }

                String[] arrUritBig = dataBean.getObj_data().split(",");
                List<String> imageBigUrl = new ArrayList<>();
                for (int njk = 0; njk < arrUritBig.length; njk++) {
                    imageBigUrl.add("http://203.0.113.10" + arrUritBig[njk]);
                }

                holder.nineGridTestLayout.setUrlList(imageSmallUrl, imageBigUrl);
                holder.nineGridTestLayout.setSpacing(DensityUtil.px2dip(mContext, 6));
                holder.nineGridTestLayout.setIsShowAll(false);
            }

        } else {
            holder.nineGridTestLayout.setVisibility(View.GONE);
            holder.relativeImage.setVisibility(View.GONE);
        }
        // Handlers are attached only if a listener exists when the row binds. Each handler reports
        // the position this row was bound with.
        if (onItemClickListener != null) {
            holder.foodWorksMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onPingLunClick(holder.foodWorksMsg, position);
                }
            });
            holder.foodLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onGivePraise(holder.foodLike, position);
                }
            });
            holder.shareCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onShareClick(holder.shareCount, position);
                }
            });
            holder.gourmetImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onVideoPlayer(holder.gourmetImage, position);
                }
            });
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onLinearLayoutClick(holder.linearLayout, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return dates == null ? 0 : dates.size();
    }

    /**
     * Appends instead of replacing, so repeated calls add pages after the rows already there, and
     * clearData must run first to start over. A null argument makes addAll throw.
     */
    public void setData(List<TopicBeanRes.DataBeanX.ListBean.DataBean> dataBeans) {
        if (dates == null) {
            dates = new ArrayList<>();
        }
        dates.addAll(dataBeans);
        notifyDataSetChanged();
    }

    /**
     * Before any setData there is no list, so this does nothing and sends no refresh either.
     */
    public void clearData() {
        if (dates != null) {
            dates.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Fails if no data has been set or if i is outside the list.
     */
    public TopicBeanRes.DataBeanX.ListBean.DataBean getDateBean(int i) {
        return dates.get(i);
    }

    /**
     * Toggles the like state locally and moves praise_count by one, e.g. "5" with is_praise 0
     * becomes "6" with is_praise 1. An empty praise_count is taken as 0, otherwise it must parse
     * as an int.
     */
    public void sendLike(int pos) { //对点赞的刷新
        TopicBeanRes.DataBeanX.ListBean.DataBean dataBean = dates.get(pos);
        int likeCount = TextUtils.isEmpty(dataBean.getPraise_count()) ? 0 : Integer.parseInt(dataBean.getPraise_count());
        if (dataBean.getIs_praise() == 0) {
            dataBean.setIs_praise(1);
            dataBean.setPraise_count(String.valueOf(likeCount + 1));
        } else {
            dataBean.setIs_praise(0);
            dataBean.setPraise_count(String.valueOf(likeCount - 1));
        }
        // The full refresh rebinds the row, so the heart drawable and count are redrawn from the
        // changed bean.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.food_works_year)
        TextView foodWorksYear;
        @BindView(R.id.food_works_month)
        TextView foodWorksMonth;
        @BindView(R.id.food_works_content)
        TextView foodWorksContent;
        @BindView(R.id.share_count)
        TextView shareCount;
        @BindView(R.id.food_like)
        TextView foodLike;
        @BindView(R.id.food_works_msg)
        TextView foodWorksMsg;
        @BindView(R.id.layout_nine_grid1)
        NineGridTestLayout1 nineGridTestLayout;
        @BindView(R.id.gourmet_image)
        ImageView gourmetImage;
        @BindView(R.id.relative_image)
        RelativeLayout relativeImage;
        @BindView(R.id.comment_dian)
        ImageView commentDian;
        @BindView(R.id.linear_layout)
        LinearLayout linearLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Null until setOnItemClickListener is called. It must be set before rows bind, or their views
     * get no click handlers.
     */
    private FoodWorksAdapter.OnItemClickListener onItemClickListener;

    /**
     * Each callback receives the tapped view and the row position. onPingLunClick comes from the
     * comment count, onGivePraise from the like view, onShareClick from the share count,
     * onVideoPlayer from the cover image and onLinearLayoutClick from the body layout.
     */
    public interface OnItemClickListener {
        void onPingLunClick(View view, int position);

        void onGivePraise(View view, int position);

        void onShareClick(View view, int position);

        void onVideoPlayer(View view, int position);

        void onLinearLayoutClick(View view,int position);
    }

    public void setOnItemClickListener(FoodWorksAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
