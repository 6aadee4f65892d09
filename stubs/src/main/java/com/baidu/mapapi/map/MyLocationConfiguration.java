/* Stand-in for the Baidu Map SDK's MyLocationConfiguration (a stand-in written from the app's
 * calls): how the user's own position is shown: its mode, its picture and the colours of its
 * accuracy circle. */
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {

    public enum LocationMode {
        /** The position is shown with the direction the phone points in. */
        COMPASS
    }

    final LocationMode mLocationMode;
    final boolean mEnableDirection;
    final BitmapDescriptor mCustomMarker;
    final int mAccuracyCircleFillColor;
    final int mAccuracyCircleStrokeColor;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker,
                                   int accuracyCircleFillColor, int accuracyCircleStrokeColor) {
        mLocationMode = mode;
        mEnableDirection = enableDirection;
        mCustomMarker = customMarker;
        mAccuracyCircleFillColor = accuracyCircleFillColor;
        mAccuracyCircleStrokeColor = accuracyCircleStrokeColor;
    }
}
