/*
 * Exposes one DataBean about a vehicle. A driver status, seven picture check strings, an int
 * vehicleNoLength and a vehicle type id have getters, while the many fields in the grouped
 * declaration have none.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class CarInfoRespose extends BaseResposeBean {
    private CarInfoRespose.DataBean data;
    public CarInfoRespose.DataBean getData() { return data; }

    public static class DataBean {
        private String driverStatus;
        /**
         * Each of the seven ...PicCheck fields pairs by name with a ...PicLocal field in the
         * grouped list; for example, cardPicCheck pairs with cardPicLocal.
         */
        private String cardPicCheck;
        private String vehiclePicCheck;
        private String gcCardPicCheck;
        private String zcTransPicCheck;
        private String gcTransPicCheck;
        private String hazardousTransportPicCheck;
        private String hazardousVehiclePicCheck;
        /**
         * This is an int, so it reads 0 whenever the data does not fill it.
         */
        private int vehicleNoLength;
        private String vehicleTypeId;
        /** Read by MyCarActivity only through the JSON of this bean (a map by these names). */
        private String cardPicLocal, vehiclePicLocal, gcCardPicLocal, zcTransPicLocal, gcTransPicLocal, hazardousTransportPicLocal,
                hazardousVehiclePicLocal, vehicleNum, carAxle, vehicleType, meter, contactMobile, contactName, tonnage, annualDate,
                vehicleLicenseName, roadTransNo, totTonnage, vehicleCarNumber, ifHandCar, handCarNo, vehicleLicenseCode, vehicleTypeCode,
                stylePicDisplay;
        /**
         * The ten getters cover only the fields declared before the grouped list. None of the
         * twenty-four grouped fields, such as vehicleNum or tonnage, has an accessor in this
         * class.
         */
        public String getDriverStatus() { return driverStatus; }
        public String getCardPicCheck() { return cardPicCheck; }
        public String getVehiclePicCheck() { return vehiclePicCheck; }
        public String getGcCardPicCheck() { return gcCardPicCheck; }
        public String getZcTransPicCheck() { return zcTransPicCheck; }
        public String getGcTransPicCheck() { return gcTransPicCheck; }
        public String getHazardousTransportPicCheck() { return hazardousTransportPicCheck; }
        public String getHazardousVehiclePicCheck() { return hazardousVehiclePicCheck; }
        public int getVehicleNoLength() { return vehicleNoLength; }
        public String getVehicleTypeId() { return vehicleTypeId; }
    }
}
