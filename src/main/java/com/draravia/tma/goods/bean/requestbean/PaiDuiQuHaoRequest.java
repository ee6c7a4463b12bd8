/*
 * Holds a delivery id and the end plate's latitude and longitude for a queue-number request. With
 * only the default constructor, callers fill it through the setters.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * 获取排队序号请求数据
 */
public class PaiDuiQuHaoRequest extends BaseRequestBean {
    private String deliveryId;
    /**
     * Both coordinates stay 0.0 until their setters run, so an unset location reads as zero rather
     * than missing.
     */
    private double endPlateLat;
    private double endPlateLng;

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public double getEndPlateLng() {
        return endPlateLng;
    }

    public void setEndPlateLng(double endPlateLng) {
        this.endPlateLng = endPlateLng;
    }

    public double getEndPlateLat() {
        return endPlateLat;
    }

    public void setEndPlateLat(double endPlateLat) {
        this.endPlateLat = endPlateLat;
    }
}
