/*
 * Request body pairing a userId with one CompanyInfoBean of identity-card data: user type, names,
 * ID number, card image paths and the card's printed details. The fields are private with no
 * getters, so they are read only by reflection; with Gson, which Api's converter uses, their names
 * are the JSON keys.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentCompleteInfoRequest extends BaseRequestBean {
    private String userId;
    private AgentCompleteInfoRequest.CompanyInfoBean companyInfo;
    public AgentCompleteInfoRequest(String userId, AgentCompleteInfoRequest.CompanyInfoBean companyInfo) { this.userId = userId; this.companyInfo = companyInfo; }

    public static class CompanyInfoBean {
        private String userType;
        private String name;
        private String idNum;
        private String frontTrimImagePath;
        private String contraryTrimImagePath;
        private String cardAvatarPath;
        private String address;
        private String cardName;
        private String sex;
        private String national;
        private String birthday;
        private String cardAddress;
        private String issueauthority;
        private String validity;
        /**
         * All fourteen parameters are Strings, so a swapped pair compiles unnoticed; the order
         * differs from CompleteInfo1Request.DriverIdentityBean, with userType first and address
         * after the three image paths.
         */
        public CompanyInfoBean(String userType, String name, String idNum, String frontTrimImagePath, String contraryTrimImagePath, String cardAvatarPath, String address, String cardName, String sex, String national, String birthday, String cardAddress, String issueauthority, String validity) { this.userType = userType; this.name = name; this.idNum = idNum; this.frontTrimImagePath = frontTrimImagePath; this.contraryTrimImagePath = contraryTrimImagePath; this.cardAvatarPath = cardAvatarPath; this.address = address; this.cardName = cardName; this.sex = sex; this.national = national; this.birthday = birthday; this.cardAddress = cardAddress; this.issueauthority = issueauthority; this.validity = validity; }
    }
}
