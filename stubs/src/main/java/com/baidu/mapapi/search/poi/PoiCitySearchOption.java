/* Stand-in for the Baidu Map SDK's PoiCitySearchOption (a stand-in written from the app's calls): a
 * search for places matching a keyword in a city, one page of results at a time. */
package com.baidu.mapapi.search.poi;

public final class PoiCitySearchOption {

    String mCity;
    String mKeyword;
    int mPageCapacity;

    public PoiCitySearchOption city(String city) {
        mCity = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        mKeyword = keyword;
        return this;
    }

    /** How many results come back per page. */
    public PoiCitySearchOption pageCapacity(int pageCapacity) {
        mPageCapacity = pageCapacity;
        return this;
    }
}
