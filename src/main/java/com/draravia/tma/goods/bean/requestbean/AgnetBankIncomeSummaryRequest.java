/*
 * Holds one showDefault string fixed at construction, with no getter or setter.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AgnetBankIncomeSummaryRequest extends BaseRequestBean {

    private String showDefault;

    public AgnetBankIncomeSummaryRequest(String showDefault) {
        this.showDefault = showDefault;
    }
}
