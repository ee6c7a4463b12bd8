/*
 * Pairs a user id with a page number, both fixed at construction. The page value is stored without
 * any range check.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class OilRecordRequest extends BaseRequestBean {
    private String userId;
    private int page;
    public OilRecordRequest(String userId, int page) { this.userId = userId; this.page = page; }
}
