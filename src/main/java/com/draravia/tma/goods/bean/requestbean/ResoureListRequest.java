/*
 * Carries the filter and paging settings for a resource list query: order, pickup and destination
 * plates, fee type, grab type, company and product filters, and a row window. Creating an instance
 * reads a stored location from shared preferences. Callers then fill filters one by one through
 * the setters, or thirteen of them at once from a Bundle via setData. fromRow and toRow give the
 * page window. toString joins a subset of the fields into one line, and the class can be written
 * out with Java serialization.
 */
package com.draravia.tma.goods.bean.requestbean;

import android.os.Bundle;
import android.text.TextUtils;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.LocationMessage;
import com.commonlib.util.SPUtils;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Because it is Serializable, every non-transient field's object, including locationMessage, must
 * itself be serializable when an instance is written out, otherwise Java serialization throws
 * NotSerializableException.
 */
public class ResoureListRequest extends BaseRequestBean implements Serializable {

    private String catlogId;//订单分类“普货”“专项”  等
    private String goodOrderId;
    private String emitCargonName;
    private String prodDescId;
    private String prodDesc;//产品说明

    private String getOrderPlate;//发货地板块
    /**
     * Each plate is a pair: the older field such as getOrderPlate and a separate NewPlte field
     * with its own accessors. setData fills only the older one, and toString prints only the older
     * one.
     */
    private String getOrderNewPlte;

    private String startPlate;//提货地板块
    private String startNewPlte;

    private String endPlate;//后台返回的地区id,重要 要原封不动传入
    private String endNewPlte;

    private String goodTypeDesc;//费用以及流向   多种可选 后台返回id
    /**
     * goodType is separate from goodTypeDesc; setData and toString use only goodTypeDesc, so
     * goodType must be set through its own setter.
     */
    private String goodType;
    private String goodTypeDescription;//费用以及流向描述
    private String kmNum;//行驶里程
    private String qbType;//抢单类型   1--熟货   2--生货  3--提车

    private String docuType;//是否返回合同地址   0--不返回  1--返回
    private String companyName;
    private String ownershipId;
    /**
     * catalogId is a different field from catlogId above; only catlogId is read from a Bundle by
     * setData or printed by toString.
     */
    private String catalogId;
    private String goodName;
    private String docuPriSec;
    /**
     * Start of the row window, 0 by default.
     */
    private int fromRow;
    /**
     * Defaults to 10, so a new request carries fromRow 0 and toRow 10 until the setters change
     * them.
     */
    private int toRow = 10;
    private String pickupDetaSotr;

    private String searchCompanyId;//公司代码
    private String forwardClick;//展示按钮
    private String prodDescription;//产品类型


    public String getForwardClick() {
        return forwardClick;
    }

