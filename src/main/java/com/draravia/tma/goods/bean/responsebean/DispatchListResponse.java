/*
 * Holds a response whose data is a list of DataBean records, each a flat set of strings, numbers,
 * coordinates and a picture list. The record fields have no setters, so they are filled by the
 * deserializer and then read through getters. After parsing, only tabIndex and the picture fields
 * can be changed. DataBean and PicListBean both implement Serializable, so a whole record, picture
 * list included, can go through Java serialization.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class DispatchListResponse extends BaseResposeBean {
    /**
     * Stays null unless the deserializer sets it, and no default list is created here, so callers
     * must null-check before iterating.
     */
    private List<DispatchListResponse.DataBean> data;
    public List<DispatchListResponse.DataBean> getData() { return data; }

    /**
     * One record of the list. Implementing Serializable lets Java serialization write it, for
     * example as a Bundle extra. With no serialVersionUID declared, the runtime derives one from
     * the class shape, so adding or removing a field changes it and older serialized copies no
     * longer read back.
     */
    public static class DataBean implements Serializable {
        private String statusDis;
        private String startPlateSimplify;
        private String startPlate;
        private String endPlateSimplify;
        private String endPlate;
        private String prodDesc;
        private String goodTypeDesc;
        /**
         * weight, price and amount are boxed Doubles, so they stay null when the value is absent.
         * Unboxing a null one throws NullPointerException, so check before doing arithmetic.
         */
        private Double weight;
        private Double price;
        private Double amount;
        private String docuSource;
        private String fromTypeName;
        /**
         * Primitive ints such as deliveryId default to 0 when the value is absent, so 0 cannot be
         * told apart from a missing id.
         */
        private int deliveryId;
        private String signStatus;
        private String endDate;
        private String pickupDate;
        private String settleStatus;
        private String payStatusDesc;
        private String ifUploadReceiptFlag;
        private String ifBrokerPeopleTollFlag;
        private String status;
        private String firstRejectReason;
        /**
         * Unlike weight, these two weights are Strings. Callers must parse them before any
         * arithmetic and handle text that is not a number.
         */
        private String truckLoadingWeight;
        private String takeDeliveryWeight;
        private int transId;
        private String fromType;
        private int publishId;
        private int vehicleId;
        private int driverId;
        private String qrCode;
        private String getOrderPlate;
        private String takeDeliveryDate;
        private String nowTime;
        private String createDate;
        private String billTime;
        private String deliveryTime;
        private String finishTime;
        private String billSender;
        private String billTaker;
        private String sender;
        private String receiver;
        private String dependNum;
        private String remark;
        private String stevedoreName;
        private String stevedoreMobile;
        private String billSenderMobile;
        private String billTakerMobile;
        private String senderMobile;
        private String receiverMobile;
        private String fromTypeCode;
        private String ifShowDialog;
        private String ifRequired;
        /**
         * The element type must itself be Serializable, which PicListBean is. Otherwise
         * serializing a record with a non-empty list would fail with NotSerializableException.
         */
        private List<DispatchListResponse.DataBean.PicListBean> picList;
        /**
         * The three coordinate pairs are primitive doubles, so an absent value reads as 0.0 rather
         * than null. A stored pair of 0.0, 0.0 therefore looks the same as a pair that was never
         * sent.
         */
        private double departureLat;
        private double departureLng;
        private double destinationLat;
        private double destinationLng;
        private double getOrderAddressLat;
        private double getOrderAddressLng;
        private String endPlateProvince;
        private String endPlateCity;
        private String endPlateCountry;
        private String startPlateProvince;
        private String startPlateCity;
        private String startPlateCountry;
        /**
         * This is the only field of the record with a setter, so a caller can tag a record after
         * parsing. Like the other non-transient fields, it is written by Java serialization.
         */
        private int tabIndex;
        public String getStatusDis() { return statusDis; }
        public String getStartPlateSimplify() { return startPlateSimplify; }
        public String getStartPlate() { return startPlate; }
        public String getEndPlateSimplify() { return endPlateSimplify; }
        public String getEndPlate() { return endPlate; }
        public String getProdDesc() { return prodDesc; }
        public String getGoodTypeDesc() { return goodTypeDesc; }
        public Double getWeight() { return weight; }
        public Double getPrice() { return price; }
        public Double getAmount() { return amount; }
        public String getDocuSource() { return docuSource; }
        public String getFromTypeName() { return fromTypeName; }
        public int getDeliveryId() { return deliveryId; }
        public String getSignStatus() { return signStatus; }
        public String getEndDate() { return endDate; }
        public String getPickupDate() { return pickupDate; }
        public String getSettleStatus() { return settleStatus; }
        public String getPayStatusDesc() { return payStatusDesc; }
        public String getIfUploadReceiptFlag() { return ifUploadReceiptFlag; }
        public String getIfBrokerPeopleTollFlag() { return ifBrokerPeopleTollFlag; }
        public String getStatus() { return status; }
        public String getFirstRejectReason() { return firstRejectReason; }
        public String getTruckLoadingWeight() { return truckLoadingWeight; }
        public String getTakeDeliveryWeight() { return takeDeliveryWeight; }
        public int getTransId() { return transId; }
        public String getFromType() { return fromType; }
        public int getPublishId() { return publishId; }
        public int getVehicleId() { return vehicleId; }
        public int getDriverId() { return driverId; }
        public String getQrCode() { return qrCode; }
        public String getGetOrderPlate() { return getOrderPlate; }
        public String getTakeDeliveryDate() { return takeDeliveryDate; }
        public String getNowTime() { return nowTime; }
        public String getCreateDate() { return createDate; }
        public String getBillTime() { return billTime; }
        public String getDeliveryTime() { return deliveryTime; }
        public String getFinishTime() { return finishTime; }
        public String getBillSender() { return billSender; }
        public String getBillTaker() { return billTaker; }
        public String getSender() { return sender; }
        public String getReceiver() { return receiver; }
        public String getDependNum() { return dependNum; }
        public String getRemark() { return remark; }
        public String getStevedoreName() { return stevedoreName; }
        public String getStevedoreMobile() { return stevedoreMobile; }
        public String getBillSenderMobile() { return billSenderMobile; }
        public String getBillTakerMobile() { return billTakerMobile; }
        public String getSenderMobile() { return senderMobile; }
        public String getReceiverMobile() { return receiverMobile; }
        public String getFromTypeCode() { return fromTypeCode; }
        public String getIfShowDialog() { return ifShowDialog; }
        public String getIfRequired() { return ifRequired; }
        public List<DispatchListResponse.DataBean.PicListBean> getPicList() { return picList; }
        public double getDepartureLat() { return departureLat; }
        public double getDepartureLng() { return departureLng; }
        public double getDestinationLat() { return destinationLat; }
        public double getDestinationLng() { return destinationLng; }
        public double getGetOrderAddressLat() { return getOrderAddressLat; }
        public double getGetOrderAddressLng() { return getOrderAddressLng; }
        public String getEndPlateProvince() { return endPlateProvince; }
        public String getEndPlateCity() { return endPlateCity; }
        public String getEndPlateCountry() { return endPlateCountry; }
        public String getStartPlateProvince() { return startPlateProvince; }
        public String getStartPlateCity() { return startPlateCity; }
        public String getStartPlateCountry() { return startPlateCountry; }
        public int getTabIndex() { return tabIndex; }
        public void setTabIndex(int tabIndex) { this.tabIndex = tabIndex; }

        /**
         * One attached picture entry. It has setters for both fields, so entries can be built or
         * edited in code as well as parsed.
         */
        public static class PicListBean implements Serializable {
            private String picUrl;
            private String deliveryPicId;
            public String getPicUrl() { return picUrl; }
            public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
            public String getDeliveryPicId() { return deliveryPicId; }
            public void setDeliveryPicId(String deliveryPicId) { this.deliveryPicId = deliveryPicId; }
        }
    }
}
