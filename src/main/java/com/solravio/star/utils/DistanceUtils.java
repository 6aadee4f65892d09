/*
 * Formats a distance in metres: below 1000 as whole metres, otherwise as kilometres by double
 * division, so 999 gives "999m" and 1500 gives "1.5km".
 */
package com.solravio.star.utils;

public class DistanceUtils {
    public static String getDistance(int distance) {
        StringBuilder str = new StringBuilder();
        if (distance < 1000) {
            str.append(distance);
            str.append("m");
            return str.toString();
        } else {
            double km = (distance / 1000.0);
            str.append(km);
            str.append("km");
            return str.toString();
        }
    }
}
