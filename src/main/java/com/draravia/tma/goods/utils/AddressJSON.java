/*
 * Serializable holder of an address text and a coordinate pair. It converts the pair to the map
 * SDK's LatLng only when the pair is present and valid.
 */
package com.draravia.tma.goods.utils;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

/**
 * 地址json
 */

public class AddressJSON implements Serializable {
    private PositionPair lngLat;
    private String address;

    /**
     * Returns false when no pair is set. Otherwise it returns the negation of the pair's
     * hasInvalidLngLat() result.
     */
    public boolean hasValidLngLat() {
        if (this.lngLat==null) {
            return false;
        }

        return !this.lngLat.hasInvalidLngLat();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public PositionPair getLngLat() {
        return lngLat;
    }

    /**
     * Returns null unless hasValidLngLat passes. LatLng takes latitude first, so getLat is passed
     * before getLng.
     */
    public LatLng getBaiduLatLng() {
        if (hasValidLngLat()) {
            return new LatLng(lngLat.getLat(),lngLat.getLng());
        }
        return null;
    }

    public void setLngLat(PositionPair lngLat) {
        this.lngLat = lngLat;
    }


}
