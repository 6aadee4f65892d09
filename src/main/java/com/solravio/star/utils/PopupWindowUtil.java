package com.solravio.star.utils;

/*
 * Places a popup by its anchor: below it when the screen has room, above it otherwise, right
 * edges lined up.
 */

import android.view.View;

public class PopupWindowUtil {

    /**
     * Returns the window position {x, y} for showAtLocation with Gravity.START | Gravity.TOP.
     */
    public static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        // The result is screen coordinates for showAtLocation.
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int screenHeight = ScreenUtil.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtil.getScreenWidth(anchorView.getContext());
        // The popup is not shown yet, so it is measured with no limits to learn its natural size.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // For example, a 1920 px screen with an anchor at y 1700 and 100 px high leaves 120 px. A
        // 300 px popup then goes above, at y 1400.
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        // The popup's right edge sits on the screen's right edge.
        windowPos[0] = screenWidth - windowWidth;
        if (isNeedShowUp) {
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }
}
