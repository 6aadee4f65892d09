package com.solravio.star.base;

/*
 * The application: holds the key/value cache, the last known position and the location service
 * that the screens share.
 */

import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.solravio.star.utils.ACache;
import com.solravio.star.utils.ScreenManager;
import com.solravio.star.utils.location.LocationService;

public class BaseApplication extends Application {

    private static BaseApplication instance;
    private static ACache aCache;

    /**
     * The last position the location service reported; null until the first fix.
     */
    public static LatLng mLatLng;

    public LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first. getBaseApplicationContext throws if called before this point, and getInstance
        // returns null.
        instance = this;
        aCache = ACache.get(this);
        // There is no position until the location service reports its first fix.
        mLatLng = null;
        locationService = new LocationService(getApplicationContext());
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static ACache getACache() {
        return aCache;
    }

    public static Context getBaseApplicationContext() {
        return instance.getApplicationContext();
    }

    /**
     * Leaving the app: location stops and every open screen is finished.
     */
    public void exitApp() {
        // Location is stopped before the screens are finished.
        if (locationService != null) {
            locationService.stop();
        }
        ScreenManager.getScreenManager().popAllActivityExceptOne(null);
    }
}
