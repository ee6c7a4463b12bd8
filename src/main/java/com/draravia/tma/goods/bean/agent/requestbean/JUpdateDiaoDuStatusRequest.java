/*
 * Carries a delivery id, a transport id and a status that are set at construction, plus two weight
 * strings that are only filled through their setters.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class JUpdateDiaoDuStatusRequest extends BaseRequestBean {
    private int deliveryId;

    private int transId;

    private String status;

    private String truckLoadingWeight;
    private String takeDeliveryWeight;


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

    /**
     * The first parameter is stored as deliveryId; both weights stay null unless their setters are
     * called afterwards.
     */
    public JUpdateDiaoDuStatusRequest(int id, int transId, String status) {
        this.deliveryId = id;
        this.transId = transId;
        this.status = status;
    }
}
