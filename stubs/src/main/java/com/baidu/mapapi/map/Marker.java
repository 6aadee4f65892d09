/* Stand-in for the Baidu Map SDK's Marker (a stand-in written from the app's calls): a marker put
 * on the map: its position, title and picture. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker {

    private final LatLng mPosition;
    private final BitmapDescriptor mIcon;
    private final String mTitle;
    private final int mZIndex;

    Marker(LatLng position, BitmapDescriptor icon, String title, int zIndex) {
        mPosition = position;
        mIcon = icon;
        mTitle = title;
        mZIndex = zIndex;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    BitmapDescriptor getIcon() {
        return mIcon;
    }

    int getZIndex() {
        return mZIndex;
    }
}
