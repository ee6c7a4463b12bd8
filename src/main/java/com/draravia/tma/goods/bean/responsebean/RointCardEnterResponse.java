/*
 * Response bean for the point-card credit list: data wraps a content list, and each entry carries
 * a delivery id, a creation time held as a long, and a points value.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class RointCardEnterResponse extends BaseResposeBean {
    private DataBean data;
    public DataBean getData() { return data; }

    public static class DataBean {
        private java.util.List<ContentBean> content;
        public java.util.List<ContentBean> getContent() { return content; }

        public static class ContentBean {
            private String deliveryId;
            private long createTime;
            /**
             * Declared as Object, so callers get no numeric type and must inspect whatever value
             * was parsed before treating it as a number.
             */
            private Object points;
            public String getDeliveryId() { return deliveryId; }
            public long getCreateTime() { return createTime; }
            public Object getPoints() { return points; }
        }
    }
}
