/*
 * Holds a delivery id and two weights as strings through getter and setter pairs. With no
 * constructor declared, all three start null. The weights are stored as given, with no parsing or
 * range check here.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DDDChangeWeightRequest extends BaseRequestBean {

    private String deliveryId;
    private String truckLoadingWeight;
    private String takeDeliveryWeight;

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getTruckLoadingWeight() {
        return truckLoadingWeight;
    }

    public void setTruckLoadingWeight(String truckLoadingWeight) {
        this.truckLoadingWeight = truckLoadingWeight;
    }

    public String getTakeDeliveryWeight() {
        return takeDeliveryWeight;
    }

    public void setTakeDeliveryWeight(String takeDeliveryWeight) {
        this.takeDeliveryWeight = takeDeliveryWeight;
    }

}
