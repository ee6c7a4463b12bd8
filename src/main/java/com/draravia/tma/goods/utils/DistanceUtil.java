package com.draravia.tma.goods.utils;

import com.draravia.tma.goods.ui.dirverui.baidu.LocationView;

/**
 * Distance between two coordinates.
 */
public class DistanceUtil {

    /**
     * Metres between (lon1, lat1) and (lon2, lat2), by LocationView's flat approximation.
     */
    public double GetShortDistance(double lon1, double lat1, double lon2, double lat2) {
        return LocationView.getDistance(lat1, lon1, lat2, lon2) * 1000;
    }
}
