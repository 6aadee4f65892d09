/* Stand-in for the Baidu Map SDK's PoiSortType (a stand-in written from the app's calls): the order
 * of places found by a nearby search. */
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    distance_from_near_to_far
}
