/* Stand-in for the Baidu Map SDK's UiSettings (a stand-in written from the app's calls): which map
 * controls are on. With no map drawn they are only kept. */
package com.baidu.mapapi.map;

public final class UiSettings {

    private boolean mCompassEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        mCompassEnabled = enabled;
    }
}
