/*
 * Holds a user id passed to its only constructor, with no accessors.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class GetCompanyInfoRequest  extends BaseRequestBean {
    String userId;
    public GetCompanyInfoRequest(String userId) {
        this.userId = userId;
    }
}
