/* Stand-in for the Baidu Location SDK's listener (a stand-in written from the app's calls): handed
 * each location fix, or failure, a LocationClient reports. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
