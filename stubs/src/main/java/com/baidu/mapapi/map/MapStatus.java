/* Stand-in for the Baidu Map SDK's MapStatus (a stand-in written from the app's calls): where the
 * map is centred and how far it is zoomed in. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
