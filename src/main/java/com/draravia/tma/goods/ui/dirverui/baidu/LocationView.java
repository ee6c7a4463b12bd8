/*
 * Holds one location fix (latitude, longitude, time) and computes distances in kilometres with a
 * flat-earth approximation. Both getDistance versions turn degree differences into metres along
 * each axis, with the east-west part scaled by the cosine of the mean latitude, and then take the
 * hypotenuse. Example: a one-degree latitude difference gives π × 6,371,229 / 180 ≈ 111,199 m,
 * which is about 111.2 km. The instance version takes longitude before latitude, while the static
 * version takes (lat, lon, lat2, long2).
 */
package com.draravia.tma.goods.ui.dirverui.baidu;

import java.util.Date;

/**
 * 定位实体
 */
public class LocationView {
    /**
     * 地球半径（米）
     */
    private static final double LATLONG_RADIUS = 6.371229E06;

    private double latitude;
    private double longitude;
    private Date time;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    /*经纬度转换成标准单位KM*/
    public double getDistance(double long2, double lat2) {
        //取平均纬度
        double avgLat = (latitude + lat2) / 2;
        //计算x轴方向距离
        double x = (3.14159265 * LATLONG_RADIUS * Math.cos(avgLat * 3.14159265 / 180) * (longitude - long2)) / 180;
        //计算y轴方向距离
        double y = (3.14159265 * LATLONG_RADIUS * (latitude - lat2)) / 180;
        return Math.hypot(x, y) / 1000;
    }

    public static double getDistance(double latitude,double longitude, double lat2, double long2) {
        //取平均纬度
        double avgLat = (latitude + lat2) / 2;
        //计算x轴方向距离
        double x = (3.14159265 * LATLONG_RADIUS * Math.cos(avgLat * 3.14159265 / 180) * (longitude - long2)) / 180;
        //计算y轴方向距离
        double y = (3.14159265 * LATLONG_RADIUS * (latitude - lat2)) / 180;
        return Math.hypot(x, y) / 1000;
    }
}
