/*
 * Holds a payment identifier, user id, payment key and scan time, all set once by the constructor;
 * the payIdentify argument is stored in consumeIdentify.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class PayRequest  extends BaseRequestBean {
    String consumeIdentify;
    String userId;
    String paymentKey;
    String scanTime;

    public PayRequest(String payIdentify, String userId, String paymentKey, String scanTime) {
        this.consumeIdentify = payIdentify;
        this .userId = userId;
        this.paymentKey = paymentKey;
        this.scanTime = scanTime;
    }
}
