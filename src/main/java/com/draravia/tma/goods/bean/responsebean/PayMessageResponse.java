/*
 * Response with one DataBean. totalPrice is a String while unitPrice and number are boxed Doubles
 * that can be null, so a caller combining them must null-check first and parse totalPrice
 * separately.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class PayMessageResponse extends BaseResposeBean {
    private PayMessageResponse.DataBean data;
    public PayMessageResponse.DataBean getData() { return data; }

    public static class DataBean {
        private String totalPrice;
        private Double unitPrice;
        private Double number;
        private String merchantName;
        private String productName;
        public String getTotalPrice() { return totalPrice; }
        public Double getUnitPrice() { return unitPrice; }
        public Double getNumber() { return number; }
        public String getMerchantName() { return merchantName; }
        public String getProductName() { return productName; }
    }
}
