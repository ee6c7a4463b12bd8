/*
 * A request body that carries one payment password, set through the constructor.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import com.commonlib.basebean.BaseRequestBean;

/**
 * 校验支付密码请求bean
 */

class CheckPasswordRequest extends BaseRequestBean {
    String payPasswd;
    public CheckPasswordRequest(String payPasswd){
        this.payPasswd = payPasswd;
    }
}
