/*
 * Names one delivery, one publish record and one transport record, and carries the amount before
 * and after a change as text. Nothing here compares the two amounts, so equal values such as "500"
 * and "500" are accepted.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class XiuGaiBaoJiaRequest extends BaseRequestBean {
    private String deliveryId;
    private String publishId;
    private String beforeAmount;
    private String afterAmount;
    private String transId;
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public void setPublishId(String publishId) { this.publishId = publishId; }
    public void setBeforeAmount(String beforeAmount) { this.beforeAmount = beforeAmount; }
    public void setAfterAmount(String afterAmount) { this.afterAmount = afterAmount; }
    public void setTransId(String transId) { this.transId = transId; }
}
