/*
 * Holds a list of DataBean records, made Parcelable by writing each one as a single Gson JSON
 * string and parsing it back in CREATOR. Four fields have setters: price, listRank, fromChannel
 * and docuPriList. These are the only values code can change on a parsed record, and writeToParcel
 * carries whatever they hold at that moment.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

public class ResoureDetailRespose extends BaseResposeBean {
    /**
     * Null until deserialization fills it, so check it before iterating.
     */
    private List<ResoureDetailRespose.DataBean> data;
    public List<ResoureDetailRespose.DataBean> getData() { return data; }

    public static class DataBean implements Parcelable {
        /**
         * Coordinates are primitive doubles that read as 0.0 when the response lacks them, so a
         * 0.0 pair cannot be told apart from a missing location.
         */
        private double destinationLat;
        private double destinationLng;
        private double departureLat;
        private double departureLng;
        private String endPlate;
        private String startPlate;
        private String billSender;
        /**
         * A primitive int that is 0 when absent. priPublishId further down is a separate String
         * and is not derived from this.
         */
        private int publishId;
        private String fromType;
        private String goodTypeDesc;
        private String prodDesc;
        private String detachable;
        private String price;
        private String singleCarWeight;
        private String ifHidePrice;
        private String weight;
        private String amount;
        private String pickupDate;
        private String takeDeliveryDate;
        private String initWeight;
        private String saleweight;
        private String saleWeightPer;
        private String remark;
        private String getOrderPlate;
        private String estimateKM;
        private String qbType;
        private String ifQuote;
        private String docuType;
        private String docuPriSec;
        private String jsType;
        private String oilFlag;
        /**
         * oilFlag, oilRatio and oilAmount are all Strings. Callers parse oilRatio and oilAmount
         * before arithmetic, and this class enforces no relation between them.
         */
        private String oilRatio;
        private String oilAmount;
        private String vehicleNum;
        private double getOrderAddressLat;
        private double getOrderAddressLng;
        private String billSenderMobile;
        private String companyName;
        private String qty;
        private String listRank;
        private String fromChannel;
        private String robbing;
        private String startPlateSimplify;
        private String endPlateSimplify;
        private String appointTeamType;
        private String combinedNumber;
        /**
         * Nested records of this class, each of which can carry its own list again. Gson writes
         * and reads the whole tree inside the one parcel string.
         */
        private List<ResoureDetailRespose.DataBean> docuPriList;
        /**
         * The sec-prefixed fields are plain Strings stored next to their unprefixed counterparts.
         * Nothing in this class copies one to the other or checks them against each other.
         */
        private String secStartPc;
        private String secEndPc;
        private String secGoodTypeDesc;
        private String secProdDesc;
        private String secPrice;
        private String secWeight;
        private String secAmount;
        private String priPublishId;
        private String companyId;
        private String goodType;
        public double getDestinationLat() { return destinationLat; }
        public double getDestinationLng() { return destinationLng; }
        public double getDepartureLat() { return departureLat; }
        public double getDepartureLng() { return departureLng; }
        public String getEndPlate() { return endPlate; }
        public String getStartPlate() { return startPlate; }
        public String getBillSender() { return billSender; }
        public int getPublishId() { return publishId; }
        public String getFromType() { return fromType; }
        public String getGoodTypeDesc() { return goodTypeDesc; }
        public String getProdDesc() { return prodDesc; }
        public String getDetachable() { return detachable; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getSingleCarWeight() { return singleCarWeight; }
        public String getIfHidePrice() { return ifHidePrice; }
        public String getWeight() { return weight; }
        public String getAmount() { return amount; }
        public String getPickupDate() { return pickupDate; }
        public String getTakeDeliveryDate() { return takeDeliveryDate; }
        public String getInitWeight() { return initWeight; }
        public String getSaleweight() { return saleweight; }
        public String getSaleWeightPer() { return saleWeightPer; }
        public String getRemark() { return remark; }
        public String getGetOrderPlate() { return getOrderPlate; }
        public String getEstimateKM() { return estimateKM; }
        public String getQbType() { return qbType; }
        public String getIfQuote() { return ifQuote; }
        public String getDocuType() { return docuType; }
        public String getDocuPriSec() { return docuPriSec; }
        public String getJsType() { return jsType; }
        public String getOilFlag() { return oilFlag; }
        public String getOilRatio() { return oilRatio; }
        public String getOilAmount() { return oilAmount; }
        public String getVehicleNum() { return vehicleNum; }
        public double getGetOrderAddressLat() { return getOrderAddressLat; }
        public double getGetOrderAddressLng() { return getOrderAddressLng; }
        public String getBillSenderMobile() { return billSenderMobile; }
        public String getCompanyName() { return companyName; }
        public String getQty() { return qty; }
        public String getListRank() { return listRank; }
        /**
         * listRank and fromChannel have setters, so code can set them on a parsed record. Because
         * writeToParcel serializes current values, the new values survive a parcel round trip.
         */
        public void setListRank(String listRank) { this.listRank = listRank; }
        public String getFromChannel() { return fromChannel; }
        public void setFromChannel(String fromChannel) { this.fromChannel = fromChannel; }
        public String getRobbing() { return robbing; }
        public String getStartPlateSimplify() { return startPlateSimplify; }
        public String getEndPlateSimplify() { return endPlateSimplify; }
        public String getAppointTeamType() { return appointTeamType; }
        public String getCombinedNumber() { return combinedNumber; }
        public List<ResoureDetailRespose.DataBean> getDocuPriList() { return docuPriList; }
        public String getSecStartPc() { return secStartPc; }
        public String getSecEndPc() { return secEndPc; }
        public String getSecGoodTypeDesc() { return secGoodTypeDesc; }
        public String getSecProdDesc() { return secProdDesc; }
        public String getSecPrice() { return secPrice; }
        public String getSecWeight() { return secWeight; }
        public String getSecAmount() { return secAmount; }
        public String getPriPublishId() { return priPublishId; }
        public String getCompanyId() { return companyId; }
        public String getGoodType() { return goodType; }
        /**
         * Discards any earlier list and stores a new one holding only docuPri. For example, after
         * setDocuPriList(x) the list has size 1 and its only element is x.
         */
        public void setDocuPriList(DataBean docuPri) { docuPriList = new ArrayList<>(); docuPriList.add(docuPri); }
        /**
         * Returns 0 because the parcel content is a plain string with no file descriptors.
         */
        public int describeContents() { return 0; }
        /**
         * Uses a default Gson, which omits null fields and skips static fields such as CREATOR, so
         * the string holds only the instance values set at this point.
         */
        public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            // Reads back the one string written by writeToParcel. A field absent from that JSON
            // stays null, 0 or 0.0 in the new instance.
            public DataBean createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), DataBean.class); }
            public DataBean[] newArray(int size) { return new DataBean[size]; }
        };
    }
}
