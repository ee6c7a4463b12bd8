/*
 * Holds a list of vehicle entries, each with six strings such as vehicleNo, tonnage and
 * vehicleType, read through getData and the entry getters.
 */
package com.draravia.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.util.List;

public class TransportTruckChooseResponse extends BaseResposeBean {
    /**
     * There are no setters and no constructor that takes values, so the list and all entry fields
     * stay null unless something writes them directly. getData returns this list itself, not a
     * copy.
     */
    private List<TransportTruckChooseResponse.DataBean> data;
    public List<TransportTruckChooseResponse.DataBean> getData() { return data; }

    public static class DataBean {
        private String vehicleNo;
        private String isFreeCode;
        private String tonnage;
        private String vehicleNum;
        private String vehicleType;
        private String vehicleId;
        public String getVehicleNo() { return vehicleNo; }
        public String getIsFreeCode() { return isFreeCode; }
        public String getTonnage() { return tonnage; }
        public String getVehicleNum() { return vehicleNum; }
        public String getVehicleType() { return vehicleType; }
        public String getVehicleId() { return vehicleId; }
    }
}
