/*
 * Collects the values of a submission tied to an int publishId: amount, price, quantity, weight,
 * qbType, dqFlag, fromChannel and listRank. It has only the default constructor, so callers fill
 * it through the setters. Every string field starts null and publishId starts at 0 until set.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class ResourceSubmitRequest extends BaseRequestBean {
    /**
     * Amount, price, qty and weight are strings, so this class does no number parsing or range
     * checking; callers supply already formatted values.
     */
    private String amount;
    private String dqFlag;
    private String fromChannel;
    private String listRank;
    private String price;
    /**
     * The only numeric field; it stays 0 if setPublishId is never called.
     */
    private int publishId;
    private String qbType;
    private String qty;
    private String weight;

    public void setListRank(String listRank) {
        this.listRank = listRank;
    }

    public String getListRank() {
        return listRank;
    }

    public void setFromChannel(String fromChannel) {
        this.fromChannel = fromChannel;
    }

    public String getFromChannel() {
        return fromChannel;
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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getQbType() {
        return qbType;
    }

    public void setQbType(String qbType) {
        this.qbType = qbType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPublishId() {
        return publishId;
    }

    public void setPublishId(int publishId) {
        this.publishId = publishId;
    }

    public String getDqFlag() {
        return dqFlag;
    }

    public void setDqFlag(String dqFlag) {
        this.dqFlag = dqFlag;
    }
}
