/*
 * Response whose data object carries identity-card details: the card's printed fields, phone,
 * three image paths, status, taxNum and cardSignaturePath. The fields have only getters, so they
 * are filled by reflection from keys of the same names, and a key missing from the answer leaves
 * its getter returning null.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseResposeBean;

public class GetIcInfoResponse extends BaseResposeBean {
    /**
     * Null when the answer has no data object, so callers must check it before using the DataBean
     * getters.
     */
    private GetIcInfoResponse.DataBean data;
    public GetIcInfoResponse.DataBean getData() { return data; }

    /**
     * Holds no name, address or userType, so those request fields cannot be read back from it.
     */
    public static class DataBean {
        private String cardName;
        private String cardAddress;
        private String idNum;
        private String sex;
        private String national;
        private String phone;
        private String birthday;
        private String issueauthority;
        private String validity;
        private String frontTrimImagePath;
        private String contraryTrimImagePath;
        private String cardAvatarPath;
        private String status;
        private String taxNum;
        private String cardSignaturePath;
        public String getCardName() { return cardName; }
        public String getCardAddress() { return cardAddress; }
        public String getIdNum() { return idNum; }
        public String getSex() { return sex; }
        public String getNational() { return national; }
        public String getPhone() { return phone; }
        public String getBirthday() { return birthday; }
        public String getIssueauthority() { return issueauthority; }
        public String getValidity() { return validity; }
        public String getFrontTrimImagePath() { return frontTrimImagePath; }
        public String getContraryTrimImagePath() { return contraryTrimImagePath; }
        public String getCardAvatarPath() { return cardAvatarPath; }
        public String getStatus() { return status; }
        public String getTaxNum() { return taxNum; }
        public String getCardSignaturePath() { return cardSignaturePath; }
    }
}
