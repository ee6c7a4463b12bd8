/*
 * Holds bank name, owner, verification code, contact mobile, card number and province-city as
 * private strings, set by one of two constructors; the longer constructor also sets the identity
 * card number. No accessors exist, so the values are fixed at construction.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/*
* 功    能：提交银行卡提现的实体类
* */

public class SubmissionBankRequest extends BaseRequestBean {


    private String bank_num;

    private String contactMobile;
    private String bankCardNumber;
    /**
     * Set only by the seven-argument constructor; the six-argument one leaves it null.
     */
    private String bankIdentityCard;


    private String bankName;
    private String bankOwner;
    private String verifyCode;
    private String bankProvinceCity;

    public SubmissionBankRequest(String bankName, String bankOwner, String verifyCode, String contactMobile, String bankCardNumber, String bankProvinceCity) {
        this.bankName = bankName;
        this.bankOwner = bankOwner;
        this.verifyCode = verifyCode;
        this.contactMobile = contactMobile;
        this.bankCardNumber = bankCardNumber;
        this.bankProvinceCity = bankProvinceCity;
    }

    /**
     * Same assignments as the six-argument constructor, plus bankIdentityCard as the last
     * argument.
     */
    public SubmissionBankRequest(String bankName, String bankOwner, String verifyCode, String contactMobile, String bankCardNumber, String bankProvinceCity, String bankIdentityCard) {
        this.bankName = bankName;
        this.bankOwner = bankOwner;
        this.verifyCode = verifyCode;
        this.contactMobile = contactMobile;
        this.bankCardNumber = bankCardNumber;
        this.bankProvinceCity = bankProvinceCity;
        this.bankIdentityCard = bankIdentityCard;
    }
}
