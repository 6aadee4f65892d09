/* Stand-in for the Baidu Map SDK's PoiIndoorResult (a stand-in written from the app's use): places
 * inside a building; no search here asks for them. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {

    PoiIndoorResult(ERRORNO error) {
        super(error);
    }
}
