/*
 * Runs a ViewPager over a list of image URLs, with a row of dot views below it, one per URL. A
 * main-thread Handler reposts a task that advances the page every three seconds, and the pager's
 * page-change callback recolours the dots. setImageResources rebuilds the dots and the adapter and
 * restarts the timer. The listener supplies image loading and click handling to each page as it is
 * created, and detaching from the window or calling pushImageCycle cancels the pending turn.
 */
package com.solravio.star.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solravio.star.R;

import java.util.ArrayList;

/**
 * Image carousel: pages of pictures (loaded by the listener's displayImage) that turn by
 * themselves every few seconds, with one dot per picture; a tap on a picture goes to
 * onImageClick.
 */
public class ImageCycleView extends FrameLayout {

    /** Time between two automatic page turns. */
    private static final long CYCLE_DELAY = 3000;

    private ViewPager mViewPager;
    private LinearLayout mDotGroup;
    private ArrayList<String> mImageUrls = new ArrayList<>();
    private ImageCycleViewListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Wraps to the first page after the last: with 3 images, page 2 goes to 0. It reposts itself
     * only while there are at least two images, so with zero or one the chain ends here.
     */
    private final Runnable mCycleTask = new Runnable() {
        @Override
        public void run() {
            if (mImageUrls.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mImageUrls.size(), true);
                mHandler.postDelayed(this, CYCLE_DELAY);
            }
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDotGroup = new LinearLayout(context);
        mDotGroup.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.cycle_dot_margin);
        addView(mDotGroup, dotParams);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * Shows the given pictures from the first one and starts turning the pages.
     */
    public void setImageResources(ArrayList<String> imageUrlList, ImageCycleViewListener imageCycleViewListener) {
        // Cancelling first keeps a second timer chain from running alongside the old one.
        mHandler.removeCallbacks(mCycleTask);
        mListener = imageCycleViewListener;
        // A null list becomes empty, which gives no dots, no pages and a task that stops at its
        // first run.
        mImageUrls = imageUrlList == null ? new ArrayList<String>() : imageUrlList;
        mDotGroup.removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.cycle_dot_size);
        for (int i = 0; i < mImageUrls.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half a dot size on each side leaves a full dot size between neighbouring dots.
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            mDotGroup.addView(dot, params);
        }
        mViewPager.setAdapter(new CyclePagerAdapter());
        // The dots have no background until selectDot gives them one.
        selectDot(0);
        startImageCycle();
    }

    /**
     * Starts turning the pages by themselves.
     */
    private void startImageCycle() {
        // Removing before posting keeps at most one turn pending.
        mHandler.removeCallbacks(mCycleTask);
        mHandler.postDelayed(mCycleTask, CYCLE_DELAY);
    }

    /**
     * Stops the automatic page turns.
     */
    public void pushImageCycle() {
        // Only setImageResources starts the timer again.
        mHandler.removeCallbacks(mCycleTask);
    }

    private void selectDot(int position) {
        // 当前页的圆点用深色,其余用浅色
        for (int i = 0; i < mDotGroup.getChildCount(); i++) {
            // Each call makes a fresh drawable per dot; a position outside the dot range leaves
            // every dot in the light colour.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(getResources().getColor(i == position ? R.color.cycle_dot_selected : R.color.cycle_dot_normal));
            mDotGroup.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting task so it no longer turns the pages of a detached view.
        pushImageCycle();
        super.onDetachedFromWindow();
    }

    private class CyclePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The count is read from the field each time, so it follows the list set last.
            return mImageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The position is captured for each page when that page is created.
                        mListener.onImageClick(position, v);
                    }
                }
            });
            // The pager builds pages as it needs them, so displayImage runs for each page as it is
            // built, after the page is in the container.
            container.addView(imageView);
            if (mListener != null) {
                mListener.displayImage(mImageUrls.get(position), imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Loads each picture and receives taps on them.
     */
    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(int position, View imageView);
    }
}
