/*
 * Holds one phone string fixed at construction; the class offers no getter or setter.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentMyDriverListRequest extends BaseRequestBean {

    private String phone;

    public AgentMyDriverListRequest(String phone) {
        this.phone = phone;
    }
}
