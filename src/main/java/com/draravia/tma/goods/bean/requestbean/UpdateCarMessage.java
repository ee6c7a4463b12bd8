/*
 * Mutable holder for a vehicle's details sent as one update request: ids and type codes, a contact
 * person, size and load figures, a status and an annual date. It also carries seven Local/Remote
 * path pairs for pictures and five server picture fields. Every field is a package-private String
 * with a getter and a setter, and no method validates, converts or links one field to another.
 * There is no declared constructor, so a new instance starts with every field null and holds only
 * what callers set.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * Relies on the implicit no-argument constructor, so building a request means calling setters one
 * by one; any field never set stays null.
 */
public class UpdateCarMessage extends BaseRequestBean {
    /**
     * Code-like values such as plateType, vehicleCode and styleCode are kept as opaque strings, so
     * no format check happens in this class.
     */
    String plateType;
    String vehicleCode;
    String roadPermits;
    String handCar;
    String ifCar;
    String styleCode;
    String vehicleNum;
    String contactMobile;
    String contactName;
    String vehicleType;
    /**
     * carAxle, meter and tonnage hold numbers as text; parsing, units and handling of empty values
     * are left to whoever fills or reads them.
     */
    String carAxle;
    String vehicleTypeId;
    String meter;
    String tonnage;
    /**
     * status is free text here; no set of allowed values is enforced.
     */
    String status;
    /**
     * annualDate is stored exactly as passed, with no date format imposed.
     */
    String annualDate;
    /**
     * Each picture comes as a Local/Remote pair, for example cardPicLocal with cardPicRemote; the
     * halves are set independently, so one can be filled while its partner is still null.
     */
    String cardPicLocal;
    String cardPicRemote;
    String vehiclePicLocal;
    String vehiclePicRemote;
    String twoWheelerPicLocal;
    String twoWheelerPicRemote;
    String mainCcPicLocal;
    String mainCcPicRemote;
    String viceCcPicLocal;
    String viceCcPicRemote;
    /**
     * The two hazardous pairs follow the same Local/Remote pattern but lack the Pic infix, so a
     * search for "Pic" will not find them.
     */
    String hazardousChemicalsLocal;
    String hazardousChemicalsRemote;
    String hazardousTransportLocal;
    String hazardousTransportRemote;
    /**
     * Separate from vehicleNum above; totTonnage is likewise separate from tonnage, and nothing in
     * the class copies one into the other.
     */
    String vehicleCarNumber;//车牌号
    String totTonnage;//总吨位

    public String getTotTonnage() {
        return totTonnage;
    }

    public String getVehicleCarNumber() {
        return vehicleCarNumber;
    }

    /**
     * Like every setter here, assigns the argument as is, including null, and overwrites any
     * earlier value.
     */
    public void setTotTonnage(String totTonnage) {
        this.totTonnage = totTonnage;
    }

    public void setVehicleCarNumber(String vehicleCarNumber) {
        this.vehicleCarNumber = vehicleCarNumber;
    }

