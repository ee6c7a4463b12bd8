/*
 * Request body pairing a userId with one DriverIdentityBean: the holder's name, ID number,
 * address, three card image paths and the card's printed details. Unlike the identity beans of the
 * agent requests, it has no userType.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CompleteInfo1Request extends BaseRequestBean {
    private String userId;
    private CompleteInfo1Request.DriverIdentityBean driverIdentity;
    public CompleteInfo1Request(String userId, CompleteInfo1Request.DriverIdentityBean driverIdentity) { this.userId = userId; this.driverIdentity = driverIdentity; }

    public static class DriverIdentityBean {
        private String name;
        private String idNum;
        private String address;
        private String frontTrimImagePath;
        private String contraryTrimImagePath;
        private String cardAvatarPath;
        private String cardName;
        private String sex;
        private String national;
        private String birthday;
        private String cardAddress;
        private String issueauthority;
        private String validity;
        /**
         * Thirteen String parameters; address is third here, before the image paths, while the
         * agent beans take it after them, so a call copied from one of them shifts its values
         * silently.
         */
        public DriverIdentityBean(String name, String idNum, String address, String frontTrimImagePath, String contraryTrimImagePath, String cardAvatarPath, String cardName, String sex, String national, String birthday, String cardAddress, String issueauthority, String validity) { this.name = name; this.idNum = idNum; this.address = address; this.frontTrimImagePath = frontTrimImagePath; this.contraryTrimImagePath = contraryTrimImagePath; this.cardAvatarPath = cardAvatarPath; this.cardName = cardName; this.sex = sex; this.national = national; this.birthday = birthday; this.cardAddress = cardAddress; this.issueauthority = issueauthority; this.validity = validity; }
    }
}
