/*
 * Pairs a message id with a read flag, both strings fixed by the constructor and exposed through
 * no accessors.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/*
* 功    能：查看通知更新已读未读标记
* */
public class UpdateNoticeRequest extends BaseRequestBean {

    //bean继承BaseRequestBean，构成一个请求对象

    private String mesId;
    private String readFlag;

    public UpdateNoticeRequest(String mesId, String readFlag) {
        this.mesId = mesId;
        this.readFlag = readFlag;
    }
}
