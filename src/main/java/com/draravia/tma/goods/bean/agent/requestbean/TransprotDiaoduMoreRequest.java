/*
 * Write-only payload describing one dispatch: the driver and vehicle, the broker-people toll and
 * broker fees, the order's parties, places and amounts, and a list of TransList entries. Each
 * TransList entry carries its own transport id, weight, dispatched weight and price. A caller
 * fills the payload through setters in any order, and every field starts null and stays null if it
 * is not set. All values, including amounts, ratios and weights, are held as Strings, so no
 * parsing, rounding or range check happens here.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;
import java.util.List;

/**
 * No getter exists, so in Java code the values can only be written. Field names mix snake_case
 * such as public_num with camelCase such as publishId, and renaming one changes the name that any
 * reflection-based reader sees.
 */
public class TransprotDiaoduMoreRequest extends BaseRequestBean {
    /**
     * These three brokerPeopleToll fields match three of the four values
     * DiaoDuDataResponse.DataBean exposes; the fourth, ifBrokerPeopleFlag, is set separately
     * below. Type, amount and ratio are stored as given, and nothing here ties the ratio to the
     * amount.
     */
    private String brokerPeopleTollType;
    private String brokerPeopleTollAmount;
    private String brokerPeopleTollRatio;
    private String driverId;
    private String vehicleId;
    private String carriageQuantity;
    private String driverMobile;
    private String vehicleNum;
    /**
     * Holds the per-transport lines; several entries let one request cover more than one transport
     * id.
     */
    private List<TransprotDiaoduMoreRequest.TransList> transList;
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
    private String startPlate;
    private String endPlate;
    private String initWeight;
    private String initAmount;
    private String status;
    private String goodTypeDesc;
    private String status_desc;
    private String receiver;
    private String receiverMobile;
    private String billSenderMobile;
    private String billSender;
    private String prodDesc;
    private String iffly;
    private String docu_type;
    private String priPublishId;
    private String combinedNumber;
    private String docuPriSec;
    /**
     * The flag is a plain String, so it is whatever text the caller chose; nothing here limits it
     * to a yes or no value.
     */
    private String ifBrokerPeopleFlag;
    private String brokerType;
    private String brokerAmount;
    private String brokerRatio;
    /**
     * Setters only assign. None of them validates or trims its argument, so an empty string is
     * kept as empty rather than turned into null.
     */
    public void setBrokerPeopleTollType(String brokerPeopleTollType) { this.brokerPeopleTollType = brokerPeopleTollType; }
    public void setBrokerPeopleTollAmount(String brokerPeopleTollAmount) { this.brokerPeopleTollAmount = brokerPeopleTollAmount; }
    public void setBrokerPeopleTollRatio(String brokerPeopleTollRatio) { this.brokerPeopleTollRatio = brokerPeopleTollRatio; }
    public void setDriverId(String driverId) { this.driverId = driverId; }
    public void setVehicleId(String vehicleId) { this.vehicleId = vehicleId; }
    public void setCarriageQuantity(String carriageQuantity) { this.carriageQuantity = carriageQuantity; }
    public void setDriverMobile(String driverMobile) { this.driverMobile = driverMobile; }
    public void setVehicleNum(String vehicleNum) { this.vehicleNum = vehicleNum; }
    /**
     * Stores the caller's list itself, not a copy, so adding to or removing from that list
     * afterwards changes what this request carries. Passing null leaves the field null.
     */
    public void setTransList(List<TransprotDiaoduMoreRequest.TransList> transList) { this.transList = transList; }
    public void setPublic_num(String public_num) { this.public_num = public_num; }
    public void setPublishId(String publishId) { this.publishId = publishId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    public void setFloor_price(String floor_price) { this.floor_price = floor_price; }
    public void setRemark(String remark) { this.remark = remark; }
    public void setConsignor(String consignor) { this.consignor = consignor; }
    public void setQty(String qty) { this.qty = qty; }
    public void setDispatchAmount(String dispatchAmount) { this.dispatchAmount = dispatchAmount; }
    public void setAmount(String amount) { this.amount = amount; }
    public void setCreate_date(String create_date) { this.create_date = create_date; }
    public void setUpdate_date(String update_date) { this.update_date = update_date; }
    public void setUpdate_person(String update_person) { this.update_person = update_person; }
    public void setCompanyId(String companyId) { this.companyId = companyId; }
    public void setCompany_name(String company_name) { this.company_name = company_name; }
    public void setContact_mobile(String contact_mobile) { this.contact_mobile = contact_mobile; }
    public void setStartPlate(String startPlate) { this.startPlate = startPlate; }
    public void setEndPlate(String endPlate) { this.endPlate = endPlate; }
    public void setInitWeight(String initWeight) { this.initWeight = initWeight; }
    public void setInitAmount(String initAmount) { this.initAmount = initAmount; }
    public void setStatus(String status) { this.status = status; }
    public void setGoodTypeDesc(String goodTypeDesc) { this.goodTypeDesc = goodTypeDesc; }
    public void setStatus_desc(String status_desc) { this.status_desc = status_desc; }
    public void setReceiver(String receiver) { this.receiver = receiver; }
    public void setReceiverMobile(String receiverMobile) { this.receiverMobile = receiverMobile; }
    public void setBillSenderMobile(String billSenderMobile) { this.billSenderMobile = billSenderMobile; }
    public void setBillSender(String billSender) { this.billSender = billSender; }
    public void setProdDesc(String prodDesc) { this.prodDesc = prodDesc; }
    public void setIffly(String iffly) { this.iffly = iffly; }
    public void setDocu_type(String docu_type) { this.docu_type = docu_type; }
    public void setPriPublishId(String priPublishId) { this.priPublishId = priPublishId; }
    public void setCombinedNumber(String combinedNumber) { this.combinedNumber = combinedNumber; }
    public void setDocuPriSec(String docuPriSec) { this.docuPriSec = docuPriSec; }
    public void setIfBrokerPeopleFlag(String ifBrokerPeopleFlag) { this.ifBrokerPeopleFlag = ifBrokerPeopleFlag; }
    public void setBrokerType(String brokerType) { this.brokerType = brokerType; }
    public void setBrokerAmount(String brokerAmount) { this.brokerAmount = brokerAmount; }
    public void setBrokerRatio(String brokerRatio) { this.brokerRatio = brokerRatio; }

    /**
     * One line of the request, keyed by transId. weight and dispatchWeight are separate Strings,
     * so for weight "30" and dispatchWeight "12" both travel unchanged, and nothing checks that
     * the second does not exceed the first.
     */
    public static class TransList {
        private String dispatchWeight;
        private String transId;
        private String weight;
        private String price;
        public void setDispatchWeight(String dispatchWeight) { this.dispatchWeight = dispatchWeight; }
        public void setTransId(String transId) { this.transId = transId; }
        public void setWeight(String weight) { this.weight = weight; }
        public void setPrice(String price) { this.price = price; }
    }
}
