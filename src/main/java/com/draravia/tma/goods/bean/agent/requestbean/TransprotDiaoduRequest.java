/*
 * Holds the parameters of one request as mutable String fields, extending the shared
 * BaseRequestBean, that callers fill through setters and read back through getters. No method
 * computes, checks or converts anything, so each getter returns exactly the last value given to
 * its setter, or null if that setter was never called. Weights, amounts, prices and ratios are all
 * kept as text, so any arithmetic, range check or format rule belongs to the code that builds or
 * reads the request. The fields do not depend on one another, and the setters can be called in any
 * order.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * The class declares no constructor, so the implicit no-argument one creates an instance with
 * every field null. The instance can then be filled a field at a time.
 */
public class TransprotDiaoduRequest  extends BaseRequestBean {
    //交易流水号
    private String transId;


    /*接货公司*/
    private String companyId;
    /**
     * Unlike the fields around it, this name starts with a capital letter. Its accessors still use
     * the ordinary getDocuPriSec and setDocuPriSec names.
     */
    private String DocuPriSec;
/*佣金相关信息*/
    //佣金类型
    private String brokerType;
    //佣金比例
    private String brokerRatio;
    //佣金金额
    private String brokerAmount;
    //文档类型
    private String docu_type;
    //原始发布单id
    private String priPublishId;

/*是否是经纪人配置*/
    private String ifBrokerPeopleFlag;
    /**
     * These three values sit beside ifBrokerPeopleFlag, but no code links them. Setting the flag
     * neither clears nor requires them, and type, amount and ratio can all be set together or left
     * null.
     */
    private String brokerPeopleTollType;
    private String brokerPeopleTollAmount;
    private String brokerPeopleTollRatio;


    /*司机id*/
    private String driverId;
    /*车辆id*/
    private String vehicleId;

    /**
     * Because these are strings, null, an empty string and non-numeric text such as "abc" are all
     * accepted here. A reader that calls Double.parseDouble on "abc" or "" gets a
     * NumberFormatException, so parsing code must handle those cases.
     */
    private String weight;
    private String qty;
    private String price;



    //联合调度单号
    private String combinedNumber;
    //当前车辆载重
    private String carriageQuantity;
    //调度重量
    private String dispatchWeight;


    /**
     * From here on, underscore names such as floor_price mix with camel-case names, and each
     * accessor keeps its field's exact spelling, as in getFloor_price. A field and its accessors
     * have to be renamed together to stay matched.
     */
    private String deliveryId;
    private String floor_price;
    private String remark; //备注
    private String consignor;//进货人id
    private String public_num;
    private String iffly;
    /**
     * These dates are plain strings, and no format is enforced or checked on them.
     */
    private String create_date; //发布日期
    private String update_date; //最近操作时间
    private String update_person;//最近操作人
    /**
     * Nothing here keeps the amount and weight fields consistent with each other. For example, a
     * dispatchWeight of "10" and an initWeight of "8" are stored without complaint.
     */
    private String dispatchAmount;
    private String amount;
    private String company_name;
    private String contact_mobile;
    private String startPlate;
    private String endPlate;
    private String initWeight;
    private String initAmount;
    private String status;//状态
    private String goodTypeDesc;
    private String status_desc;
    private String publishId;
    //收货人
    private String receiver;
    //收货人电话
    private String receiverMobile;
    //制单员电话
    private String billSenderMobile;
    //制单员
    private String billSender;
    //报名信息（产品描述）
    private String prodDesc;
    //司机电话
    private String driverMobile;
    //车牌号
    private String vehicleNum;

    /**
     * Every setter in this class simply replaces the stored reference. Passing null returns the
     * field to its unset state.
     */
    public void setTransId(String transId) {
        this.transId = transId;
    }

    /**
     * The getter for this field comes much further down, but it reads the same field, so the pair
     * behaves like every other accessor pair.
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDocuPriSec() {
        return DocuPriSec;
    }

    /**
     * The parameter starts with a lowercase d, so it is a different identifier from the field, and
     * the bare assignment writes the field. Renaming the parameter to DocuPriSec would make it
     * assign to itself, and the field would stay null.
     */
    public void setDocuPriSec(String docuPriSec) {
        DocuPriSec = docuPriSec;
    }

    public String getIfBrokerPeopleFlag() {
        return ifBrokerPeopleFlag;
    }

