/*
 * Wraps a single Baidu LocationClient that gets fixed options when it is constructed. Listeners
 * are added and removed directly on the client. start, restart and stop run under objLock and
 * check the client's state, so a repeated start or stop does nothing.
 */
package com.solravio.star.utils.location;

/*
 * The app's one location client (made by BaseApplication): screens register their listener and
 * start, restart or stop the fixes.
 */

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationService {

    private final Object objLock = new Object();
    private LocationClient client;

    public LocationService(Context context) {
        synchronized (objLock) {
            client = new LocationClient(context);
            client.setLocOption(defaultOption());
        }
    }

    /**
     * Returns false only for a null listener; any other listener is handed to the client, even one
     * that was already registered.
     */
    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        synchronized (objLock) {
            // The isStarted check keeps a second start call from touching a client that is already
            // running.
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    /**
     * restart is sent whether or not the client has been started.
     */
    public void restart() {
        synchronized (objLock) {
            if (client != null) {
                client.restart();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }

    /**
     * High accuracy, Baidu (bd09ll) coordinates, one fix every 3 s, with the address.
     */
    private static LocationClientOption defaultOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        // 3000 ms between fixes; with a span this long the client keeps reporting fixes until stop
        // is called.
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setIsNeedAltitude(false);
        return option;
    }
}
