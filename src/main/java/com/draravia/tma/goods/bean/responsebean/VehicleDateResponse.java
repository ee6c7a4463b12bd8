/*
 * Response bean carrying a list of vehicle records. Every field, including the dates, the audit
 * status and the id, arrives as a string, so any parsing or comparison is left to the caller.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.util.List;

public class VehicleDateResponse extends BaseResposeBean {
    private List<VehicleDateResponse.DataBean> data;
    public List<VehicleDateResponse.DataBean> getData() { return data; }

    public static class DataBean {
        private String createDate;
        private String vehicleNum;
        /**
         * Kept as text, and this bean enforces no date format.
         */
        private String annualDate;
        private String contactName;
        private String id;
        /**
         * A plain string rather than an enum, so this bean does not define the allowed values.
         */
        private String auditStatus;
        public String getCreateDate() { return createDate; }
        public String getVehicleNum() { return vehicleNum; }
        public String getAnnualDate() { return annualDate; }
        public String getContactName() { return contactName; }
        public String getId() { return id; }
        public String getAuditStatus() { return auditStatus; }
    }
}
