/*
 * Pairs a user id with a nested DrokerConfigInfo that holds a toll type, amount and ratio. Both
 * objects start empty from their default constructors and are filled through setters. The outer
 * object keeps a reference to the nested one rather than a copy.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class MyFenRunAddRequest extends BaseRequestBean {
    private DrokerConfigInfo brokerConfigInfo;
    private String userId;

    public DrokerConfigInfo getBrokerConfigInfo() {
        return brokerConfigInfo;
    }

    public void setBrokerConfigInfo(DrokerConfigInfo brokerConfigInfo) {
        this.brokerConfigInfo = brokerConfigInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Amount and ratio are both Strings and are stored independently, so nothing here checks them
     * against tollType or against each other.
     */
    public static class DrokerConfigInfo {
        private String tollType;
        private String tollAmount;
        private String tollRatio;

        public String getTollType() {
            return tollType;
        }

        public void setTollType(String tollType) {
            this.tollType = tollType;
        }

        public String getTollAmount() {
            return tollAmount;
        }

        public void setTollAmount(String tollAmount) {
            this.tollAmount = tollAmount;
        }

        public String getTollRatio() {
            return tollRatio;
        }

        public void setTollRatio(String tollRatio) {
            this.tollRatio = tollRatio;
        }
    }
}
