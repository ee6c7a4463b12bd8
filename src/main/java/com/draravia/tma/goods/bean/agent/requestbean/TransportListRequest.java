/*
 * Builds a paged list request from a row range and optional filters, and on construction tries to
 * attach the last saved location. The two row-range constructors read the stored "location" string
 * from SPUtils and, when it is not empty, parse it with Gson into a LocationMessage; the
 * no-argument constructor skips this step. Filter fields start null and are filled through
 * setters, so callers construct the request first and then set only the filters they need.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import android.text.TextUtils;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.util.SPUtils;
import com.google.gson.Gson;
import com.commonlib.basebean.LocationMessage;

public class TransportListRequest extends BaseRequestBean {
    /**
     * fromRow and toRow bound the requested page; nothing here checks that fromRow is below toRow
     * or that either value is non-negative.
     */
    private int fromRow;
    private int toRow;
    private String dependNum;//接单人的userID
    private String goodTypeDescription;//货物类型中文描述 Y
    private String prodDescription;

    private String statusDesc;
    private String emitCargonName;//要求发货仓库中文描述
    private String publishId;//发布单编号
    private String transId;

    /**
     * The field name starts with get, so its accessors become getGetOrderPlate and
     * setGetOrderPlate.
     */
    private String getOrderPlate;//接单人所在板块ID
    private String startPlate;//出发地所在板块ID
    private String endPlate;//目的地所在板块ID

    private String catlogId;//货物等级
    private String prodDesc;//货物等级的补充描述 Y
    private String ownershipId;//货物归属权编号 Y
    private String status;//订单状态 Y
    /**
     * Set only by the two row-range constructors; there is no accessor, so it cannot be replaced
     * later.
     */
    private LocationMessage locationMessage;
    public TransportListRequest(int fromRow, int toRow, String statusDesc) {
        this.fromRow = fromRow;
        this.toRow = toRow;
        this.statusDesc = statusDesc;
        // SPUtils.get returns an Object that is cast to String, with an empty-string default, so a
        // missing key leaves locationMessage null.
        String locationString= (String) SPUtils.get("location","");

        if(!TextUtils.isEmpty(locationString)) {
            Gson gson=new Gson();
            // Gson throws JsonSyntaxException if the stored text is not valid JSON, and that
            // exception propagates out of this constructor.
            locationMessage= gson.fromJson(locationString, LocationMessage.class);
        }
    }
    /**
     * Does the same location lookup as the constructor above, but leaves statusDesc null.
     */
    public TransportListRequest(int fromRow, int toRow) {
        this.fromRow = fromRow;
        this.toRow = toRow;
        String locationString= (String) SPUtils.get("location","");

        if(!TextUtils.isEmpty(locationString)) {
            Gson gson=new Gson();
            locationMessage= gson.fromJson(locationString, LocationMessage.class);
        }
    }

    /**
     * Reads no stored location, so locationMessage stays null and both row bounds are 0 until set.
     */
    public TransportListRequest() {

    }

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

    public String getDependNum() {
        return dependNum;
    }

    public void setDependNum(String dependNum) {
        this.dependNum = dependNum;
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

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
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

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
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
     * These accessors spell Endplate with a lowercase p, while the field is endPlate.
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
