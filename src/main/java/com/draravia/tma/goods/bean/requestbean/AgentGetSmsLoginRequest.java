/*
 * Holds one mobile string, set by the constructor or setMobile and read back by getMobile.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentGetSmsLoginRequest extends BaseRequestBean {
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    String mobile;



    public String getMobile() {
        return mobile;
    }

    public AgentGetSmsLoginRequest(String mobile) {
        this.mobile = mobile;
    }
}
