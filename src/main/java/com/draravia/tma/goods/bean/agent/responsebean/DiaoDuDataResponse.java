/*
 * Response holding a single DataBean with the broker-people flag and the toll type, ratio and
 * amount. These are the same four values that TransprotDiaoduMoreRequest accepts through setters.
 */
package com.draravia.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class DiaoDuDataResponse extends BaseResposeBean {
    private DiaoDuDataResponse.DataBean data;
    /**
     * data is a single object rather than a list and is null if never filled, so callers check it
     * before reading its fields.
     */
    public DiaoDuDataResponse.DataBean getData() { return data; }

    public static class DataBean {
        private String ifBrokerPeopleFlag;
        private String brokerPeopleTollType;
        private String brokerPeopleTollRatio;
        private String brokerPeopleTollAmount;
        public String getIfBrokerPeopleFlag() { return ifBrokerPeopleFlag; }
        public String getBrokerPeopleTollType() { return brokerPeopleTollType; }
        public String getBrokerPeopleTollRatio() { return brokerPeopleTollRatio; }
        public String getBrokerPeopleTollAmount() { return brokerPeopleTollAmount; }
    }
}
