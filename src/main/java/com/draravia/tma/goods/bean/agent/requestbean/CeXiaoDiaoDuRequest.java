/*
 * Request body holding only deliveryId, which is null until setDeliveryId is called.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CeXiaoDiaoDuRequest extends BaseRequestBean {
    private String deliveryId;
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
}
