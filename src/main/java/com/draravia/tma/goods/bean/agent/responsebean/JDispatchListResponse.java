/*
 * Response holding a list of dispatch summaries. Each is a DataBean with route, goods, price,
 * driver, settlement and status fields and its own list of pictures, all read only through
 * getters.
 */
package com.draravia.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.util.List;

public class JDispatchListResponse extends BaseResposeBean {
    private List<JDispatchListResponse.DataBean> data;
    public List<JDispatchListResponse.DataBean> getData() { return data; }

    public static class DataBean {
        private String startPlateSimplify;
        private String startPlate;
        private String endPlateSimplify;
        private String endPlate;
        private String prodDesc;
        private String goodTypeDesc;
        private String weight;
        private String price;
        private String amount;
        /**
         * deliveryId and transId are ints while publishId is a String, and pickupDate is a long,
         * unlike the String pickupDate in TransportListResponse.DataBean.
         */
        private int deliveryId;
        private String driverName;
        private String vehicleNum;
        private String driverPhoneNo;
        private long pickupDate;
        private String settleStatus;
        private String payStatusDesc;
        private String ifUploadReceiptFlag;
        private String fromTypeCode;
        private String status;
        private int transId;
        private String publishId;
        private String fromType;
        /**
         * The list elements are JDispatchListResponse.PicListBean, a separate class from
         * JDispatchListDetailResponse.DataBean.PicListBean. Pictures cannot be passed between the
         * two without copying each field.
         */
        private List<JDispatchListResponse.PicListBean> picList;
        public String getStartPlateSimplify() { return startPlateSimplify; }
        public String getStartPlate() { return startPlate; }
        public String getEndPlateSimplify() { return endPlateSimplify; }
        public String getEndPlate() { return endPlate; }
        public String getProdDesc() { return prodDesc; }
        public String getGoodTypeDesc() { return goodTypeDesc; }
        public String getWeight() { return weight; }
        public String getPrice() { return price; }
        public String getAmount() { return amount; }
        public int getDeliveryId() { return deliveryId; }
        public String getDriverName() { return driverName; }
        public String getVehicleNum() { return vehicleNum; }
        public String getDriverPhoneNo() { return driverPhoneNo; }
        /**
         * Returns 0 when the value was never filled, which reads the same as a genuine 0.
         */
        public long getPickupDate() { return pickupDate; }
        public String getSettleStatus() { return settleStatus; }
        public String getPayStatusDesc() { return payStatusDesc; }
        public String getIfUploadReceiptFlag() { return ifUploadReceiptFlag; }
        public String getFromTypeCode() { return fromTypeCode; }
        public String getStatus() { return status; }
        public int getTransId() { return transId; }
        public String getPublishId() { return publishId; }
        public String getFromType() { return fromType; }
        public List<JDispatchListResponse.PicListBean> getPicList() { return picList; }
    }

    /**
     * Unlike the detail response's picture class, this one is not Serializable. It exposes
     * deliveryIdX through a getter and has no setters at all.
     */
    public static class PicListBean {
        private String picUrl;
        private String deliveryIdX;
        private String deliveryPicId;
        public String getPicUrl() { return picUrl; }
        public String getDeliveryIdX() { return deliveryIdX; }
        public String getDeliveryPicId() { return deliveryPicId; }
    }
}
