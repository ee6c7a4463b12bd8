/*
 * Search criteria by name and by vehicle id, each set on its own. An unset one stays null, so a
 * request may carry either, both or neither.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class SearchDriverRequest extends BaseRequestBean {
    private String name;
    private String vehicleId;
    public void setName(String name) { this.name = name; }
    public void setVehicleId(String vehicleId) { this.vehicleId = vehicleId; }
}
