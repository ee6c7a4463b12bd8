/*
 * Response holding a list of transport records. Each record is a DataBean carrying status, route,
 * goods, weights, prices, broker and broker-people toll values, order parties, and a nested
 * docuPriList of more DataBean records. Unlike the other responses here, most DataBean fields have
 * both a getter and a setter, so a record can be edited in place after it is received. DataBean
 * implements Serializable, so a record with its nested list can be written as one object. A few
 * fields are one-sided: some can only be read, others only written.
 */
package com.draravia.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class TransportListResponse extends BaseResposeBean {
    private List<TransportListResponse.DataBean> data;
    /**
     * Returns the stored list itself, not a copy, so callers that edit elements through their
     * setters change this response's data.
     */
    public List<TransportListResponse.DataBean> getData() { return data; }

    /**
     * Serializable without a declared serialVersionUID, so the JVM computes one from the class
     * shape. Adding, removing or retyping a field makes earlier serialized records fail to read
     * back.
     */
    public static class DataBean implements Serializable {
        private String status_desc;
        private String status;
        private String startPlateSimplify;
        private String startPlate;
        private String endPlateSimplify;
        private String endPlate;
        private String prodDesc;
        private String goodTypeDesc;
        private String initWeight;
        private String price;
        private String initAmount;
        private String transId;
        private String billSender;
        private String billSenderMobile;
        private String robDeliveryType;
        /**
         * check is the one boolean and defaults to false when never set. It is changed through
         * setCheck and read through isCheck, following the bean naming for boolean getters.
         */
        private boolean check;
        /**
         * Records nest: docuPriList holds DataBean records of the same type, and each of them may
         * hold its own list. Java serialization tracks objects already written, so a record that
         * appears twice or lists itself is written once and restored as one shared instance
         * instead of looping.
         */
        private List<TransportListResponse.DataBean> docuPriList;
        private String fromTypeCode;
        /**
         * dispatchStatus sits beside status and status_desc as a separate String. None is derived
         * from another here, so setting one leaves the others unchanged.
         */
        private String dispatchStatus;
        private String weight;
        private String ifSpecial;
        /**
         * showRate and showAmount are held apart from brokerRatio and brokerAmount. Each value is
         * kept as given, so a ratio of "0.1" does not produce an amount.
         */
        private String showRate;
        private String brokerType;
        private String brokerRatio;
        private String brokerAmount;
        private String businessMode;
        /**
         * The broker-people flag and the toll type, ratio and amount mirror the four values
         * DiaoDuDataResponse returns and TransprotDiaoduMoreRequest accepts. Copying them across
         * takes four getter-to-setter calls, because no shared type can be passed whole.
         */
        private String ifBrokerPeopleFlag;
        private String brokerPeopleTollType;
        private String brokerPeopleTollRatio;
        private String brokerPeopleTollAmount;
        /**
         * From here the fields repeat the order record of TransprotDiaoduMoreRequest, with the
         * same snake_case names such as public_num and floor_price. Keeping the names identical
         * matters for any code that maps fields by name.
         */
        private String public_num;
        private String publishId;
        private String deliveryId;
        private String floor_price;
        private String remark;
        private String consignor;
        private String qty;
        private String dispatchAmount;
        private String amount;
        private String create_date;
        private String update_date;
        private String update_person;
        private String companyId;
        private String company_name;
        private String contact_mobile;
        private String receiver;
        private String receiverMobile;
        private String iffly;
        private String docu_type;
        private String priPublishId;
        private String combinedNumber;
        /**
         * docuPriSec and docu_pri_sec are two independent fields. docuPriSec has a getter and a
         * setter, while docu_pri_sec has only a setter, so a value written to it cannot be read
         * back through this class.
         */
        private String docuPriSec;
        private String dispatchWeight;
        private String docOrigin;
        private String getOrderPlate;
        /**
         * pickupDate is a String here, unlike the long in JDispatchListResponse.DataBean, so
         * values must be converted when moving between the two.
         */
        private String pickupDate;
        private String estimateKM;
        /**
         * driverName, vehicleNum and driverPhone have getters but no setters, so they can be read
         * but not changed through the class.
         */
        private String driverName;
        private String vehicleNum;
        private String driverPhone;
        private String docu_pri_sec;
        /**
         * The owner adjust flag, type and amount, and showAmount, have setters but no getters, so
         * through these methods they can be written but never read back.
         */
        private String ownerAdjustFlag;
        private String ownerAdjustType;
        private String ownerAdjustAmt;
        private String showAmount;
        public String getStatus_desc() { return status_desc; }
        public void setStatus_desc(String status_desc) { this.status_desc = status_desc; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        /**
         * startPlateSimplify and endPlateSimplify have getters without setters, unlike the full
         * startPlate and endPlate. Editing a route through setters therefore leaves the short
         * forms as they were.
         */
        public String getStartPlateSimplify() { return startPlateSimplify; }
        public String getStartPlate() { return startPlate; }
        public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
        public String getEndPlateSimplify() { return endPlateSimplify; }
        public String getEndPlate() { return endPlate; }
        public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
        public String getProdDesc() { return prodDesc; }
        public void setProdDesc(String prodDesc) { this.prodDesc = prodDesc; }
        public String getGoodTypeDesc() { return goodTypeDesc; }
        public void setGoodTypeDesc(String goodTypeDesc) { this.goodTypeDesc = goodTypeDesc; }
        public String getInitWeight() { return initWeight; }
        public void setInitWeight(String initWeight) { this.initWeight = initWeight; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getInitAmount() { return initAmount; }
        public void setInitAmount(String initAmount) { this.initAmount = initAmount; }
        public String getTransId() { return transId; }
        public void setTransId(String transId) { this.transId = transId; }
        public String getBillSender() { return billSender; }
        public void setBillSender(String billSender) { this.billSender = billSender; }
        public String getBillSenderMobile() { return billSenderMobile; }
        public void setBillSenderMobile(String billSenderMobile) { this.billSenderMobile = billSenderMobile; }
        public String getRobDeliveryType() { return robDeliveryType; }
        public void setRobDeliveryType(String robDeliveryType) { this.robDeliveryType = robDeliveryType; }
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
        /**
         * The getter returns, and setDocuPriList stores, the list reference itself, so one nested
         * list can be shared between records. Editing it through one record changes what the other
         * sees.
         */
        public List<TransportListResponse.DataBean> getDocuPriList() { return docuPriList; }
        public void setDocuPriList(List<TransportListResponse.DataBean> docuPriList) { this.docuPriList = docuPriList; }
        public String getFromTypeCode() { return fromTypeCode; }
        public void setFromTypeCode(String fromTypeCode) { this.fromTypeCode = fromTypeCode; }
        public String getDispatchStatus() { return dispatchStatus; }
        public void setDispatchStatus(String dispatchStatus) { this.dispatchStatus = dispatchStatus; }
        public String getWeight() { return weight; }
        public void setWeight(String weight) { this.weight = weight; }
        public String getIfSpecial() { return ifSpecial; }
        public void setIfSpecial(String ifSpecial) { this.ifSpecial = ifSpecial; }
        public String getShowRate() { return showRate; }
        public void setShowRate(String showRate) { this.showRate = showRate; }
        public String getBrokerType() { return brokerType; }
        public void setBrokerType(String brokerType) { this.brokerType = brokerType; }
        public String getBrokerRatio() { return brokerRatio; }
        public void setBrokerRatio(String brokerRatio) { this.brokerRatio = brokerRatio; }
        public String getBrokerAmount() { return brokerAmount; }
        public void setBrokerAmount(String brokerAmount) { this.brokerAmount = brokerAmount; }
        public String getBusinessMode() { return businessMode; }
        public void setBusinessMode(String businessMode) { this.businessMode = businessMode; }
        public String getIfBrokerPeopleFlag() { return ifBrokerPeopleFlag; }
        public void setIfBrokerPeopleFlag(String ifBrokerPeopleFlag) { this.ifBrokerPeopleFlag = ifBrokerPeopleFlag; }
        public String getBrokerPeopleTollType() { return brokerPeopleTollType; }
        public void setBrokerPeopleTollType(String brokerPeopleTollType) { this.brokerPeopleTollType = brokerPeopleTollType; }
        public String getBrokerPeopleTollRatio() { return brokerPeopleTollRatio; }
        public void setBrokerPeopleTollRatio(String brokerPeopleTollRatio) { this.brokerPeopleTollRatio = brokerPeopleTollRatio; }
        public String getBrokerPeopleTollAmount() { return brokerPeopleTollAmount; }
        public void setBrokerPeopleTollAmount(String brokerPeopleTollAmount) { this.brokerPeopleTollAmount = brokerPeopleTollAmount; }
        public String getPublic_num() { return public_num; }
        public void setPublic_num(String public_num) { this.public_num = public_num; }
        public String getPublishId() { return publishId; }
        public void setPublishId(String publishId) { this.publishId = publishId; }
        public String getDeliveryId() { return deliveryId; }
        public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
        public String getFloor_price() { return floor_price; }
        public void setFloor_price(String floor_price) { this.floor_price = floor_price; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
        public String getConsignor() { return consignor; }
        public void setConsignor(String consignor) { this.consignor = consignor; }
        public String getQty() { return qty; }
        public void setQty(String qty) { this.qty = qty; }
        public String getDispatchAmount() { return dispatchAmount; }
        public void setDispatchAmount(String dispatchAmount) { this.dispatchAmount = dispatchAmount; }
        public String getAmount() { return amount; }
        public void setAmount(String amount) { this.amount = amount; }
        public String getCreate_date() { return create_date; }
        public void setCreate_date(String create_date) { this.create_date = create_date; }
        public String getUpdate_date() { return update_date; }
        public void setUpdate_date(String update_date) { this.update_date = update_date; }
        public String getUpdate_person() { return update_person; }
        public void setUpdate_person(String update_person) { this.update_person = update_person; }
        public String getCompanyId() { return companyId; }
        public void setCompanyId(String companyId) { this.companyId = companyId; }
        public String getCompany_name() { return company_name; }
        public void setCompany_name(String company_name) { this.company_name = company_name; }
        public String getContact_mobile() { return contact_mobile; }
        public void setContact_mobile(String contact_mobile) { this.contact_mobile = contact_mobile; }
        public String getReceiver() { return receiver; }
        public void setReceiver(String receiver) { this.receiver = receiver; }
        public String getReceiverMobile() { return receiverMobile; }
        public void setReceiverMobile(String receiverMobile) { this.receiverMobile = receiverMobile; }
        public String getIffly() { return iffly; }
        public void setIffly(String iffly) { this.iffly = iffly; }
        public String getDocu_type() { return docu_type; }
        public void setDocu_type(String docu_type) { this.docu_type = docu_type; }
        public String getPriPublishId() { return priPublishId; }
        public void setPriPublishId(String priPublishId) { this.priPublishId = priPublishId; }
        public String getCombinedNumber() { return combinedNumber; }
        public void setCombinedNumber(String combinedNumber) { this.combinedNumber = combinedNumber; }
        public String getDocuPriSec() { return docuPriSec; }
        public void setDocuPriSec(String docuPriSec) { this.docuPriSec = docuPriSec; }
        public String getDispatchWeight() { return dispatchWeight; }
        public void setDispatchWeight(String dispatchWeight) { this.dispatchWeight = dispatchWeight; }
        public String getDocOrigin() { return docOrigin; }
        public void setDocOrigin(String docOrigin) { this.docOrigin = docOrigin; }
        public String getGetOrderPlate() { return getOrderPlate; }
        public void setGetOrderPlate(String getOrderPlate) { this.getOrderPlate = getOrderPlate; }
        public String getPickupDate() { return pickupDate; }
        public void setPickupDate(String pickupDate) { this.pickupDate = pickupDate; }
        public String getEstimateKM() { return estimateKM; }
        public void setEstimateKM(String estimateKM) { this.estimateKM = estimateKM; }
        public String getDriverName() { return driverName; }
        public String getVehicleNum() { return vehicleNum; }
        public String getDriverPhone() { return driverPhone; }
        /**
         * Writes only docu_pri_sec, while setDocuPriSec above writes the other field, so a caller
         * must pick the setter whose field its reader uses.
         */
        public void setDocu_pri_sec(String docu_pri_sec) { this.docu_pri_sec = docu_pri_sec; }
        public void setOwnerAdjustFlag(String ownerAdjustFlag) { this.ownerAdjustFlag = ownerAdjustFlag; }
        public void setOwnerAdjustType(String ownerAdjustType) { this.ownerAdjustType = ownerAdjustType; }
        public void setOwnerAdjustAmt(String ownerAdjustAmt) { this.ownerAdjustAmt = ownerAdjustAmt; }
        public void setShowAmount(String showAmount) { this.showAmount = showAmount; }
    }
}
