/*
 * Response whose data is a list of DataBean entries. Each entry is a read-only set of ten Strings:
 * start and end province, city and country, plus four more values.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.util.List;

public class LongRunRouteResponse extends BaseResposeBean {
    /**
     * Null until set by deserialization, so check it before iterating.
     */
    private List<LongRunRouteResponse.DataBean> data;
    public List<LongRunRouteResponse.DataBean> getData() { return data; }

    public static class DataBean {
        private String startProvince;
        private String startCity;
        private String startCountry;
        private String endProvince;
        private String endCity;
        private String endCountry;
        private String companyName;
        /**
         * routeId is a String, not a number, so comparing ids must use equals rather than ==.
         */
        private String routeId;
        private String ifLastDelivery;
        private String routeType;
        public String getStartProvince() { return startProvince; }
        public String getStartCity() { return startCity; }
        public String getStartCountry() { return startCountry; }
        public String getEndProvince() { return endProvince; }
        public String getEndCity() { return endCity; }
        public String getEndCountry() { return endCountry; }
        public String getCompanyName() { return companyName; }
        public String getRouteId() { return routeId; }
        public String getIfLastDelivery() { return ifLastDelivery; }
        public String getRouteType() { return routeType; }
    }
}
