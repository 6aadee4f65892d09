/* Stand-in for the PullToRefreshLayout library (a stand-in written from the app's calls): a frame
 * around one scrolling child. Pulling the child down from its top calls BaseRefreshListener.refresh,
 * pulling it up from its bottom calls loadMore; finishRefresh/finishLoadMore put it back. */
package com.library.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PullToRefreshLayout extends FrameLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING_MORE = 2;
    /** The child moves by half the finger's travel. */
    private static final float DRAG_RATE = 2f;

    private final TextView mHeaderView;
    private final TextView mFooterView;
    private final int mTriggerDistance;
    private final int mTouchSlop;
    private BaseRefreshListener mRefreshListener;
    private boolean mCanRefresh = true;
    private boolean mCanLoadMore = true;
    private int mState = STATE_IDLE;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTriggerDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderView = makeText(context, "下拉刷新");
        mFooterView = makeText(context, "上拉加载更多");
    }

    private TextView makeText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(INVISIBLE);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Header and footer sit behind the content and show when it is pulled away from them.
        addView(mHeaderView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mTriggerDistance, Gravity.TOP));
        addView(mFooterView, 1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mTriggerDistance, Gravity.BOTTOM));
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        mCanRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }

    public void finishRefresh() {
        if (mState == STATE_REFRESHING) {
            reset();
        }
    }

    public void finishLoadMore() {
        if (mState == STATE_LOADING_MORE) {
            reset();
        }
    }

    private void reset() {
        mState = STATE_IDLE;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(0);
        }
        mHeaderView.setVisibility(INVISIBLE);
        mFooterView.setVisibility(INVISIBLE);
        mHeaderView.setText("下拉刷新");
        mFooterView.setText("上拉加载更多");
    }

    /** The app's scrolling child: the last child that is not the header or footer. */
    private View getContent() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null || mState != STATE_IDLE || mRefreshListener == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragging = startsDrag(content, ev.getY());
                mLastY = ev.getY();
                break;
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    private boolean startsDrag(View content, float y) {
        float dy = y - mDownY;
        return dy > mTouchSlop && mCanRefresh && !content.canScrollVertically(-1)
                || dy < -mTouchSlop && mCanLoadMore && !content.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getContent();
        if (content == null || mState != STATE_IDLE || mRefreshListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Reached only when no child took the touch; keep receiving it to see a pull.
            mDownY = event.getY();
            mLastY = mDownY;
            mDragging = false;
            return true;
        }
        if (!mDragging) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && startsDrag(content, event.getY())) {
                mDragging = true;
            } else {
                mLastY = event.getY();
                return true;
            }
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float offset = content.getTranslationY() + (event.getY() - mLastY) / DRAG_RATE;
                mLastY = event.getY();
                if (offset > 0 && !mCanRefresh || offset < 0 && !mCanLoadMore) {
                    offset = 0;
                }
                content.setTranslationY(offset);
                mHeaderView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
                mFooterView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
                mHeaderView.setText(offset >= mTriggerDistance ? "释放立即刷新" : "下拉刷新");
                mFooterView.setText(-offset >= mTriggerDistance ? "释放立即加载" : "上拉加载更多");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                float end = content.getTranslationY();
                if (event.getActionMasked() == MotionEvent.ACTION_UP && end >= mTriggerDistance) {
                    mState = STATE_REFRESHING;
                    content.setTranslationY(mTriggerDistance);
                    mHeaderView.setText("正在刷新...");
                    mRefreshListener.refresh();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP && -end >= mTriggerDistance) {
                    mState = STATE_LOADING_MORE;
                    content.setTranslationY(-mTriggerDistance);
                    mFooterView.setText("正在加载...");
                    mRefreshListener.loadMore();
                } else {
                    reset();
                }
                return true;
            default:
                return true;
        }
    }
}
