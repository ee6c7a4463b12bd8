/*
 * Pairs a user id with a nested config that holds a config id and an enabled flag; both are filled
 * through setters after default construction.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class MyFenRunKaiGuanStatusRequest extends BaseRequestBean {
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
     * Shares its simple name with the nested class in MyFenRunAddRequest but is a separate type
     * with different fields, so the two are not interchangeable.
     */
    public static class DrokerConfigInfo {
        private String brokerConfigId;
        /**
         * Defaults to false until setEnable is called; the accessors follow the boolean bean
         * pattern, isEnable and setEnable.
         */
        private boolean isEnable;


        public String getBrokerConfigId() {
            return brokerConfigId;
        }

        public void setBrokerConfigId(String brokerConfigId) {
            this.brokerConfigId = brokerConfigId;
        }

        public boolean isEnable() {
            return isEnable;
        }

        public void setEnable(boolean enable) {
            isEnable = enable;
        }
    }
}