    public String getPlateType() {
        return plateType;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public String getRoadPermits() {
        return roadPermits;
    }

    public String getHandCar() {
        return handCar;
    }

    public String getIfCar() {
        return ifCar;
    }

    public String getStyleCode() {
        return styleCode;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactName() {
        return contactName;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getCarAxle() {
        return carAxle;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public String getMeter() {
        return meter;
    }

    public String getTonnage() {
        return tonnage;
    }

    public String getStatus() {
        return status;
    }

    public String getAnnualDate() {
        return annualDate;
    }

    public String getCardPicLocal() {
        return cardPicLocal;
    }

    public String getCardPicRemote() {
        return cardPicRemote;
    }

    public String getVehiclePicLocal() {
        return vehiclePicLocal;
    }

    public String getVehiclePicRemote() {
        return vehiclePicRemote;
    }

    public String getTwoWheelerPicLocal() {
        return twoWheelerPicLocal;
    }

    public String getTwoWheelerPicRemote() {
        return twoWheelerPicRemote;
    }

    public String getMainCcPicLocal() {
        return mainCcPicLocal;
    }

    public String getMainCcPicRemote() {
        return mainCcPicRemote;
    }

    public String getViceCcPicLocal() {
        return viceCcPicLocal;
    }

    public String getViceCcPicRemote() {
        return viceCcPicRemote;
    }

    public String getHazardousChemicalsLocal() {
        return hazardousChemicalsLocal;
    }

    public String getHazardousChemicalsRemote() {
        return hazardousChemicalsRemote;
    }

    public String getHazardousTransportLocal() {
        return hazardousTransportLocal;
    }

    public String getHazardousTransportRemote() {
        return hazardousTransportRemote;
    }

    /**
     * Setters do no trimming or checking, so an empty string and null are both stored unchanged.
     */
    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public void setRoadPermits(String roadPermits) {
        this.roadPermits = roadPermits;
    }

    public void setHandCar(String handCar) {
        this.handCar = handCar;
    }

    public void setIfCar(String ifCar) {
        this.ifCar = ifCar;
    }

    public void setStyleCode(String styleCode) {
        this.styleCode = styleCode;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setCarAxle(String carAxle) {
        this.carAxle = carAxle;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public void setMeter(String meter) {
        this.meter = meter;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAnnualDate(String annualDate) {
        this.annualDate = annualDate;
    }

    public void setCardPicLocal(String cardPicLocal) {
        this.cardPicLocal = cardPicLocal;
    }

    public void setCardPicRemote(String cardPicRemote) {
        this.cardPicRemote = cardPicRemote;
    }

    public void setVehiclePicLocal(String vehiclePicLocal) {
        this.vehiclePicLocal = vehiclePicLocal;
    }

    public void setVehiclePicRemote(String vehiclePicRemote) {
        this.vehiclePicRemote = vehiclePicRemote;
    }

    public void setTwoWheelerPicLocal(String twoWheelerPicLocal) {
        this.twoWheelerPicLocal = twoWheelerPicLocal;
    }

    public void setTwoWheelerPicRemote(String twoWheelerPicRemote) {
        this.twoWheelerPicRemote = twoWheelerPicRemote;
    }

    public void setMainCcPicLocal(String mainCcPicLocal) {
        this.mainCcPicLocal = mainCcPicLocal;
    }

    public void setMainCcPicRemote(String mainCcPicRemote) {
        this.mainCcPicRemote = mainCcPicRemote;
    }

    public void setViceCcPicLocal(String viceCcPicLocal) {
        this.viceCcPicLocal = viceCcPicLocal;
    }

    public void setViceCcPicRemote(String viceCcPicRemote) {
        this.viceCcPicRemote = viceCcPicRemote;
    }

    public void setHazardousChemicalsLocal(String hazardousChemicalsLocal) {
        this.hazardousChemicalsLocal = hazardousChemicalsLocal;
    }

    public void setHazardousChemicalsRemote(String hazardousChemicalsRemote) {
        this.hazardousChemicalsRemote = hazardousChemicalsRemote;
    }

    public void setHazardousTransportLocal(String hazardousTransportLocal) {
        this.hazardousTransportLocal = hazardousTransportLocal;
    }

    public void setHazardousTransportRemote(String hazardousTransportRemote) {
        this.hazardousTransportRemote = hazardousTransportRemote;
    }

    /**
     * Server picture fields are split around their accessors: serverCardPicLocal is declared here
     * and the four vehicle slots at the end; all five are ordinary instance fields whatever their
     * position.
     */
    String serverCardPicLocal;

    public void setServerCardPicLocal(String serverCardPicLocal) {
        this.serverCardPicLocal = serverCardPicLocal;
    }

    /**
     * Setter and getter names match the field names exactly, so callers must use the spellings
     * serverVehiclePicLocal, serverVehiclePicLoca2, serverVehiclePicLoca3 and
     * serverVehiclePicLoca4.
     */
    public void setServerVehiclePicLoca4(String serverVehiclePicLoca4) {
        this.serverVehiclePicLoca4 = serverVehiclePicLoca4;
    }

    public void setServerVehiclePicLocal(String serverVehiclePicLocal) {
        this.serverVehiclePicLocal = serverVehiclePicLocal;
    }

    public void setServerVehiclePicLoca2(String serverVehiclePicLoca2) {
        this.serverVehiclePicLoca2 = serverVehiclePicLoca2;
    }

    public void setServerVehiclePicLoca3(String serverVehiclePicLoca3) {
        this.serverVehiclePicLoca3 = serverVehiclePicLoca3;
    }

    /**
     * Returns the stored reference with no default, so an unset slot reads as null.
     */
    public String getServerCardPicLocal() {

        return serverCardPicLocal;
    }

    public String getServerVehiclePicLoca4() {
        return serverVehiclePicLoca4;
    }

    public String getServerVehiclePicLocal() {
        return serverVehiclePicLocal;
    }

    public String getServerVehiclePicLoca2() {
        return serverVehiclePicLoca2;
    }

    public String getServerVehiclePicLoca3() {
        return serverVehiclePicLoca3;
    }

    /**
     * Declared after the methods that use them; since none has an initializer, their position
     * changes nothing.
     */
    String serverVehiclePicLoca4;
    String serverVehiclePicLocal;
    String serverVehiclePicLoca2;
    String serverVehiclePicLoca3;

}
