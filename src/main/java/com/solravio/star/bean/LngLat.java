/*
 * Holds a coordinate pair as two doubles that the constructor sets once; with no setters, an
 * instance never changes afterwards.
 */
package com.solravio.star.bean;

/**
 * 经纬度(经度在前), 门店导航时换算坐标用
 */
public class LngLat {

    private double longitude;
    private double lantitude;

    public LngLat(double longitude, double lantitude) {
        this.longitude = longitude;
        this.lantitude = lantitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLantitude() {
        return lantitude;
    }
}
