package com.draravia.tma.goods.ui.dirverui.baidu;

import com.baidu.mapapi.model.LatLng;

/**
 * Map helpers.
 */
public class BMapUtil {

    /**
     * Whole metres between two points, by LocationView's flat approximation.
     */
    public static int getDistance(LatLng a, LatLng b) {
        return (int) (LocationView.getDistance(a.latitude, a.longitude, b.latitude, b.longitude) * 1000);
    }
}
