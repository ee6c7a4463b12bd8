/*
 * Holds one location fix for Gson; BaseRequestBean reads it back from the stored JSON and copies
 * only the latitude and longitude into each request.
 */
package com.commonlib.basebean;

/**
 * Last location fix, kept as JSON under the SPUtils key "location".
 */
public class LocationMessage {
    /**
     * Province, city and district have setters only; Gson reads and writes fields directly, so
     * they still appear in the stored JSON.
     */
    private String province;
    private String city;
    private String district;
    private double locationLat;
    private double locationLng;

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public double getLocationLat() {
        return locationLat;
    }

    public void setLocationLat(double locationLat) {
        this.locationLat = locationLat;
    }

    public double getLocationLng() {
        return locationLng;
    }

    public void setLocationLng(double locationLng) {
        this.locationLng = locationLng;
    }
}