    public void setForwardClick(String forwardClick) {
        this.forwardClick = forwardClick;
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

    /**
     * Filled only in the constructor from the stored "location" preference and null when nothing
     * is stored; this class has no getter or setter for it.
     */
    private LocationMessage locationMessage;

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    public void setSearchCompanyId(String searchCompanyId) {
        this.searchCompanyId = searchCompanyId;
    }

    public String getGoodType() {
        return goodType;
    }

    public String getSearchCompanyId() {
        return searchCompanyId;
    }

    public String getPickupDetaSotr() {
        return pickupDetaSotr;
    }

    public void setPickupDetaSotr(String pickupDetaSotr) {
        this.pickupDetaSotr = pickupDetaSotr;
    }

    public String getGetOrderNewPlte() {
        return getOrderNewPlte;
    }

    public void setGetOrderNewPlte(String getOrderNewPlte) {
        this.getOrderNewPlte = getOrderNewPlte;
    }

    public String getStartNewPlte() {
        return startNewPlte;
    }

    public void setStartNewPlte(String startNewPlte) {
        this.startNewPlte = startNewPlte;
    }

    public String getEndNewPlte() {
        return endNewPlte;
    }

    public void setEndNewPlte(String endNewPlte) {
        this.endNewPlte = endNewPlte;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getDocuPriSec() {
        return docuPriSec;
    }

    public void setDocuPriSec(String docuPriSec) {
        this.docuPriSec = docuPriSec;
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

    public String getEndPlate() {
        return endPlate;
    }

    public void setEndPlate(String endPlate) {
        this.endPlate = endPlate;
    }

    public String getGoodTypeDesc() {
        return goodTypeDesc;
    }

    public void setGoodTypeDesc(String goodTypeDesc) {
        this.goodTypeDesc = goodTypeDesc;
    }

    public String getKmNum() {
        return kmNum;
    }

    public void setKmNum(String kmNum) {
        this.kmNum = kmNum;
    }

    public String getQbType() {
        return qbType;
    }

    public void setQbType(String qbType) {
        this.qbType = qbType;
    }

    public String getDocuType() {
        return docuType;
    }

    public void setDocuType(String docuType) {
        this.docuType = docuType;
    }

    public String getCatlogId() {
        return catlogId;
    }

    public void setCatlogId(String catlogId) {
        this.catlogId = catlogId;
    }

    public String getGoodOrderId() {
        return goodOrderId;
    }

    public void setGoodOrderId(String goodOrderId) {
        this.goodOrderId = goodOrderId;
    }

    public String getEmitCargonName() {
        return emitCargonName;
    }

    public void setEmitCargonName(String emitCargonName) {
        this.emitCargonName = emitCargonName;
    }

    public String getProdDescId() {
        return prodDescId;
    }

    public void setProdDescId(String prodDescId) {
        this.prodDescId = prodDescId;
    }

    public String getProdDesc() {
        return prodDesc;
    }

    public void setProdDesc(String prodDesc) {
        this.prodDesc = prodDesc;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getOwnershipId() {
        return ownershipId;
    }

    public void setOwnershipId(String ownershipId) {
        this.ownershipId = ownershipId;
    }

    /**
     * Joins fourteen fields in a fixed order into one line; null fields print as "null" through
     * string concatenation. The NewPlte fields, goodType, the paging, search and display fields,
     * and the location are left out.
     */
    @Override
    public String toString() {
        return
                "getOrderPlate='" + getOrderPlate +
                        ", startPlate='" + startPlate +
                        ", endPlate='" + endPlate +
                        ", goodTypeDesc='" + goodTypeDesc +
                        ", kmNum='" + kmNum +
                        ", qbType='" + qbType +
                        ", docuType='" + docuType +
                        ", catlogId='" + catlogId +
                        ", goodOrderId='" + goodOrderId +
                        ", emitCargonName='" + emitCargonName +
                        ", prodDescId='" + prodDescId +
                        ", prodDesc='" + prodDesc +
                        ", companyName='" + companyName +
                        ", ownershipId='" + ownershipId;
    }

    /**
     * Copies thirteen named string extras from the Bundle into the matching fields through their
     * setters, so the bundle must not be null. Bundle.getString returns null for a missing key, so
     * an absent key clears that field and overwrites any earlier value. kmNum, the NewPlte fields,
     * goodType, paging and search fields are left untouched.
     */
    public void setData(Bundle bundle) {
        setGetOrderPlate(bundle.getString("getOrderPlate"));
        setStartPlate(bundle.getString("startPlate"));
        setEndPlate(bundle.getString("endPlate"));
        setGoodTypeDesc(bundle.getString("goodTypeDesc"));
        setQbType(bundle.getString("qbType"));
        setDocuType(bundle.getString("docuType"));
        setCatlogId(bundle.getString("catlogId"));
        setGoodOrderId(bundle.getString("goodOrderId"));
        setEmitCargonName(bundle.getString("emitCargonName"));
        setProdDescId(bundle.getString("prodDescId"));
        setProdDesc(bundle.getString("prodDesc"));
        setOwnershipId(bundle.getString("ownershipId"));
        setCompanyName(bundle.getString("companyName"));
    }

    /**
     * Reads the text saved under the "location" preference key, with an empty-string default, and
     * parses it into a LocationMessage with Gson only when it is non-empty; otherwise
     * locationMessage stays null.
     */
    public ResoureListRequest() {
        // 读取本地保存的定位信息
        String locationInfo = (String) SPUtils.get("location", "");
        // TextUtils.isEmpty treats both null and "" as empty, so Gson is never given a null or
        // empty string here.
        if(!TextUtils.isEmpty(locationInfo)){
            locationMessage = new Gson().fromJson(locationInfo, LocationMessage.class);
        }

    }
}
