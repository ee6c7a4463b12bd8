/*
 * Carries one user id, fixed at construction because no setter or getter touches it afterwards.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class HomePageRequest extends BaseRequestBean {
    private String userId;
    public HomePageRequest(String userId) { this.userId = userId; }
}
