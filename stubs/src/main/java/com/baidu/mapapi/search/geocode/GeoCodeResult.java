/* Stand-in for the Baidu Map SDK's GeoCodeResult (a stand-in written from the app's calls): the
 * position found for an address. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private final LatLng mLocation;

    GeoCodeResult(ERRORNO error, LatLng location) {
        super(error);
        mLocation = location;
    }

    /** The position found; null when none was. */
    public LatLng getLocation() {
        return mLocation;
    }
}
