/* Stand-in for the Baidu Map SDK's PoiSearch (a stand-in written from the app's calls). No map data
 * is here: every place search reports RESULT_NOT_FOUND with no places, on the main thread. */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener mListener;
    private boolean mDestroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    /** Starts a search around a position; false once destroyed. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        return notFound();
    }

    /** Starts a search in a city; false once destroyed. */
    public boolean searchInCity(PoiCitySearchOption option) {
        return notFound();
    }

    private boolean notFound() {
        if (mDestroyed) {
            return false;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed && mListener != null) {
                    mListener.onGetPoiResult(new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null));
                }
            }
        });
        return true;
    }

    public void destroy() {
        mDestroyed = true;
        mListener = null;
    }
}
