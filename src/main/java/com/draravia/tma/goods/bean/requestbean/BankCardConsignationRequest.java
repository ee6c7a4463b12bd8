/*
 * Holds a bank name, card number, owner and owner number for one request. bankOwnerNum is the only
 * field with a getter; the others are set-only here.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class BankCardConsignationRequest extends BaseRequestBean {
    private String bankName;
    private String bankNum;
    private String bankOwner;
    private String bankOwnerNum;
    public void setBankName(String bankName) { this.bankName = bankName; }
    public void setBankNum(String bankNum) { this.bankNum = bankNum; }
    public void setBankOwner(String bankOwner) { this.bankOwner = bankOwner; }
    public String getBankOwnerNum() { return bankOwnerNum; }
    public void setBankOwnerNum(String bankOwnerNum) { this.bankOwnerNum = bankOwnerNum; }
}
