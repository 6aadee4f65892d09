/* Stand-in for XRecyclerView's refresh header (a stand-in written from the app's calls): the row
 * above the list that grows while pulled, says when the list is refreshing and when it was last
 * refreshed. */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The header shows text only, unlike XRecyclerView's own ArrowRefreshHeader, which also shows an
 * arrow and a progress spinner.
 */
public class RefreshHeaderView extends LinearLayout {

    static final int STATE_IDLE = 0;
    static final int STATE_PULLING = 1;
    static final int STATE_RELEASE_TO_REFRESH = 2;
    static final int STATE_REFRESHING = 3;

    private final TextView mStatusText;
    private final TextView mTimeText;
    private final int mRefreshHeight;
    private int mState = STATE_IDLE;
    private Date mLastRefresh;

    public RefreshHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mRefreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                getResources().getDisplayMetrics());
        mStatusText = new TextView(context);
        mStatusText.setTextColor(Color.DKGRAY);
        mStatusText.setGravity(Gravity.CENTER);
        addView(mStatusText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mTimeText = new TextView(context);
        mTimeText.setTextColor(Color.GRAY);
        mTimeText.setGravity(Gravity.CENTER);
        mTimeText.setVisibility(GONE);
        addView(mTimeText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setState(STATE_IDLE);
    }

    /** Shows or hides the line with the last refresh time. */
    public void setRefreshTimeVisible(boolean visible) {
        mTimeText.setVisibility(visible ? VISIBLE : GONE);
    }

    int getState() {
        return mState;
    }

    int getRefreshHeight() {
        return mRefreshHeight;
    }

    int getVisibleHeight() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp == null ? 0 : lp.height;
    }

    void setVisibleHeight(int height) {
        if (height < 0) {
            height = 0;
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        lp.height = height;
        setLayoutParams(lp);
        if (mState != STATE_REFRESHING) {
            setState(height >= mRefreshHeight ? STATE_RELEASE_TO_REFRESH
                    : height > 0 ? STATE_PULLING : STATE_IDLE);
        }
    }

    void setState(int state) {
        mState = state;
        switch (state) {
            case STATE_REFRESHING:
                mStatusText.setText("正在刷新...");
                break;
            case STATE_RELEASE_TO_REFRESH:
                mStatusText.setText("释放立即刷新");
                break;
            default:
                mStatusText.setText("下拉刷新");
                break;
        }
        if (mLastRefresh != null) {
            mTimeText.setText("上次更新: "
                    + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(mLastRefresh));
        } else {
            mTimeText.setText("上次更新: 无");
        }
    }

    /** Starts showing the refreshing state at full height. */
    void showRefreshing() {
        setState(STATE_REFRESHING);
        setVisibleHeight(mRefreshHeight);
    }

    /** Ends the refreshing state, records the time and folds the header away. */
    void refreshDone() {
        if (mState == STATE_REFRESHING) {
            mLastRefresh = new Date();
        }
        setState(STATE_IDLE);
        // The header drops to zero height in one step, while XRecyclerView's own header animates
        // back up after a refresh.
        setVisibleHeight(0);
    }
}
