/*
 * Holds one int companyOwnerBankId fixed at construction, with no accessor to read or change it.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentSetBankDefultRequest extends BaseRequestBean {


    private int companyOwnerBankId;

    public AgentSetBankDefultRequest(int companyOwnerBankId) {
        this.companyOwnerBankId = companyOwnerBankId;
    }
}
