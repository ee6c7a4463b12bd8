/*
 * Holds a response whose data is a list of DataBean records, each made Parcelable through a Gson
 * JSON round trip. writeToParcel writes a record as one string, and CREATOR parses that string
 * back into a new DataBean. A record can hold other records of the same type in docuPriList, and
 * Gson serializes them recursively inside that same string. Only price and docuPriList can be
 * changed after parsing.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

public class ResoureAgentDetailRespose extends BaseResposeBean {
    /**
     * Null until deserialization sets it, so check it before iterating.
     */
    private List<ResoureAgentDetailRespose.DataBean> data;
    public List<ResoureAgentDetailRespose.DataBean> getData() { return data; }

    public static class DataBean implements Parcelable {
        private String billSender;
        private String prodDesc;
        private String goodTypeDesc;
        private String ifHidePrice;
        private String price;
        private String amount;
        /**
         * publishId is a primitive int that reads 0 when absent, while priPublishId is a String
         * that can be null. The two are stored separately and nothing here relates them.
         */
        private int publishId;
        private String startPlateSimplify;
        private String startPlate;
        private String endPlateSimplify;
        private String endPlate;
        private String detachable;
        private String singleCarWeight;
        private String weight;
        private String billSenderMobile;
        private String docuType;
        private String docuPriSec;
        private String appointTeamType;
        private String robDeliveryType;
        /**
         * The only boxed number among these fields. It is null when absent, and unboxing it then
         * throws NullPointerException.
         */
        private Double singleCarPrice;
        private String saleWeightPer;
        private String combinedNumber;
        /**
         * Nested records of this same class. Each nested record can carry its own docuPriList, and
         * Gson writes the whole tree into the parcel string.
         */
        private List<ResoureAgentDetailRespose.DataBean> docuPriList;
        private String qbType;
        private String ifQuote;
        private String remark;
        private String curPrice;
        /**
         * A long that reads 0 when absent. It is stored and returned as parsed, and nothing here
         * changes it over time.
         */
        private long remainingTime;
        private String fromTypeCode;
        private String companyId;
        private String goodType;
        private String priPublishId;
        private String qty;
        private String companyName;
        /**
         * Three coordinate pairs as primitive doubles; an absent value reads as 0.0, not null.
         */
        private double getOrderAddressLat;
        private double getOrderAddressLng;
        private double departureLat;
        private double departureLng;
        private double destinationLat;
        private double destinationLng;
        private String estimateKM;
        private String getOrderPlate;
        private String fromType;
        private String pickupDate;
        private String takeDeliveryDate;
        private String initWeight;
        private String saleweight;
        public String getBillSender() { return billSender; }
        public String getProdDesc() { return prodDesc; }
        public String getGoodTypeDesc() { return goodTypeDesc; }
        public String getIfHidePrice() { return ifHidePrice; }
        public String getPrice() { return price; }
        /**
         * One of two setters in this class, so price can be replaced after parsing. A later
         * writeToParcel carries the new value.
         */
        public void setPrice(String price) { this.price = price; }
        public String getAmount() { return amount; }
        public int getPublishId() { return publishId; }
        public String getStartPlateSimplify() { return startPlateSimplify; }
        public String getStartPlate() { return startPlate; }
        public String getEndPlateSimplify() { return endPlateSimplify; }
        public String getEndPlate() { return endPlate; }
        public String getDetachable() { return detachable; }
        public String getSingleCarWeight() { return singleCarWeight; }
        public String getWeight() { return weight; }
        public String getBillSenderMobile() { return billSenderMobile; }
        public String getDocuType() { return docuType; }
        public String getDocuPriSec() { return docuPriSec; }
        public String getAppointTeamType() { return appointTeamType; }
        public String getRobDeliveryType() { return robDeliveryType; }
        public Double getSingleCarPrice() { return singleCarPrice; }
        public String getSaleWeightPer() { return saleWeightPer; }
        public String getCombinedNumber() { return combinedNumber; }
        public List<ResoureAgentDetailRespose.DataBean> getDocuPriList() { return docuPriList; }
        public String getQbType() { return qbType; }
        public String getIfQuote() { return ifQuote; }
        public String getRemark() { return remark; }
        public String getCurPrice() { return curPrice; }
        public long getRemainingTime() { return remainingTime; }
        public String getFromTypeCode() { return fromTypeCode; }
        public String getCompanyId() { return companyId; }
        public String getGoodType() { return goodType; }
        public String getPriPublishId() { return priPublishId; }
        public String getQty() { return qty; }
        public String getCompanyName() { return companyName; }
        public double getGetOrderAddressLat() { return getOrderAddressLat; }
        public double getGetOrderAddressLng() { return getOrderAddressLng; }
        public double getDepartureLat() { return departureLat; }
        public double getDepartureLng() { return departureLng; }
        public double getDestinationLat() { return destinationLat; }
        public double getDestinationLng() { return destinationLng; }
        public String getEstimateKM() { return estimateKM; }
        public String getGetOrderPlate() { return getOrderPlate; }
        public String getFromType() { return fromType; }
        public String getPickupDate() { return pickupDate; }
        public String getTakeDeliveryDate() { return takeDeliveryDate; }
        public String getInitWeight() { return initWeight; }
        public String getSaleweight() { return saleweight; }
        /**
         * Replaces any existing list with a new list holding only docuPri. For example,
         * setDocuPriList(a) followed by setDocuPriList(b) leaves a list of size 1 containing b.
         */
        public void setDocuPriList(DataBean docuPri) { docuPriList = new ArrayList<>(); docuPriList.add(docuPri); }
        /**
         * Returns 0 because the parcel holds only a string and no file descriptors.
         */
        public int describeContents() { return 0; }
        /**
         * Serializes the current field values with a default Gson, which leaves out null fields
         * and the static CREATOR. The JSON is then written as one string.
         */
        public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            // Reads the single string written by writeToParcel and lets Gson build a new DataBean.
            // Fields missing from the JSON stay null or zero.
            public DataBean createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), DataBean.class); }
            public DataBean[] newArray(int size) { return new DataBean[size]; }
        };
    }
}
