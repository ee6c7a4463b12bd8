/*
 * Holds one user id, which is null until setUserId runs; nothing in the class reads it back.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class MyFenRunListRequest extends BaseRequestBean {
    private String userId;
    public void setUserId(String userId) { this.userId = userId; }
}
