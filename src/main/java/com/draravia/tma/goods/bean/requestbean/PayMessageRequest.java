/*
 * Carries one payment identifier, stored under the field name consumeIdentify and set only by the
 * constructor.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class PayMessageRequest  extends BaseRequestBean {

    String consumeIdentify;

    public PayMessageRequest(String payIdentify) {
        this.consumeIdentify = payIdentify;
    }
}
