/*
 * Holds one driverIds string, set only through its setter; it stays null until setDriverIds is
 * called.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class FaQiQianYueMoreRequest extends BaseRequestBean {
    private String driverIds;

    public String getDriverIds() {
        return driverIds;
    }

    public void setDriverIds(String driverIds) {
        this.driverIds = driverIds;
    }
}
