/*
 * Holds agmFlag and companyIds as strings through getters and setters. companyIds is a single
 * string that this class never splits or checks.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DFaQiQianYueMoreRequest extends BaseRequestBean {

    private String agmFlag;
    private String companyIds;

    public String getAgmFlag() {
        return agmFlag;
    }

    public void setAgmFlag(String agmFlag) {
        this.agmFlag = agmFlag;
    }

    public String getCompanyIds() {
        return companyIds;
    }

    public void setCompanyIds(String companyIds) {
        this.companyIds = companyIds;
    }
}
