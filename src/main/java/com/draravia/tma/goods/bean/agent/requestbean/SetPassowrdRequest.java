/*
 * Pairs a user id with a password given to the only constructor. The password is stored as the
 * plain String passed in, and there is no setter to change it later.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class SetPassowrdRequest extends BaseRequestBean {
    private String userId;
    private String password;
    public SetPassowrdRequest(String userId, String password) { this.userId = userId; this.password = password; }
}
