/*
 * Wraps a single route id, taken from the constructor argument and stored as brokerRouteId with no
 * accessor.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DeleteLuXianRequest extends BaseRequestBean {

    private String brokerRouteId;

    public DeleteLuXianRequest(String id) {
        brokerRouteId = id;
    }
}
