/*
 * Pairs an int companyOwnerBankId with a verifyCode string, both fixed at construction; neither is
 * exposed by a getter or changed by a setter.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgentSetBankDefultWithCodeRequest extends BaseRequestBean {


    private int companyOwnerBankId;
    private String verifyCode;

    public AgentSetBankDefultWithCodeRequest(int companyOwnerBankId, String verifyCode) {
        this.companyOwnerBankId = companyOwnerBankId;
        this.verifyCode = verifyCode;
    }
}
