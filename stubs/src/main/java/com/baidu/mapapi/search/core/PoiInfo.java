/* Stand-in for the Baidu Map SDK's PoiInfo (a stand-in written from the app's calls): one place
 * found by a search: its name, address, city and position. */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;
    public String address;
    public String city;
    public LatLng location;
}
