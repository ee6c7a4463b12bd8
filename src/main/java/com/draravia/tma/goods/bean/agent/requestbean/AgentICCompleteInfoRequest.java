/*
 * Request body pairing a userId with one BrokerInfo, which holds the same identity-card fields as
 * AgentCompleteInfoRequest.CompanyInfoBean plus a phone number. The fields are private with no
 * getters, so with Gson their names are the JSON keys, and renaming one changes the request.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentICCompleteInfoRequest extends BaseRequestBean {
    private String userId;
    private AgentICCompleteInfoRequest.BrokerInfo brokerInfo;
    public AgentICCompleteInfoRequest(String userId, AgentICCompleteInfoRequest.BrokerInfo brokerInfo) { this.userId = userId; this.brokerInfo = brokerInfo; }

    public static class BrokerInfo {
        private String phone;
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
         * Fifteen String parameters: phone comes first, then the same order as
         * AgentCompleteInfoRequest.CompanyInfoBean's constructor, so a shifted argument still
         * compiles.
         */
        public BrokerInfo(String phone, String userType, String name, String idNum, String frontTrimImagePath, String contraryTrimImagePath, String cardAvatarPath, String address, String cardName, String sex, String national, String birthday, String cardAddress, String issueauthority, String validity) { this.phone = phone; this.userType = userType; this.name = name; this.idNum = idNum; this.frontTrimImagePath = frontTrimImagePath; this.contraryTrimImagePath = contraryTrimImagePath; this.cardAvatarPath = cardAvatarPath; this.address = address; this.cardName = cardName; this.sex = sex; this.national = national; this.birthday = birthday; this.cardAddress = cardAddress; this.issueauthority = issueauthority; this.validity = validity; }
    }
}
