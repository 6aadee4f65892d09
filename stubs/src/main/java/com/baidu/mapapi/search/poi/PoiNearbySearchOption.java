/* Stand-in for the Baidu Map SDK's PoiNearbySearchOption (a stand-in written from the app's calls):
 * a search for places matching a keyword within a radius of a position. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public final class PoiNearbySearchOption {

    LatLng mLocation;
    String mKeyword;
    int mRadius;
    PoiSortType mSortType;

    public PoiNearbySearchOption location(LatLng location) {
        mLocation = location;
        return this;
    }

    public PoiNearbySearchOption keyword(String keyword) {
        mKeyword = keyword;
        return this;
    }

    /** Metres. */
    public PoiNearbySearchOption radius(int radius) {
        mRadius = radius;
        return this;
    }

    public PoiNearbySearchOption sortType(PoiSortType sortType) {
        mSortType = sortType;
        return this;
    }
}
