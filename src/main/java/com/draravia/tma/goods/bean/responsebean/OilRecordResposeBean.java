/*
 * Response with one DataBean that wraps a content list of ContentBean entries. The list sits two
 * levels below the response, so callers null-check both data and content before iterating.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.util.List;

public class OilRecordResposeBean extends BaseResposeBean {
    private OilRecordResposeBean.DataBean data;
    public OilRecordResposeBean.DataBean getData() { return data; }

    public static class DataBean {
        private List<OilRecordResposeBean.DataBean.ContentBean> content;
        public List<OilRecordResposeBean.DataBean.ContentBean> getContent() { return content; }

        public static class ContentBean {
            /**
             * Declared as Object, so Gson picks the runtime type from the JSON: a number becomes a
             * Double, a string a String, and an object a map. Callers must check with instanceof
             * before use.
             */
            private Object points;
            private String scanTime;
            private String businessKey;
            private String merchantName;
            private String detailSource;
            private String totalPrice;
            private long createTime;
            public Object getPoints() { return points; }
            public String getScanTime() { return scanTime; }
            public String getBusinessKey() { return businessKey; }
            public String getMerchantName() { return merchantName; }
            public String getDetailSource() { return detailSource; }
            public String getTotalPrice() { return totalPrice; }
            public long getCreateTime() { return createTime; }
        }
    }
}
