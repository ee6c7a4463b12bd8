/*
 * Holds five string fields with no accessors, so a constructor choice fixes which ones are filled.
 * Each constructor sets a different subset and leaves the rest null; for example, the one-argument
 * form fills only value_input.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentVehicleAdmissionRequest extends BaseRequestBean {

    private String value_input;
    private String company_id;
    private String vehicleId;
    private String user_id;
    private String serialNumber;

    public AgentVehicleAdmissionRequest() {
    }

    public AgentVehicleAdmissionRequest(String value_input) {
        this.value_input = value_input;
    }

    /**
     * Sets the ids only; value_input and serialNumber stay null.
     */
    public AgentVehicleAdmissionRequest(String company_id, String vehicleId, String user_id) {
        this.company_id = company_id;
        this.vehicleId = vehicleId;
        this.user_id = user_id;
    }

    /**
     * Same as the three-argument form plus serialNumber; value_input stays null.
     */
    public AgentVehicleAdmissionRequest(String company_id, String vehicleId, String user_id, String serialNumber) {
        this.company_id = company_id;
        this.vehicleId = vehicleId;
        this.user_id = user_id;
        this.serialNumber = serialNumber;
    }
}
