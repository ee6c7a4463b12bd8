/*
 * Response listing start and end province pairs, the same two values SaveLuXianRequest sends, each
 * with a brokerRouteId, all as Strings through getters.
 */
package com.draravia.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.util.List;

public class LuXianResponse extends BaseResposeBean {
    private List<LuXianResponse.DataBean> data;
    public List<LuXianResponse.DataBean> getData() { return data; }

    public static class DataBean {
        private String startProvince;
        private String endProvince;
        private String brokerRouteId;
        public String getStartProvince() { return startProvince; }
        public String getEndProvince() { return endProvince; }
        public String getBrokerRouteId() { return brokerRouteId; }
    }
}
