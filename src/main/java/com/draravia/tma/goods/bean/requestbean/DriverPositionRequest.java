/*
 * Holds one driverId string fixed at construction, with no accessors.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DriverPositionRequest extends BaseRequestBean {

    private String driverId;

    public DriverPositionRequest(String driverId) {
        this.driverId = driverId;
    }
}
