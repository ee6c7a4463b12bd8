/*
 * Holds a verification code and a payment password, both set once by the constructor and exposed
 * through no accessors.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/*
* 功    能：设置支付密码请求实体类
* */
public class SetPaymentPasswordRequest extends BaseRequestBean {

    /*       verifyCode--验证码；password--密码；
     */
    String verifyCode;
    String password;

    /**
     * Takes verifyCode first and password second, so callers must pass them in that order.
     */
    public SetPaymentPasswordRequest(String verifyCode, String password) {
        this.password = password;
        this.verifyCode = verifyCode;
    }

}
