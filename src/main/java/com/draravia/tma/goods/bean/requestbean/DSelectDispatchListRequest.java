/*
 * Holds a row range plus optional string filters for a list query. The row bounds are set only by
 * the constructors and have no accessors, so they cannot be changed after construction. Each
 * filter starts null and is set through its own setter. The two constructors differ only in
 * whether statusDesc is filled at once. No check ties fromRow to toRow.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DSelectDispatchListRequest extends BaseRequestBean {
    /**
     * Bounds stored as given; nothing checks that fromRow is at most toRow or that either is
     * non-negative.
     */
    private int fromRow;
    private int toRow;
    private String emitCargonName;
    private String publishId;
    private String getOrderPlate;
    private String startPlate;
    private String endplate ;
    private String catlogId;
    private String prodDesc;//产品描述
    private String ownershipId;//待查找的status
    private String status;//状态查询

    /**
     * statusDesc is declared after these accessors but is an ordinary field like the rest.
     */
    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    private String statusDesc;//状态描述
    private String deliveryId;//提货单号

    /**
     * Leaves statusDesc and every filter null until set.
     */
    public DSelectDispatchListRequest(int fromRow, int toRow) {
        this.fromRow = fromRow;
        this.toRow = toRow;
    }

    public DSelectDispatchListRequest(int fromRow, int toRow, String statusDesc) {
        this.fromRow = fromRow;
        this.toRow = toRow;
        this.statusDesc = statusDesc;
    }

    public String getEmitCargonName() {
        return emitCargonName;
    }

    public void setEmitCargonName(String emitCargonName) {
        this.emitCargonName = emitCargonName;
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

    public String getGetOrderPlate() {
        return getOrderPlate;
    }

    public void setGetOrderPlate(String getOrderPlate) {
        this.getOrderPlate = getOrderPlate;
    }

    public String getStartPlate() {
        return startPlate;
    }

    public void setStartPlate(String startPlate) {
        this.startPlate = startPlate;
    }

    /**
     * Accessor names use a lower-case p, matching the field endplate.
     */
    public String getEndplate() {
        return endplate;
    }

    public void setEndplate(String endplate) {
        this.endplate = endplate;
    }

    public String getCatlogId() {
        return catlogId;
    }

    public void setCatlogId(String catlogId) {
        this.catlogId = catlogId;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public String getOwnershipId() {
        return ownershipId;
    }

    public void setOwnershipId(String ownershipId) {
        this.ownershipId = ownershipId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
