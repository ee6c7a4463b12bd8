/*
 * Holds a vehicle number and a serial number, given together to the constructor, with no
 * accessors.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentMyCarQueryRequset extends BaseRequestBean {
    private String vehicleNum;
    private String serialNumber;

    public AgentMyCarQueryRequset(String vehicleNum, String serialNumber) {
        this.vehicleNum = vehicleNum;
        this.serialNumber = serialNumber;
    }

    /**
     * No-argument form leaves both strings null.
     */
    public AgentMyCarQueryRequset() {
    }
}
