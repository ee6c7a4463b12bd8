/*
 * Holds a list of vehicle rows, each with contact, identity, type, capacity and status values, and
 * extends BaseResposeBean. The outer class only stores and returns the list. Each DataBean is a
 * flat holder whose getters and setters mirror its field names, upper-case spelling included.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

public class VehicleFormResponse extends BaseResposeBean{


    /**
     * Null until set; getData returns the same list object, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Field names mix upper-case and lower-case styles, and accessor names copy them exactly
         * (getCONTACT_NAME, getV_mobile), so renaming a field means renaming its pair of accessors
         * too.
         */
        private String CONTACT_NAME;
        /**
         * VEHICLE_ID and TONNAGE are int and read 0 when unset; every other field is a String and
         * reads null.
         */
        private int VEHICLE_ID;
        private String PLATFORM_ID;
        /**
         * count is a String, so any arithmetic on it needs parsing by the caller.
         */
        private String count;
        private String VEHICLE_TYPE;
        private String VEHICLE_NUM;
        private int TONNAGE;
        /**
         * STATUS_DESC and status are separate fields; setting one never changes the other.
         */
        private String STATUS_DESC;
        private String v_mobile;
        private String status;
        private String VEHICLE_NO;


        public String getCONTACT_NAME() {
            return CONTACT_NAME;
        }

        public void setCONTACT_NAME(String CONTACT_NAME) {
            this.CONTACT_NAME = CONTACT_NAME;
        }

        public int getVEHICLE_ID() {
            return VEHICLE_ID;
        }

        public void setVEHICLE_ID(int VEHICLE_ID) {
            this.VEHICLE_ID = VEHICLE_ID;
        }

        public String getPLATFORM_ID() {
            return PLATFORM_ID;
        }

        public void setPLATFORM_ID(String PLATFORM_ID) {
            this.PLATFORM_ID = PLATFORM_ID;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getVEHICLE_TYPE() {
            return VEHICLE_TYPE;
        }

        public void setVEHICLE_TYPE(String VEHICLE_TYPE) {
            this.VEHICLE_TYPE = VEHICLE_TYPE;
        }

        public String getVEHICLE_NUM() {
            return VEHICLE_NUM;
        }

        public void setVEHICLE_NUM(String VEHICLE_NUM) {
            this.VEHICLE_NUM = VEHICLE_NUM;
        }

        public int getTONNAGE() {
            return TONNAGE;
        }

        public void setTONNAGE(int TONNAGE) {
            this.TONNAGE = TONNAGE;
        }

        public String getSTATUS_DESC() {
            return STATUS_DESC;
        }

        public void setSTATUS_DESC(String STATUS_DESC) {
            this.STATUS_DESC = STATUS_DESC;
        }

        public String getV_mobile() {
            return v_mobile;
        }

        public void setV_mobile(String v_mobile) {
            this.v_mobile = v_mobile;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getVEHICLE_NO() {
            return VEHICLE_NO;
        }

        public void setVEHICLE_NO(String VEHICLE_NO) {
            this.VEHICLE_NO = VEHICLE_NO;
        }
    }
}
