/*
 * Carries a driver id and an agmFlag value, both Strings with plain accessors; the class has only
 * the default constructor, so both start null until set.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class FaQiQianYueRequest extends BaseRequestBean{
    private String driverId;
    private String agmFlag;

    public String getAgmFlag() {
        return agmFlag;
    }

    public void setAgmFlag(String agmFlag) {
        this.agmFlag = agmFlag;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
