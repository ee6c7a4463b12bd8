/*
 * Holds login name, new password and verification code, all set once by the constructor; arguments
 * arrive in the order loginName, password, verifyCode.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/*
* 功    能：修改密码
* */
public class UpdatePassRequest extends BaseRequestBean {
    private String loginName;
    private String password;
    private String verifyCode;

    public UpdatePassRequest(String loginName, String password, String verifyCode) {
        this.loginName = loginName;
        this.password = password;
        this.verifyCode = verifyCode;

    }
}
