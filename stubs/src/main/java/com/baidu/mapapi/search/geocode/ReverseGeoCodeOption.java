/* Stand-in for the Baidu Map SDK's ReverseGeoCodeOption (a stand-in written from the app's calls):
 * the position to find the address of. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public final class ReverseGeoCodeOption {

    LatLng mLocation;

    public ReverseGeoCodeOption location(LatLng location) {
        mLocation = location;
        return this;
    }
}
