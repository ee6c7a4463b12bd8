/*
 * Holds one package-private userId fixed at construction.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class GetAllRequest extends BaseRequestBean {
    String userId;

    public GetAllRequest(String userId) {
        this.userId = userId;
    }
}
