/*
 * Wraps one ifPassword string for a request; the constructor sets it and the accessor pair can
 * read or replace it later.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class PaymentPasswordRequest extends BaseRequestBean {
    private String  ifPassword;

    public PaymentPasswordRequest(String ifPassword) {
        this.ifPassword = ifPassword;
    }

    public String getIfPassword() {
        return ifPassword;
    }

    public void setIfPassword(String ifPassword) {
        this.ifPassword = ifPassword;
    }
}
