/*
 * Gathers the fields of one bank card entry, which are owner, owner number, card number, bank name
 * and branch location, together with a verify code. All are set through setters, with no getters
 * here.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentAddBnakCardsRequest extends BaseRequestBean {
    private String verifyCode;
    private String bankOwner;
    private String bankOwnerNum;
    private String bankNum;
    private String bankBranchProvince;
    private String bankBranchCity;
    private String bankBranchCountry;
    private String bankName;
    /**
     * This is an int, so it reads 0 until setCompanyOwnerBankId is called. Leaving the setter out
     * therefore looks the same here as setting 0 explicitly.
     */
    private int companyOwnerBankId;
    public void setVerifyCode(String verifyCode) { this.verifyCode = verifyCode; }
    public void setBankOwner(String bankOwner) { this.bankOwner = bankOwner; }
    public void setBankOwnerNum(String bankOwnerNum) { this.bankOwnerNum = bankOwnerNum; }
    public void setBankNum(String bankNum) { this.bankNum = bankNum; }
    public void setBankBranchProvince(String bankBranchProvince) { this.bankBranchProvince = bankBranchProvince; }
    public void setBankBranchCity(String bankBranchCity) { this.bankBranchCity = bankBranchCity; }
    public void setBankBranchCountry(String bankBranchCountry) { this.bankBranchCountry = bankBranchCountry; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public void setCompanyOwnerBankId(int companyOwnerBankId) { this.companyOwnerBankId = companyOwnerBankId; }
}
