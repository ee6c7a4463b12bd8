/*
 * Carries a start province and an end province, both taken by the single constructor. No check
 * stops them being equal or null.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class SaveLuXianRequest extends BaseRequestBean {
    private String startProvince;
    private String endProvince;
    public SaveLuXianRequest(String startProvince, String endProvince) { this.startProvince = startProvince; this.endProvince = endProvince; }
}
