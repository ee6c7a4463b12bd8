/*
 * Holds a broker config id and a user id, each filled through its own setter. With no constructor,
 * either one stays null until its setter is called.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class MyFenRunDeleteRequest extends BaseRequestBean {
    private String brokerConfigId;
    private String userId;
    public void setBrokerConfigId(String brokerConfigId) { this.brokerConfigId = brokerConfigId; }
    public void setUserId(String userId) { this.userId = userId; }
}
