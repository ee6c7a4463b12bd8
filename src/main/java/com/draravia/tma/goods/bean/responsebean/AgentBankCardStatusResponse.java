/*
 * Exposes one DataBean with two flags, hasAuthority and hasDefault. Both are Strings rather than
 * booleans, and this class does not fix their allowed values.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class AgentBankCardStatusResponse extends BaseResposeBean {
    private AgentBankCardStatusResponse.DataBean data;
    public AgentBankCardStatusResponse.DataBean getData() { return data; }

    public static class DataBean {
        private String hasAuthority;
        private String hasDefault;
        public String getHasAuthority() { return hasAuthority; }
        public String getHasDefault() { return hasDefault; }
    }
}
