/*
 * Wraps one deliveryId, which is set only through the constructor and never changed afterwards.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class QueryPayBillRequest extends BaseRequestBean {
    private int deliveryId;
    public QueryPayBillRequest(int deliveryId) { this.deliveryId = deliveryId; }
}
