package com.draravia.tma.goods.utils;

import java.io.Serializable;

/**
 * A longitude/latitude pair of an address.
 */
public class PositionPair implements Serializable {
    private double lng;
    private double lat;

    /**
     * True when the pair is (0, 0) or out of range.
     */
    public boolean hasInvalidLngLat() {
        return (lng == 0 && lat == 0) || Math.abs(lng) > 180 || Math.abs(lat) > 90;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
