/*
 * Carries a user id plus one nested record of vehicle details. Each is built whole through a
 * constructor and can then be read or replaced field by field through plain getters and setters.
 * The outer object keeps a reference to the nested VehicleDetailsBean rather than its own copies,
 * so a later setter call on that bean shows through the outer object. Neither class has a
 * no-argument constructor, so every instance starts with all values supplied by the caller, and
 * any of them may be null since nothing checks them.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CompleteInfo4Request  extends BaseRequestBean {
    private String userId;
    //车辆信息
    private VehicleDetailsBean vehicleDetails;

    /**
     * Stores both arguments as given; a null vehicleDetails is accepted and is simply returned by
     * the getter later.
     */
    public CompleteInfo4Request(String userId, VehicleDetailsBean vehicleDetails) {
        this.userId = userId;
        this.vehicleDetails = vehicleDetails;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public VehicleDetailsBean getVehicleDetails() {
        return vehicleDetails;
    }

    public void setVehicleDetails(VehicleDetailsBean vehicleDetails) {
        this.vehicleDetails = vehicleDetails;
    }

    /**
     * Every field is a String, including ones whose names suggest numbers such as tonnage, meter
     * and carAxle, so no parsing, range check or unit conversion happens here and callers must
     * format these values themselves.
     */
    public static class VehicleDetailsBean {
        private String  annualDate;
        private String  meter;
        private String  carAxle;
        private String  tonnage;
        private String  contactName;
        private String  contactMobile;
        private String  ifHandCar;
        private String  handCarNum;
        private String  twoWheelerPicRemote;
        private String   viceCcPicRemote;
        private String   totTonnage;
        private String   vehicleCarNumber;

        /**
         * All twelve parameters are Strings, so swapping two arguments still compiles; the order
         * must be annualDate, meter, carAxle, tonnage, contactName, contactMobile, ifHandCar,
         * handCarNum, twoWheelerPicRemote, viceCcPicRemote, totTonnage, vehicleCarNumber.
         */
        public VehicleDetailsBean(String annualDate, String meter, String carAxle, String tonnage, String contactName, String contactMobile, String ifHandCar, String handCarNum, String twoWheelerPicRemote, String viceCcPicRemote, String totTonnage, String vehicleCarNumber) {
            this.annualDate = annualDate;
            this.meter = meter;
            this.carAxle = carAxle;
            this.tonnage = tonnage;
            this.contactName = contactName;
            this.contactMobile = contactMobile;
            this.ifHandCar = ifHandCar;
            this.handCarNum = handCarNum;
            this.twoWheelerPicRemote = twoWheelerPicRemote;
            this.viceCcPicRemote = viceCcPicRemote;
            this.totTonnage = totTonnage;
            this.vehicleCarNumber = vehicleCarNumber;
        }

        /**
         * The accessors for totTonnage and vehicleCarNumber sit ahead of the rest but behave the
         * same way, overwriting or returning the stored reference.
         */
        public void setTotTonnage(String totTonnage) {
            this.totTonnage = totTonnage;
        }

        public void setVehicleCarNumber(String vehicleCarNumber) {
            this.vehicleCarNumber = vehicleCarNumber;
        }

        public String getTotTonnage() {
            return totTonnage;
        }

        public String getVehicleCarNumber() {
            return vehicleCarNumber;
        }

        public String getAnnualDate() {
            return annualDate;
        }

        public void setAnnualDate(String annualDate) {
            this.annualDate = annualDate;
        }

        public String getMeter() {
            return meter;
        }

        public void setMeter(String meter) {
            this.meter = meter;
        }

        public String getCarAxle() {
            return carAxle;
        }

        public void setCarAxle(String carAxle) {
            this.carAxle = carAxle;
        }

        public String getTonnage() {
            return tonnage;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getIfHandCar() {
            return ifHandCar;
        }

        public void setIfHandCar(String ifHandCar) {
            this.ifHandCar = ifHandCar;
        }

        public String getHandCarNum() {
            return handCarNum;
        }

        public void setHandCarNum(String handCarNum) {
            this.handCarNum = handCarNum;
        }

        public String getTwoWheelerPicRemote() {
            return twoWheelerPicRemote;
        }

        public void setTwoWheelerPicRemote(String twoWheelerPicRemote) {
            this.twoWheelerPicRemote = twoWheelerPicRemote;
        }

        public String getViceCcPicRemote() {
            return viceCcPicRemote;
        }

        public void setViceCcPicRemote(String viceCcPicRemote) {
            this.viceCcPicRemote = viceCcPicRemote;
        }
    }
}
