/* Stand-in for the Baidu Map SDK's OverlayOptions (a stand-in written from the app's calls): the
 * description of something to put on the map. */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    /** Makes the map item these options describe. */
    abstract Marker newMarker();
}
