/*
 * Cells are rebuilt from scratch whenever the URL lists or the show-all flag change. refresh
 * creates one FrameLayout per shown thumbnail, each starting its own Glide load and keeping its
 * index for the tap handler. onMeasure then sizes every child as a square from the available width
 * and the spacing. onLayout places the children by index in rows of three, so it depends on the
 * sizes measured just before. The thumbnail and full-size lists are read by index when a cell is
 * tapped, as well as when the cells are built.
 */
package com.solravio.star.widget.permuteview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solravio.star.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of a post's pictures: up to nine thumbnails in rows of three (square cells; a lone picture
 * gets a larger cell), or all of them when set to show all. With more than nine and not showing
 * all, the ninth cell tells how many more there are. A tap on a cell shows its full-size picture.
 */
public class NineGridTestLayout extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;

    /**
     * Both lists are stored as passed to setUrlList, not copied; null is swapped for an empty list
     * so later size and get calls need no null checks.
     */
    private List<String> mThumbUrls = new ArrayList<>();
    private List<String> mBigUrls = new ArrayList<>();
    private boolean mIsShowAll;
    private int mSpacing;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = getResources().getDimensionPixelSize(R.dimen.nine_grid_spacing);
    }

    /**
     * Thumbnails to show and the full-size pictures that go with them, by index.
     */
    public void setUrlList(List<String> thumbUrls, List<String> bigUrls) {
        mThumbUrls = thumbUrls == null ? new ArrayList<String>() : thumbUrls;
        mBigUrls = bigUrls == null ? new ArrayList<String>() : bigUrls;
        refresh();
    }

    /** Gap between cells, in px. */
    public void setSpacing(int spacing) {
        this.mSpacing = spacing;
        requestLayout();
    }

    /** Whether more than nine pictures are all shown. */
    public void setIsShowAll(boolean isShowAll) {
        // Only a real change rebuilds the cells, so setting the same value again does not reload
        // every thumbnail.
        if (this.mIsShowAll != isShowAll) {
            this.mIsShowAll = isShowAll;
            refresh();
        }
    }

    private int getShownCount() {
        // For example, 12 thumbnails give 9 cells unless show-all is on, and then 12.
        return mIsShowAll ? mThumbUrls.size() : Math.min(mThumbUrls.size(), MAX_COUNT);
    }

    private void refresh() {
        // Old cells are dropped first; without this, each refresh would append a second set of
        // cells.
        removeAllViews();
        int count = getShownCount();
        for (int i = 0; i < count; i++) {
            addView(createCell(i));
        }
        requestLayout();
    }

    private View createCell(final int position) {
        FrameLayout cell = new FrameLayout(getContext());
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(imageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Glide.with(getContext()).load(mThumbUrls.get(position))
                .placeholder(R.color.nine_grid_placeholder)
                .into(imageView);
        // With 12 thumbnails, more is 3 and the ninth cell (position 8) gets a "+3" mask; with
        // nine or fewer, more is zero or negative and no mask is added.
        int more = mThumbUrls.size() - MAX_COUNT;
        if (!mIsShowAll && more > 0 && position == MAX_COUNT - 1) {
            TextView moreText = new TextView(getContext());
            moreText.setText("+" + more);
            moreText.setTextColor(Color.WHITE);
            moreText.setGravity(Gravity.CENTER);
            moreText.setBackgroundResource(R.color.nine_grid_more_mask);
            cell.addView(moreText, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showBigImage(position);
            }
        });
        return cell;
    }

    private void showBigImage(int position) {
        // When there is no full-size URL at this index, the thumbnail is shown instead.
        String url = position < mBigUrls.size() ? mBigUrls.get(position) : mThumbUrls.get(position);
        final Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Tapping the full-screen picture closes the dialog.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView);
        Glide.with(getContext()).load(url).into(imageView);
        dialog.show();
    }

    /** Size of one cell for the given width: a lone picture takes two thirds of the row. */
    private int getCellSize(int width) {
        // This counts the cells already added, so it gives the right size only after refresh. With
        // width 300 and spacing 10, one cell gives (300 - 10) * 2 / 3 = 193, otherwise (300 - 20)
        // / 3 = 93.
        if (getChildCount() == 1) {
            return (width - mSpacing) * 2 / 3;
        }
        return (width - mSpacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        // The floor of zero keeps a width narrower than the gaps, such as 0, from producing a
        // negative size.
        int cellSize = Math.max(getCellSize(width), 0);
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Seven cells of 93 with spacing 10 give (7 + 2) / 3 = 3 rows and 3 * 93 + 2 * 10 = 299
        // px; the height spec from the parent is ignored.
        int height = rows == 0 ? 0 : rows * cellSize + (rows - 1) * mSpacing;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int size = child.getMeasuredWidth();
            // The measured width doubles as the row and column step, so cell 4 of size 93 with
            // spacing 10 lands at column 1, row 1, 103 px from the left and top padding.
            int left = getPaddingLeft() + (i % COLUMNS) * (size + mSpacing);
            int top = getPaddingTop() + (i / COLUMNS) * (size + mSpacing);
            child.layout(left, top, left + size, top + size);
        }
    }
}
