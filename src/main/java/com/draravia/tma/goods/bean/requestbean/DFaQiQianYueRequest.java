/*
 * Holds agmFlag and a single companyId as strings through getters and setters; both start null, as
 * no constructor is declared.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DFaQiQianYueRequest extends BaseRequestBean {

    private String agmFlag;
    private String companyId;

    public String getAgmFlag() {
        return agmFlag;
    }

    public void setAgmFlag(String agmFlag) {
        this.agmFlag = agmFlag;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
