package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class RointCardEnterResponse extends BaseResposeBean {

    public static class DataBean {

        public static class ContentBean {
            private String deliveryId;
            private long createTime;
            private Object points;
            public String getDeliveryId() { return deliveryId; }
            public long getCreateTime() { return createTime; }
            public Object getPoints() { return points; }
        }
    }
}
