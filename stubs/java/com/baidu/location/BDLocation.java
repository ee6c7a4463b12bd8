// Stand-in for the Baidu location SDK's BDLocation (not served; device): a fix. Fixes made by the LocationClient
// stand-in carry Android's coordinates and accuracy, and empty address texts (no address lookup).
package com.baidu.location;

public class BDLocation {
    double latitude, longitude;
    float radius;
    String addrStr, city, district, province;

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    public String getAddrStr() { return addrStr; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getProvince() { return province; }
}
