/*
 * Request body pairing a userId with one CompanyInfoBean of company details: user type, contact
 * name and mobile, two licence picture values, company name and social credit code.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CompanyCompleteInfoRequest extends BaseRequestBean {
    private String userId;
    private CompanyCompleteInfoRequest.CompanyInfoBean companyInfo;
    public CompanyCompleteInfoRequest(String userId, CompanyCompleteInfoRequest.CompanyInfoBean companyInfo) { this.userId = userId; this.companyInfo = companyInfo; }

    public static class CompanyInfoBean {
        private String userType;
        private String contactName;
        private String contactMobile;
        private String roadTransportLicensePic;
        private String businessLicensePic;
        private String companyName;
        private String socialCreditCode;
        /**
         * Seven String parameters in this order; since the types all match, a swapped pair such as
         * contactName and contactMobile still compiles.
         */
        public CompanyInfoBean(String userType, String contactName, String contactMobile, String roadTransportLicensePic, String businessLicensePic, String companyName, String socialCreditCode) { this.userType = userType; this.contactName = contactName; this.contactMobile = contactMobile; this.roadTransportLicensePic = roadTransportLicensePic; this.businessLicensePic = businessLicensePic; this.companyName = companyName; this.socialCreditCode = socialCreditCode; }
    }
}
