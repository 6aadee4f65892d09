/*
 * Lists announcements with a title, content, creation time and a focus icon for items whose status
 * is 1. Data arrives in pages through setData, which appends to the held list, and clearData
 * empties it for a fresh load. A click on a row reports the row view, its bean and its position to
 * an optional listener. getPublishStatus scans the held items to tell the caller whether any has
 * status 1.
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

import com.solravio.star.R;
import com.solravio.star.bean.AnnouncementBeanRes;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementAdapter extends RecyclerView.Adapter<AnnouncementAdapter.ViewHolder> {

    private Context context;
    private AnnouncementAdapter.OnItemClickListener onItemClickListener;
    /**
     * Stays null until the first setData call; getItemCount treats null as zero rows.
     */
    private ArrayList<AnnouncementBeanRes.DataBeanX.DataBean> data;

    public void setOnItemClickListener(AnnouncementAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AnnouncementAdapter(Context context) {
        this.context = context;
    }

    @Override
    public AnnouncementAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_announcement, parent, false);
        return new AnnouncementAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AnnouncementAdapter.ViewHolder holder, final int position) {
        // The listener is attached only if it was set before this row was bound; rows bound
        // earlier keep no listener until they are rebound.
        if(onItemClickListener!=null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the bean at click time through the position captured when the row was
                    // bound.
                    onItemClickListener.onItemClick(holder.itemView,data.get(position),position);
                }
            });
        }
        // Status 1 shows the focus icon; any other status hides it with GONE, so it takes no space
        // in the row.
        if(data.get(position).getStatus()==1){
            holder.focus.setVisibility(View.VISIBLE);
        }else{
            holder.focus.setVisibility(View.GONE);
        }
        holder.title.setText(data.get(position).getTitle());
        holder.message.setText(data.get(position).getContent());
        holder.date.setText(data.get(position).getCreate_time());
    }


    @Override
    public int getItemCount() {
        return data==null ? 0 : data.size();
    }

    /**
     * Appends rather than replaces: loading page 2 after page 1 keeps both, and a refresh needs
     * clearData first.
     */
    public void setData(List<AnnouncementBeanRes.DataBeanX.DataBean> data) {
        if(this.data==null)
            this.data = new ArrayList<>();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Does nothing, not even a redraw, when no data was ever set.
     */
    public void clearData(){
        if(data!=null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns 1 as soon as any held item has status 1, the same rule that shows the focus icon,
     * and 0 otherwise.
     */
    public int getPublishStatus() {
        for (AnnouncementBeanRes.DataBeanX.DataBean dataBean: data) {
            if(dataBean.getStatus()==1){
                return 1;
            }
        }
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.adapter_announcement_focus)
        ImageView focus;
        @BindView(R.id.adapter_announcement_title)
        TextView title;
        @BindView(R.id.adapter_announcement_message)
        TextView message;
        @BindView(R.id.adapter_announcement_date)
        TextView date;
        @BindView(R.id.adapter_announcement_check_details)
        TextView checkDetails;
        /**
         * Declared as itemView, so it hides the base class field of the same name inside this
         * holder.
         */
        @BindView(R.id.adapter_announcement_item_view)
        LinearLayout itemView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Receives row clicks from the adapter; onItemClick gets the clicked layout, its bean and its
     * position.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, AnnouncementBeanRes.DataBeanX.DataBean item, int position);
        void onCheckDetails(View view, int position);

    }
}
