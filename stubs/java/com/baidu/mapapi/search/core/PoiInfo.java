// Stand-in for the Baidu search SDK's PoiInfo (not served; online service): a point of interest.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name, address, city, phoneNum;
    public LatLng location;

    public LatLng getLocation() { return location; }
    public String getPhoneNum() { return phoneNum; }
}
