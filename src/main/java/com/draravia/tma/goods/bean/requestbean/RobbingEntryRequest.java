/*
 * Carries only the qbType string, set once by the constructor, for the grab-hall entry request.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * 抢单大厅入口请求参数
 */
public class RobbingEntryRequest extends BaseRequestBean {
    private String qbType;
    
    public RobbingEntryRequest(String qbType) {
        this.qbType = qbType;
    }
}
