/*
 * Carries a status change for a delivery and a transport: the two int ids and the status are fixed
 * by the constructor. The two weight strings are optional and stay null unless their setters are
 * called.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/*
* 功    能：更新运输状态的请求实体类
* */
public class UpdateStatusRequest extends BaseRequestBean {
    //bean继承BaseRequestBean，构成一个请求对象

    private int deliveryId;
    /**
     * Being int, both ids default to 0 only if a constructor skipped them; this one always assigns
     * them.
     */
    private int transId;
    private String status;
    /**
     * Weights are kept as text exactly as given, so any number format or unit is up to the caller.
     */
    private String takeDeliveryWeight;
    private String truckLoadingWeight;

    public UpdateStatusRequest(int deliveryId, int transId, String status) {
        this.deliveryId = deliveryId;
        this.transId = transId;
        this.status = status;

    }


    public String getTakeDeliveryWeight() {
        return takeDeliveryWeight;
    }

    public void setTakeDeliveryWeight(String takeDeliveryWeight) {
        this.takeDeliveryWeight = takeDeliveryWeight;
    }

    public String getTruckLoadingWeight() {
        return truckLoadingWeight;
    }

    public void setTruckLoadingWeight(String truckLoadingWeight) {
        this.truckLoadingWeight = truckLoadingWeight;
    }
}
