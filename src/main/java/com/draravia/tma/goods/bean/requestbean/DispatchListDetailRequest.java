/*
 * Wraps a single deliveryId that is fixed at construction, with no setter to change it later.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DispatchListDetailRequest extends BaseRequestBean {
    private int deliveryId;
    public DispatchListDetailRequest(int deliveryId) { this.deliveryId = deliveryId; }
}
