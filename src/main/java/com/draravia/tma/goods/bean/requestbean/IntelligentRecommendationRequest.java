/*
 * Carries a latitude, a longitude and a zntjTimeRedis string for a recommendation request, all set
 * only by the constructor.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * 智能推荐请求数据
 */
public class IntelligentRecommendationRequest extends BaseRequestBean {
    private double locationLat;
    private double locationLng;
    private String zntjTimeRedis;

    /**
     * Longitude comes before latitude here, the reverse of the field order, so callers must pass
     * the two in this order.
     */
    public IntelligentRecommendationRequest(double locationLng, double locationLat, String zntjTimeRedis) {
        this.locationLat = locationLat;
        this.locationLng = locationLng;
        this.zntjTimeRedis = zntjTimeRedis;
    }
}
