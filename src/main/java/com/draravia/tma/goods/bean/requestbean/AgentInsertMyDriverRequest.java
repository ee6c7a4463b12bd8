/*
 * Holds one int driver_id fixed at construction; no accessor reads or changes it.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentInsertMyDriverRequest extends BaseRequestBean {

    private int driver_id;

    public AgentInsertMyDriverRequest(int driver_id) {
        this.driver_id = driver_id;
    }
}
