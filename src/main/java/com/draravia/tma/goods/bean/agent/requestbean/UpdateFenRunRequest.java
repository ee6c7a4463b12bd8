/*
 * Carries a deliveryId and three broker toll values as independent strings on top of
 * BaseRequestBean. Each getter returns whatever its setter last stored, or null.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class UpdateFenRunRequest extends BaseRequestBean {
    private String deliveryId;

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    /**
     * These field names start with a capital letter, while each setter parameter starts in
     * lowercase. That difference is what makes the unqualified assignments below write the field
     * instead of the parameter.
     */
    private String BrokerPeopleTollType;
    private String BrokerPeopleTollAmount;
    private String BrokerPeopleTollRatio;

    public String getBrokerPeopleTollType() {
        return BrokerPeopleTollType;
    }

    public void setBrokerPeopleTollType(String brokerPeopleTollType) {
        BrokerPeopleTollType = brokerPeopleTollType;
    }

    public String getBrokerPeopleTollAmount() {
        return BrokerPeopleTollAmount;
    }

    public void setBrokerPeopleTollAmount(String brokerPeopleTollAmount) {
        BrokerPeopleTollAmount = brokerPeopleTollAmount;
    }

    public String getBrokerPeopleTollRatio() {
        return BrokerPeopleTollRatio;
    }

    public void setBrokerPeopleTollRatio(String brokerPeopleTollRatio) {
        BrokerPeopleTollRatio = brokerPeopleTollRatio;
    }
}
