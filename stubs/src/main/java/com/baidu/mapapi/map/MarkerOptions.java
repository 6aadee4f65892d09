/* Stand-in for the Baidu Map SDK's MarkerOptions (a stand-in written from the app's calls): a
 * marker's position, picture, title and stacking order. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {

    public enum MarkerAnimateType {
        /** The marker drops onto its place when added. */
        drop
    }

    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private String mTitle;
    private int mZIndex;
    private int mPeriod;
    private MarkerAnimateType mAnimateType;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        mZIndex = zIndex;
        return this;
    }

    /** Frames per picture for animated markers. */
    public MarkerOptions period(int period) {
        mPeriod = period;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType animateType) {
        mAnimateType = animateType;
        return this;
    }

    @Override
    Marker newMarker() {
        if (mPosition == null) {
            throw new IllegalArgumentException("a marker needs a position");
        }
        return new Marker(mPosition, mIcon, mTitle, mZIndex);
    }
}
