/*
 * Response with one DataBean holding a single String catalogName; either data or catalogName may
 * be null.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class MyCatalogResponse extends BaseResposeBean {
    private MyCatalogResponse.DataBean data;
    public MyCatalogResponse.DataBean getData() { return data; }

    public static class DataBean {
        private String catalogName;
        public String getCatalogName() { return catalogName; }
    }
}
