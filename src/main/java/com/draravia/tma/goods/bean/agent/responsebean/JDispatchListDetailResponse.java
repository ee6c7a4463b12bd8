/*
 * Response holding a list of detailed dispatch records. Each record is a DataBean with route,
 * parties, driver, two sets of bank details, toll values, timing, coordinates and a list of
 * PicListBean pictures. DataBean and PicListBean implement Serializable, so a record and its
 * pictures can be written as one object graph. Apart from setPicList and the picture setters,
 * everything is read through getters.
 */
package com.draravia.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class JDispatchListDetailResponse extends BaseResposeBean {
    private List<JDispatchListDetailResponse.DataBean> data;
    public List<JDispatchListDetailResponse.DataBean> getData() { return data; }

    /**
     * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape.
     * Adding or removing a field makes earlier serialized forms unreadable.
     */
    public static class DataBean implements Serializable {
        private String fromType;
        private String deliveryId;
        /**
         * publishId and transId are ints while deliveryId is a String. An int that was never
         * filled reads as 0, which cannot be told apart from a real 0.
         */
        private int publishId;
        private int transId;
        private String prodDesc;
        private String goodTypeDesc;
        private String statusDis;
        private String weight;
        private String price;
        private String amount;
        private String getOrderPlate;
        private String startPlate;
        private String endPlate;
        /**
         * billTime, deliveryTime and finishTime are unparsed Strings. Comparing them as text
         * orders them correctly only if all share one fixed-width format; otherwise the reader
         * must parse them first.
         */
        private String billTime;
        private String deliveryTime;
        private String finishTime;
        private String brokerPeopleTollType;
        private String brokerPeopleTollRatio;
        private String brokerPeopleTollAmount;
        private String billSender;
        private String billSenderMobile;
        private String billTaker;
        private String billTakerMobile;
        private String sender;
        private String senderMobile;
        private String receiver;
        private String receiverMobile;
        private String vehicleNum;
        private String driverName;
        private String dependNum;
        private String settleStatus;
        private String status;
        private String ifSpecial;
        private String remark;
        /**
         * Two bank sets sit side by side: the rece-prefixed name, number and owner, and the plain
         * name, number and owner, each read through its own getter.
         */
        private String receBankName;
        private String receBankNum;
        private String receBankOwner;
        private String bankName;
        private String bankNum;
        private String bankOwner;
        private String fromTypeCode;
        private String payStatusDesc;
        private String ifUploadReceiptFlag;
        private String driverPhoneNo;
        /**
         * Serializing a DataBean also serializes this list, so the concrete list and every element
         * must be serializable. PicListBean is, and the list type chosen by whoever sets the field
         * must be too.
         */
        private List<JDispatchListDetailResponse.DataBean.PicListBean> picList;
        /**
         * Coordinates default to 0.0 when not filled, so a missing point reads as latitude 0.0,
         * longitude 0.0 and looks like a real location. Callers need another signal to tell the
         * two apart.
         */
        private double departureLat;
        private double departureLng;
        private double destinationLat;
        private double destinationLng;
        private double getOrderAddressLat;
        private double getOrderAddressLng;
        private String estimateKM;
        private String qrCode;
        public String getEstimateKM() { return estimateKM; }
        public String getQrCode() { return qrCode; }
        public String getFromType() { return fromType; }
        public String getDeliveryId() { return deliveryId; }
        public int getPublishId() { return publishId; }
        public int getTransId() { return transId; }
        public String getProdDesc() { return prodDesc; }
        public String getGoodTypeDesc() { return goodTypeDesc; }
        public String getStatusDis() { return statusDis; }
        public String getWeight() { return weight; }
        public String getPrice() { return price; }
        public String getAmount() { return amount; }
        public String getGetOrderPlate() { return getOrderPlate; }
        public String getStartPlate() { return startPlate; }
        public String getEndPlate() { return endPlate; }
        public String getBillTime() { return billTime; }
        public String getDeliveryTime() { return deliveryTime; }
        public String getFinishTime() { return finishTime; }
        public String getBrokerPeopleTollType() { return brokerPeopleTollType; }
        public String getBrokerPeopleTollRatio() { return brokerPeopleTollRatio; }
        public String getBrokerPeopleTollAmount() { return brokerPeopleTollAmount; }
        public String getBillSender() { return billSender; }
        public String getBillSenderMobile() { return billSenderMobile; }
        public String getBillTaker() { return billTaker; }
        public String getBillTakerMobile() { return billTakerMobile; }
        public String getSender() { return sender; }
        public String getSenderMobile() { return senderMobile; }
        public String getReceiver() { return receiver; }
        public String getReceiverMobile() { return receiverMobile; }
        public String getVehicleNum() { return vehicleNum; }
        public String getDriverName() { return driverName; }
        public String getDependNum() { return dependNum; }
        public String getSettleStatus() { return settleStatus; }
        public String getStatus() { return status; }
        public String getIfSpecial() { return ifSpecial; }
        public String getRemark() { return remark; }
        public String getReceBankName() { return receBankName; }
        public String getReceBankNum() { return receBankNum; }
        public String getReceBankOwner() { return receBankOwner; }
        public String getBankName() { return bankName; }
        public String getBankNum() { return bankNum; }
        public String getBankOwner() { return bankOwner; }
        public String getFromTypeCode() { return fromTypeCode; }
        public String getPayStatusDesc() { return payStatusDesc; }
        public String getIfUploadReceiptFlag() { return ifUploadReceiptFlag; }
        public String getDriverPhoneNo() { return driverPhoneNo; }
        public List<JDispatchListDetailResponse.DataBean.PicListBean> getPicList() { return picList; }
        /**
         * This is the only setter on DataBean. It stores the given list reference, so later edits
         * to that list show up here, and passing null clears the pictures.
         */
        public void setPicList(List<JDispatchListDetailResponse.DataBean.PicListBean> picList) { this.picList = picList; }
        public double getDepartureLat() { return departureLat; }
        public double getDepartureLng() { return departureLng; }
        public double getDestinationLat() { return destinationLat; }
        public double getDestinationLng() { return destinationLng; }
        public double getGetOrderAddressLat() { return getOrderAddressLat; }
        public double getGetOrderAddressLng() { return getOrderAddressLng; }

        /**
         * Serializable picture entry with a URL and two ids. deliveryIdX can be set but has no
         * getter, so within these classes it is only written.
         */
        public static class PicListBean implements Serializable {
            private String picUrl;
            private String deliveryPicId;
            private String deliveryIdX;
            public String getPicUrl() { return picUrl; }
            public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
            public String getDeliveryPicId() { return deliveryPicId; }
            public void setDeliveryPicId(String deliveryPicId) { this.deliveryPicId = deliveryPicId; }
            public void setDeliveryIdX(String deliveryIdX) { this.deliveryIdX = deliveryIdX; }
        }
    }
}
