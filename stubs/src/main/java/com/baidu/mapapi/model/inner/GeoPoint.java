/* Stand-in for the Baidu Map SDK's GeoPoint (a stand-in written from the app's use): a point the
 * app only declares a field of. */
package com.baidu.mapapi.model.inner;

public class GeoPoint {
}
