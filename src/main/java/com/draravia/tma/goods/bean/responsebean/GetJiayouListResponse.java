/*
 * Response whose data is a list of DataBean entries, each with string details and a nested list of
 * ProductsBean entries. Every value, distance and unit price included, is kept as a String, so
 * callers parse them before comparing or doing arithmetic.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.util.List;

public class GetJiayouListResponse extends BaseResposeBean {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String stationAddress;
        private String stationName;
        private String distance;
        private String stationPhone;
        /**
         * Held as one String rather than two numbers. Nothing here parses it, so splitting and
         * converting it is left to callers.
         */
        private String longitudeLatitude;
        private List<GetJiayouListResponse.DataBean.ProductsBean> products;
        public String getStationAddress() { return stationAddress; }
        public String getStationName() { return stationName; }
        public String getDistance() { return distance; }
        public String getStationPhone() { return stationPhone; }
        public String getLongitudeLatitude() { return longitudeLatitude; }
        public List<GetJiayouListResponse.DataBean.ProductsBean> getProducts() { return products; }

        public static class ProductsBean {
            private String productType;
            private String unitPrice;
            private String unit;
            public String getProductType() { return productType; }
            public String getUnitPrice() { return unitPrice; }
            public String getUnit() { return unit; }
        }
    }
}
