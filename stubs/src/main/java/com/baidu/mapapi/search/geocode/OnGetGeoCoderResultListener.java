/* Stand-in for the Baidu Map SDK's geocoding listener (a stand-in written from the app's calls):
 * told the result of each GeoCoder search. */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
