/*
 * Holds one cataLog string fixed at construction, with no accessors.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CatalogDescriptRequest extends BaseRequestBean {
    private String cataLog;

    public CatalogDescriptRequest(String cataLog) {
        this.cataLog = cataLog;
    }
}
