/*
 * Holds a sign-up request's mobile number, verification code, password, referrer and registerId.
 * Each is passed straight through the constructor with no checks, and there are no accessors.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class RegisterRequest  extends BaseRequestBean{
    public RegisterRequest(String mobile, String verifyCode, String password, String referrer, String registerId) {
        this.mobile = mobile;
        this.verifyCode = verifyCode;
        this.password = password;
        this.referrer = referrer;
        this.registerId = registerId;
    }


    private String mobile;
    private String verifyCode;
    private String password;
    private String referrer;
    private String registerId;

}
