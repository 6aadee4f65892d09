/* Stand-in for the Baidu Map SDK's PoiResult (a stand-in written from the app's calls): the places
 * a search found. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {

    private final List<PoiInfo> mAllPoi;

    PoiResult(ERRORNO error, List<PoiInfo> allPoi) {
        super(error);
        mAllPoi = allPoi;
    }

    /** The places found; null when none were. */
    public List<PoiInfo> getAllPoi() {
        return mAllPoi;
    }
}
