/*
 * Holds one vehicle string, which is null until setVehicle is called; the class has no getter.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class SearchTruckNumRequest extends BaseRequestBean {
    private String vehicle;
    public void setVehicle(String vehicle) { this.vehicle = vehicle; }
}
