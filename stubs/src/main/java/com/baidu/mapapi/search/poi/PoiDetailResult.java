/* Stand-in for the Baidu Map SDK's PoiDetailResult (a stand-in written from the app's use): the
 * details of one place; no search here asks for them. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {

    PoiDetailResult(ERRORNO error) {
        super(error);
    }
}
