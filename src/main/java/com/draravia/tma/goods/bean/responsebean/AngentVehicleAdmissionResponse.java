/*
 * Response for a vehicle admission, holding one DataBean with the vehicle's type, plate number,
 * tonnage, ids, contact, platform and status. Every field is a String, including the ids and
 * tonnage, so any numeric use needs the caller to parse. Any field never set reads null.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * 运营平台后台-入驻车辆-响应对象
 */
public class AngentVehicleAdmissionResponse extends BaseResposeBean {
    /**
     * Null until setData is called, so callers must check it before reading vehicle details.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String vehicleType;
        private String contactName;
        private String vehicleNum;
        private String tonnage;
        /**
         * seq_id and user_id keep underscore names, and so do their accessors (getSeq_id,
         * getUser_id), unlike the camelCase fields around them.
         */
        private String seq_id;
        private String vehicleId;
        /**
         * The getter and setter spell this name exactly as the field does. Renaming any one of the
         * three changes the property name that anything bound to it relies on.
         */
        private String contactMoblie;
        private String platformId;
        /**
         * Stored as text. This class defines no set of allowed status values and does not check
         * the input.
         */
        private String status;
        private String user_id;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

        public void setVehicleNum(String vehicleNum) {
            this.vehicleNum = vehicleNum;
        }

        public String getTonnage() {
            return tonnage;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public String getSeq_id() {
            return seq_id;
        }

        public void setSeq_id(String seq_id) {
            this.seq_id = seq_id;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getContactMoblie() {
            return contactMoblie;
        }

        public void setContactMoblie(String contactMoblie) {
            this.contactMoblie = contactMoblie;
        }

        public String getPlatformId() {
            return platformId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
