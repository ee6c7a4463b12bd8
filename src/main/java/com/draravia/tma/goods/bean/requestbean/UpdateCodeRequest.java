/*
 * Carries a login name and, when given, a contact mobile, both set by a constructor with no
 * accessors.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/*
* 功    能：获取修改密码的验证码
* */
public class UpdateCodeRequest extends BaseRequestBean{

    private String loginName;
    private String contactMobile;

    public UpdateCodeRequest(String loginName, String contactMobile) {
        this.loginName = loginName;
        this.contactMobile = contactMobile;
    }

    /**
     * This form leaves contactMobile null.
     */
    public UpdateCodeRequest(String loginName) {
        this.loginName = loginName;

    }
}