    public void setIfBrokerPeopleFlag(String ifBrokerPeopleFlag) {
        this.ifBrokerPeopleFlag = ifBrokerPeopleFlag;
    }

    public String getBrokerPeopleTollType() {
        return brokerPeopleTollType;
    }

    public void setBrokerPeopleTollType(String brokerPeopleTollType) {
        this.brokerPeopleTollType = brokerPeopleTollType;
    }

    public String getBrokerPeopleTollAmount() {
        return brokerPeopleTollAmount;
    }

    public void setBrokerPeopleTollAmount(String brokerPeopleTollAmount) {
        this.brokerPeopleTollAmount = brokerPeopleTollAmount;
    }

    public String getBrokerPeopleTollRatio() {
        return brokerPeopleTollRatio;
    }

    public void setBrokerPeopleTollRatio(String brokerPeopleTollRatio) {
        this.brokerPeopleTollRatio = brokerPeopleTollRatio;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getDispatchWeight() {
        return dispatchWeight;
    }

    public void setDispatchWeight(String dispatchWeight) {
        this.dispatchWeight = dispatchWeight;
    }

    public String getCarriageQuantity() {
        return carriageQuantity;
    }

    public void setCarriageQuantity(String carriageQuantity) {
        this.carriageQuantity = carriageQuantity;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    /**
     * Getters hand back the stored reference itself, so a request that was never given a transId
     * returns null here rather than an empty string.
     */
    public String getTransId() {
        return transId;
    }

    public String getPublic_num() {
        return public_num;
    }

    public void setPublic_num(String public_num) {
        this.public_num = public_num;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getFloor_price() {
        return floor_price;
    }

    public void setFloor_price(String floor_price) {
        this.floor_price = floor_price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getConsignor() {
        return consignor;
    }

    public void setConsignor(String consignor) {
        this.consignor = consignor;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDispatchAmount() {
        return dispatchAmount;
    }

    public void setDispatchAmount(String dispatchAmount) {
        this.dispatchAmount = dispatchAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getUpdate_person() {
        return update_person;
    }

    public void setUpdate_person(String update_person) {
        this.update_person = update_person;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getStartPlate() {
        return startPlate;
    }

    public void setStartPlate(String startPlate) {
        this.startPlate = startPlate;
    }

    public String getEndPlate() {
        return endPlate;
    }

    public void setEndPlate(String endPlate) {
        this.endPlate = endPlate;
    }

    public String getInitWeight() {
        return initWeight;
    }

    public void setInitWeight(String initWeight) {
        this.initWeight = initWeight;
    }

    public String getInitAmount() {
        return initAmount;
    }

    public void setInitAmount(String initAmount) {
        this.initAmount = initAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGoodTypeDesc() {
        return goodTypeDesc;
    }

    public void setGoodTypeDesc(String goodTypeDesc) {
        this.goodTypeDesc = goodTypeDesc;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getBillSenderMobile() {
        return billSenderMobile;
    }

    public void setBillSenderMobile(String billSenderMobile) {
        this.billSenderMobile = billSenderMobile;
    }

    public String getBillSender() {
        return billSender;
    }

    public void setBillSender(String billSender) {
        this.billSender = billSender;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public String getIffly() {
        return iffly;
    }

    public void setIffly(String iffly) {
        this.iffly = iffly;
    }

    public String getDocu_type() {
        return docu_type;
    }

    public void setDocu_type(String docu_type) {
        this.docu_type = docu_type;
    }

    public String getPriPublishId() {
        return priPublishId;
    }

    public void setPriPublishId(String priPublishId) {
        this.priPublishId = priPublishId;
    }

    public String getCombinedNumber() {
        return combinedNumber;
    }

    public void setCombinedNumber(String combinedNumber) {
        this.combinedNumber = combinedNumber;
    }

    public String getBrokerType() {
        return brokerType;
    }

    public void setBrokerType(String brokerType) {
        this.brokerType = brokerType;
    }

    public String getBrokerAmount() {
        return brokerAmount;
    }

    public void setBrokerAmount(String brokerAmount) {
        this.brokerAmount = brokerAmount;
    }

    public String getBrokerRatio() {
        return brokerRatio;
    }

    public void setBrokerRatio(String brokerRatio) {
        this.brokerRatio = brokerRatio;
    }
}
