/*
 * Carries five int ids, publishId, transId, deliveryId, vehicleId and driverId, for revoking an
 * on-site grab; the constructor takes them in the same order as the fields.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * 取消现场抢单
 */
public class RevokeRequest extends BaseRequestBean {
    private int publishId;
    private int transId;
    private int deliveryId;
    private int vehicleId;
    private int driverId;

    public RevokeRequest(int publishId, int transId, int deliveryId, int vehicleId, int driverId) {
        this.publishId = publishId;
        this.transId = transId;
        this.deliveryId = deliveryId;
        this.vehicleId = vehicleId;
        this.driverId = driverId;
    }
}
