/*
 * Two instances of the inner CategoryAdapter back the left and right lists, and each adapter works
 * out its role by comparing itself with mParentAdapter. A tap on a parent row marks it and hands
 * its index to selectCategory. A tap on a child row hands back its bean and closes the popup.
 * setData always empties the child list, which stays empty until setChildData fills it, so
 * children never outlive a new parent list.
 */
package com.solravio.star.widget.pop;

// Bottom popup for a shop's business category: parent categories on the left, the chosen parent's
// children on the right; picks go to OnSelectCategory.

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solravio.star.R;
import com.solravio.star.bean.BusinessCategoryBeanRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择经营品类
 */
public class PopupCategory extends PopupWindow {
    private Context mContext;
    private View mContentView;
    /**
     * Besides backing the left list, this is the reference the adapters compare against, so it
     * must be assigned before any row is bound.
     */
    private CategoryAdapter mParentAdapter;
    private CategoryAdapter mChildAdapter;
    private OnSelectCategory onSelectCategory;

    public interface OnSelectCategory {
        /**
         * A parent category was tapped; position is its index in the list given to setData.
         */
        void selectCategory(int position);

        /**
         * A child category was picked.
         */
        void selectChildCategory(BusinessCategoryBeanRes.DataBean bean);
    }

    public void setOnSelectCategory(OnSelectCategory onSelectCategory) {
        this.onSelectCategory = onSelectCategory;
    }

    public PopupCategory(Context context) {
        super(context);
        this.mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.pop_category, null);

        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.MyPopupWindow);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);

        initView();
    }

    private void initView() {
        RecyclerView parentList = (RecyclerView) mContentView.findViewById(R.id.pop_category_parent);
        RecyclerView childList = (RecyclerView) mContentView.findViewById(R.id.pop_category_child);
        parentList.setLayoutManager(new LinearLayoutManager(mContext));
        childList.setLayoutManager(new LinearLayoutManager(mContext));
        mParentAdapter = new CategoryAdapter();
        mChildAdapter = new CategoryAdapter();
        parentList.setAdapter(mParentAdapter);
        childList.setAdapter(mChildAdapter);

        mContentView.findViewById(R.id.pop_category_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shows the parent categories, the first one marked as chosen.
     */
    public void setData(List<BusinessCategoryBeanRes.DataBean> list) {
        mParentAdapter.setData(list);
        // Passing null leaves the right list empty until setChildData is called.
        mChildAdapter.setData(null);
    }

    /**
     * Shows the children of the chosen parent.
     */
    public void setChildData(List<BusinessCategoryBeanRes.DataBean> list) {
        // The parent mark stays where it is.
        mChildAdapter.setData(list);
    }

    /**
     * One list of category names; the parent list keeps the tapped row marked.
     */
    private class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
        private List<BusinessCategoryBeanRes.DataBean> mList = new ArrayList<>();
        /**
         * Index of the marked row, reset to 0 on each setData; only the parent adapter reads it.
         */
        private int mChosen = 0;

        void setData(List<BusinessCategoryBeanRes.DataBean> list) {
            // The list is kept as given, and null becomes an empty list so getItemCount returns 0.
            mList = list == null ? new ArrayList<BusinessCategoryBeanRes.DataBean>() : list;
            mChosen = 0;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against the parent without attaching it keeps the row's layout params from
            // the item layout.
            View view = LayoutInflater.from(mContext).inflate(R.layout.pop_category_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The listener keeps this index as bound; it is refreshed whenever the row is rebound,
            // which notifyDataSetChanged does for every row.
            final int index = position;
            holder.name.setText(mList.get(position).getName());
            // Only parent rows are coloured; child rows keep the item layout's text colour.
            if (this == mParentAdapter) {
                holder.name.setTextColor(ContextCompat.getColor(mContext,
                        position == mChosen ? R.color.pop_category_chosen : R.color.pop_text));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CategoryAdapter.this == mParentAdapter) {
                        mChosen = index;
                        // Rebinding every row moves the chosen colour from the old row to the new
                        // one, for example from row 0 to row 3.
                        notifyDataSetChanged();
                        if (onSelectCategory != null) {
                            onSelectCategory.selectCategory(index);
                        }
                    } else {
                        if (onSelectCategory != null) {
                            onSelectCategory.selectChildCategory(mList.get(index));
                        }
                        // A child pick ends the choice, so the popup closes after the listener
                        // runs, even when no listener is set.
                        dismiss();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView name;

            ViewHolder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.pop_category_item_name);
            }
        }
    }
}
