/* Stand-in for the Baidu Map SDK's GeoCodeOption (a stand-in written from the app's calls): the
 * city and address to find the position of. */
package com.baidu.mapapi.search.geocode;

public final class GeoCodeOption {

    String mCity;
    String mAddress;

    public GeoCodeOption city(String city) {
        mCity = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        mAddress = address;
        return this;
    }
}
