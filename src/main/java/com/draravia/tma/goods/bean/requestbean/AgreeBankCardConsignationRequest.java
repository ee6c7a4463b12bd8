/*
 * Holds bank-card fields that are each read and written through a getter and setter pair. There is
 * no constructor, so each string starts null and the id starts at 0 until set. toString gives a
 * text form for printing.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgreeBankCardConsignationRequest extends BaseRequestBean {


    /**
     * An int, so an unset id reads as 0 rather than null.
     */
    private int companyOwnerBankId;
    private String bankOwnerNum;
    private String bankName;
    private String bankNum;
    private String bankOwner;
    private String consignationStatus;
    private String consignationPath;

    public int getCompanyOwnerBankId() {
        return companyOwnerBankId;
    }

    public void setCompanyOwnerBankId(int companyOwnerBankId) {
        this.companyOwnerBankId = companyOwnerBankId;
    }

    public String getBankOwnerNum() {
        return bankOwnerNum;
    }

    public void setBankOwnerNum(String bankOwnerNum) {
        this.bankOwnerNum = bankOwnerNum;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getBankOwner() {
        return bankOwner;
    }

    public void setBankOwner(String bankOwner) {
        this.bankOwner = bankOwner;
    }

    public String getConsignationStatus() {
        return consignationStatus;
    }

    public void setConsignationStatus(String consignationStatus) {
        this.consignationStatus = consignationStatus;
    }

    public String getConsignationPath() {
        return consignationPath;
    }

    public void setConsignationPath(String consignationPath) {
        this.consignationPath = consignationPath;
    }

    /**
     * Text covers each field except bankOwnerNum, and labels the id getCompanyOwnerBankId with its
     * number in quotes. For example, id 5 and bankName "X" with the rest unset gives
     * AgreeBankCardConsignationRequest{getCompanyOwnerBankId='5', bankName='X', bankNum='null',
     * bankOwner='null', consignationStatus='null', consignationPath='null'}.
     */
    @Override
    public String toString() {
        return "AgreeBankCardConsignationRequest{" +
                "getCompanyOwnerBankId='" + companyOwnerBankId + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankNum='" + bankNum + '\'' +
                ", bankOwner='" + bankOwner + '\'' +
                ", consignationStatus='" + consignationStatus + '\'' +
                ", consignationPath='" + consignationPath + '\'' +
                '}';
    }
}
