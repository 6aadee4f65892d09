/*
 * Lists sell entries in a RecyclerView where each row can be swiped open to show a menu, and only
 * one row is kept open. The adapter records the open row in swipePosition and swipeView. A
 * swipe-open callback sets them, while a swipe-close, a tap, or a touch on another row closes the
 * recorded menu and resets them. Row taps and menu taps go to the optional listeners with the
 * holder's adapter position at the moment of the event.
 */
package com.solravio.star.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solravio.star.R;
import com.solravio.star.bean.SellBean;
import com.solravio.star.utils.DateUtil;
import com.solravio.star.widget.OnSwipeListener;
import com.solravio.star.widget.SwipeScrollView;

import java.util.ArrayList;
import java.util.List;

public class SwipeScrollAdapter extends RecyclerView.Adapter<SwipeScrollAdapter.ItemViewHolder>{
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private OnMenuClickListener onMenuClickListener;
    private List<SellBean.DataBeanX.DataBean> mData = new ArrayList<>();

    /**
     * -1 means no menu is open; otherwise this holds the adapter position of the open row, paired
     * with swipeView.
     */
    private int swipePosition = -1;
    /**
     * The row whose menu is open. It is cast to SwipeScrollView when closing and is null while no
     * menu is open.
     */
    private View swipeView;

    public SwipeScrollAdapter(Context mContext){
        this.mContext = mContext;
    }

    public void setData(List<SellBean.DataBeanX.DataBean> mData){
        if(mData != null){
            this.mData = mData;
        }
        notifyDataSetChanged();
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Empties the current list in place, so a list the caller passed to setData is emptied for the
     * caller too.
     */
    public void clearData(){
        if(mData != null){
            mData.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_sell,viewGroup,false);
        return new ItemViewHolder(view);
    }

    public int getSwipePosition() {
        return swipePosition;
    }

    /**
     * Called from the swipe callback once a row reports it has opened; it only records that row
     * and moves no view.
     */
    public void openMenu(int adapterPosition, View view) {
        swipePosition = adapterPosition;
        swipeView = view;
    }

    /**
     * Needs an open menu, since swipeView is cast and used. It also deletes an entry at one index
     * below the given position: position 3 removes mData index 2, and the removal is then
     * announced at position 3.
     */
    public void closeMenu(int adapterPosition) {
        ((SwipeScrollView)swipeView).closeMenu();
        swipePosition = -1;
        swipeView = null;
        mData.remove(adapterPosition-1);
        notifyItemRemoved(adapterPosition);
    }
    /**
     * Closes the recorded menu without touching the data; swipeView must have been set by
     * openMenu.
     */
    public void closeMenu(){
        ((SwipeScrollView)swipeView).closeMenu();
        swipePosition = -1;
        swipeView = null;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int i) {
        // Listeners are set again on every bind because a recycled holder may now show another
        // entry. They read getAdapterPosition when the event fires instead of capturing i.
        holder.swipeScrollView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // If another row's menu is open, this touch only closes it and is consumed. For
                // example, with row 2 open, touching row 5 closes row 2 and row 5 receives
                // nothing.
                if (swipePosition != -1 && swipePosition != holder.getAdapterPosition()) {
                    closeMenu();
                    return true;
                }
                return false;
            }
        });
        holder.swipeScrollView.setOnSwipeListener(new OnSwipeListener() {
            public void onSwipe(boolean isOpen, View view) {
                if (isOpen){
                    openMenu(holder.getAdapterPosition(), view);
                }else {
                    closeMenu();
                }
            }

            public void onClick() {
                // A tap while any menu is open only closes that menu; the item click fires only
                // when no menu is open.
                if (swipePosition != -1){
                    closeMenu();
                }else {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(holder, holder.getAdapterPosition());
                }
            }

            public void onMenuClick(int index) {
                if (onMenuClickListener != null)
                    onMenuClickListener.onMenuClick(holder, holder.getAdapterPosition(), index);
            }
        });

        SellBean.DataBeanX.DataBean dataBean = mData.get(i);
        // Empty fields clear the recycled row's previous text.
        if(!TextUtils.isEmpty(dataBean.getMerchant_name())){
            holder.itemName.setText(dataBean.getMerchant_name());
        }else {
            holder.itemName.setText("");
        }
        if(!TextUtils.isEmpty(dataBean.getNumber())){
            holder.tvNumber.setText("数量："+dataBean.getNumber());
        }else {
            holder.tvNumber.setText("");
        }
        if(!TextUtils.isEmpty(dataBean.getPrice())){
            // The price string is parsed as a double and rounded with DateUtil.round before
            // display. A non-numeric price makes parseDouble throw NumberFormatException.
            holder.tvPrice.setText("单价："+ DateUtil.round(Double.parseDouble(dataBean.getPrice())));
        }else {
            holder.tvPrice.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.item_container)
        RelativeLayout itemContainer;
        @BindView(R.id.item_delete)
        Button itemDelete;
        @BindView(R.id.item_operate)
        LinearLayout itemOperate;
        /**
         * Found by id rather than by annotation and set before ButterKnife binds the rest.
         * onBindViewHolder attaches its touch and swipe listeners to this view.
         */
        public SwipeScrollView swipeScrollView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            swipeScrollView = (SwipeScrollView) itemView.findViewById(R.id.scrollView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * item点击事件接口
     */
    public interface OnItemClickListener {
        /**
         * position is the holder's adapter position when the tap happens.
         */
        void onItemClick(RecyclerView.ViewHolder viewHolder, int position);
    }

    /**
     * 菜单点击事件接口
     */
    public interface OnMenuClickListener {
        /**
         * menuPosition is the index passed to the swipe view's menu callback.
         */
        void onMenuClick(ItemViewHolder viewHolder, int adapterPosition, int menuPosition);
    }
}
