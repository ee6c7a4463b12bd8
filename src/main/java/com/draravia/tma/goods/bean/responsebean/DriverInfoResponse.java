/*
 * Carries a single DataBean of profile values, all Strings, filled by deserialization and read
 * through getters. There are no setters, so values change only when a new response is parsed.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class DriverInfoResponse extends BaseResposeBean {
    /**
     * Null until deserialization sets it, so callers null-check before reading any profile value.
     */
    private DriverInfoResponse.DataBean data;
    public DriverInfoResponse.DataBean getData() { return data; }

    /**
     * A plain string holder. The fields declared together on one line have no getters, so Java
     * code cannot read them directly and they are reachable only by reflection or serialization,
     * which treats them like the other fields.
     */
    public static class DataBean {
        private String auditStatus;
        private String idFontPicCheck;
        private String idBackPicCheck;
        private String driverLicenceCheck;
        private String occupPicCheck;
        private String signaturePicLocal;
        private String ifTransport;
        private String name;
        private String phone;
        private String driverStatus;
        private String vehicleStatus;
        private String ifPassword;
        private String companyNema;
        /** Read by MyInfoActivity only through the JSON of this bean (a map by these names). */
        private String idFontPicLocal, idBackPicLocal, driverLicenceLocal, occupPicLocal, avatarPicLocal, address, idNum, assertStatus,
                sex, national, birthDay, cardAddress, issueauthority, validity, occupNum;
        public String getAuditStatus() { return auditStatus; }
        public String getIdFontPicCheck() { return idFontPicCheck; }
        public String getIdBackPicCheck() { return idBackPicCheck; }
        public String getDriverLicenceCheck() { return driverLicenceCheck; }
        public String getOccupPicCheck() { return occupPicCheck; }
        public String getSignaturePicLocal() { return signaturePicLocal; }
        public String getIfTransport() { return ifTransport; }
        public String getName() { return name; }
        public String getPhone() { return phone; }
        public String getDriverStatus() { return driverStatus; }
        public String getVehicleStatus() { return vehicleStatus; }
        public String getIfPassword() { return ifPassword; }
        public String getCompanyNema() { return companyNema; }
    }
}
