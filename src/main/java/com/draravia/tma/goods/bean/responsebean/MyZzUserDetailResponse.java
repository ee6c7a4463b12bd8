/*
 * Response with one DataBean holding a String id; data may be null, so check it before calling
 * getId.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class MyZzUserDetailResponse extends BaseResposeBean {
    private MyZzUserDetailResponse.DataBean data;
    public MyZzUserDetailResponse.DataBean getData() { return data; }

    public static class DataBean {
        private String id;
        public String getId() { return id; }
    }
}
