package com.solravio.star.widget.wheelview;

/**
 * Told when the user starts dragging a WheelView and when it has settled on an item.
 */
public interface OnWheelScrollListener {

    /**
     * Called on the first move of a drag, never for a bare tap or for setCurrentItem.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Called on release or cancel, once getCurrentItem() already holds the settled item.
     */
    void onScrollingFinished(WheelView wheel);
}
