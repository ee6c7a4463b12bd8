/*
 * Carries one phone number, set once by the constructor, as the only field of this request.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class MyZzUserDetailRequest extends BaseRequestBean {

    private String phone;

    public MyZzUserDetailRequest(String phone) {
        this.phone = phone;
    }
}
