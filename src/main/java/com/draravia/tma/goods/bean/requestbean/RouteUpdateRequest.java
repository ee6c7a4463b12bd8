/*
 * Wraps one route id string, set by the constructor, as this request's only field.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class RouteUpdateRequest extends BaseRequestBean {
    private String routeId;

    public RouteUpdateRequest(String routeId) {
        this.routeId = routeId;

    }
}
