/*
 * Holds a row range, optional string filters and a location read from stored preferences for a
 * list query. Each constructor copies its arguments, then looks up the "location" preference and,
 * if it is non-empty, parses it as JSON into locationMessage. Filters are set through setters, and
 * the row bounds can be changed later through their own accessors.
 */
package com.draravia.tma.goods.bean.requestbean;

import android.text.TextUtils;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.LocationMessage;
import com.commonlib.util.SPUtils;
import com.google.gson.Gson;

public class DispatchListRequest extends BaseRequestBean {
    private int fromRow;
    private int toRow;
    private String emitCargonName;
    private String publishId;
    private String getOrderPlate;
    private String startPlate;
    private String endPlate;
    private String catlogId;
    private String prodDesc;//产品描述
    private String ownershipId;//待查找的status
    private String status;//状态查询
    private String goodTypeDescription;//类型描述
    private String prodDescription;
    private String vehicleNum;//车牌号
    /**
     * Set only by the constructors and exposed by no accessor; stays null when no location is
     * stored.
     */
    private LocationMessage locationMessage;

    /**
     * Unlike the row bounds in DSelectDispatchListRequest, these can be changed after
     * construction, for example to move to the next page.
     */
    public int getFromRow() {
        return fromRow;
    }

    public void setFromRow(int fromRow) {
        this.fromRow = fromRow;
    }

    public int getToRow() {
        return toRow;
    }

    public void setToRow(int toRow) {
        this.toRow = toRow;
    }

    public String getGoodTypeDescription() {
        return goodTypeDescription;
    }

    public void setGoodTypeDescription(String goodTypeDescription) {
        this.goodTypeDescription = goodTypeDescription;
    }

    public String getProdDescription() {
        return prodDescription;
    }

    public void setProdDescription(String prodDescription) {
        this.prodDescription = prodDescription;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    private String statusDesc;//状态描述
    private String deliveryId;//提货单号

    /**
     * Building this object reads preferences, so it relies on SPUtils being usable at that point.
     */
    public DispatchListRequest(int fromRow, int toRow) {
        this.fromRow = fromRow;
        this.toRow = toRow;
        // Passes "" as the default, and the cast assumes the stored value is a String.
        String s = (String) SPUtils.get("location", "");
        // TextUtils.isEmpty is true for null or zero length, so a missing preference skips parsing
        // and leaves locationMessage null.
        if (!TextUtils.isEmpty(s)) {
            // Gson throws JsonSyntaxException on malformed JSON, which would escape the
            // constructor.
            locationMessage = new Gson().fromJson(s, LocationMessage.class);
        }
    }

    /**
     * Repeats the lookup from the two-argument constructor; a change to the key or the parsing
     * must be made in both.
     */
    public DispatchListRequest(int fromRow, int toRow, String statusDesc) {
        this.fromRow = fromRow;
        this.toRow = toRow;
        this.statusDesc = statusDesc;
        String s = (String) SPUtils.get("location", "");
        if (!TextUtils.isEmpty(s)) {
            locationMessage = new Gson().fromJson(s, LocationMessage.class);
        }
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
     * The accessors are spelled with a lower-case p but read and write the field endPlate.
     */
    public String getEndplate() {
        return endPlate;
    }

    public void setEndplate(String endplate) {
        this.endPlate = endplate;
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
