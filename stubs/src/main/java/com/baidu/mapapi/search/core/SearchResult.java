/* Stand-in for the Baidu Map SDK's SearchResult (a stand-in written from the app's calls): the
 * outcome of a search, with error NO_ERROR when it found something. */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error;

    public SearchResult(ERRORNO error) {
        this.error = error;
    }
}
