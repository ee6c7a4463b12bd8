/*
 * Holds a status, a platform_id and an int vehicleId, all set by the constructor. Only status can
 * be replaced afterwards, through setStatus; platform_id and vehicleId stay as constructed and are
 * read through getters.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AngentVehicleStatusRequest extends BaseRequestBean {

    private String status;
    private String platform_id;
    private int vehicleId;

    public AngentVehicleStatusRequest(String status, String platform_id, int vehicleId) {
        this.status = status;
        this.platform_id = platform_id;
        this.vehicleId = vehicleId;
    }

    public String getStatus() {
        return status;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
