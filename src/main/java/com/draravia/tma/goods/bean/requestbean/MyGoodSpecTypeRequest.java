/*
 * Carries a catalog id and a catalog name for a request built on BaseRequestBean, both set only
 * through the constructor.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class MyGoodSpecTypeRequest extends BaseRequestBean {
    private String catalogId;
    private String catalogName;

    public MyGoodSpecTypeRequest(String catalogId, String catalogName) {
        this.catalogId = catalogId;
        this.catalogName = catalogName;
    }
}
