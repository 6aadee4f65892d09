/* Stand-in for the Baidu Location SDK's LocationClient (a stand-in written from the app's use).
 * There is no positioning here: a started client reports a fix, on the main thread, to the
 * registered listeners at once and then every scan span (of at least 1000 ms) until stop(); with
 * a shorter span it reports once per start() of a stopped client and per restart(). The fix is a
 * copy of the one a test gave to setMockLocation, or when none was given a fix of type
 * BDLocation.TypeServerError. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static volatile BDLocation sMockLocation;

    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    /** Test hook: the fix every client reports from now on; null makes them report failures. */
    public static void setMockLocation(BDLocation location) {
        sMockLocation = location;
    }

    /**
     * The context is ignored in this stub, unlike the SDK's client, which needs it to run
     * positioning.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        synchronized (mListeners) {
            if (listener != null && !mListeners.contains(listener)) {
                mListeners.add(listener);
            }
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        if (!mStarted) {
            restart();
        }
    }

    public void stop() {
        mStarted = false;
        mMainHandler.removeCallbacks(mReport);
    }

    public void restart() {
        mStarted = true;
        mMainHandler.removeCallbacks(mReport);
        mMainHandler.post(mReport);
    }

    public boolean isStarted() {
        return mStarted;
    }

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            List<BDAbstractLocationListener> listeners;
            synchronized (mListeners) {
                listeners = new ArrayList<>(mListeners);
            }
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(currentFix());
            }
            if (mStarted && mOption.getScanSpan() >= 1000) {
                mMainHandler.postDelayed(this, mOption.getScanSpan());
            }
        }
    };

    private static BDLocation currentFix() {
        BDLocation mock = sMockLocation;
        if (mock != null) {
            return new BDLocation(mock);
        }
        BDLocation failure = new BDLocation();
        failure.setLocType(BDLocation.TypeServerError);
        return failure;
    }
}
