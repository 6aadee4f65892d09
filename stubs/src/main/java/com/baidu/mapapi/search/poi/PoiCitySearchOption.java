/* Stand-in for the Baidu Map SDK's PoiCitySearchOption (a stand-in written from the app's calls): a
 * search for places matching a keyword in a city, one page of results at a time. */
package com.baidu.mapapi.search.poi;

public final class PoiCitySearchOption {

    String mCity;
    String mKeyword;
    int mPageNum;

    public PoiCitySearchOption city(String city) {
        mCity = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        mKeyword = keyword;
        return this;
    }

    /** Which page of results, from 0. */
    public PoiCitySearchOption pageNum(int pageNum) {
        mPageNum = pageNum;
        return this;
    }
}
