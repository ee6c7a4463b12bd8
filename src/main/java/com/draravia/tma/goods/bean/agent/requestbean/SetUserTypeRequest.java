/*
 * Holds a user id and a user type, both set by the only constructor and replaceable through
 * setters; the accessors keep the underscore field name as getUser_type and setUser_type.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class SetUserTypeRequest extends BaseRequestBean {
    String userId;
    String user_type;

    public SetUserTypeRequest(String userId, String user_type) {
        this.userId = userId;
        this.user_type = user_type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUserId() {

        return userId;
    }

    public String getUser_type() {
        return user_type;
    }



}
