/*
 * Holds a status string and an int driverId, both fixed at construction, with no accessors.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentUpdateDriverRequest extends BaseRequestBean {

    private String status;
    private int driverId;

    public AgentUpdateDriverRequest(String status, int driverId) {
        this.status = status;
        this.driverId = driverId;
    }
}
