/*
 * Declares nested DataBean and ContentBean types but no data field of its own, so parsing this
 * response fills only what BaseResposeBean holds. In ContentBean, createTime is a long and
 * recycleStatus an int, and both default to 0.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class OilSellRecorOutResoseBean extends BaseResposeBean {

    public static class DataBean {

        public static class ContentBean {
            private long createTime;
            private String recyclePoints;
            private String businessKey;
            private int recycleStatus;
            public long getCreateTime() { return createTime; }
            public String getRecyclePoints() { return recyclePoints; }
            public String getBusinessKey() { return businessKey; }
            public int getRecycleStatus() { return recycleStatus; }
        }
    }
}
