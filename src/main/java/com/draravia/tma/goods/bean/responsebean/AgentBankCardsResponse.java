/*
 * Holds a list of bank card entries, each with the bank, card number, owner, owner number, branch
 * location, an int id and three string flags. Callers read the entries through getters.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class AgentBankCardsResponse extends BaseResposeBean {
    private List<AgentBankCardsResponse.DataBean> data;
    public List<AgentBankCardsResponse.DataBean> getData() { return data; }

    /**
     * Implements Serializable, and every field is a String or an int, so a whole entry can go
     * through Java object serialization.
     */
    public static class DataBean implements Serializable {
        private String defaultPayFlag;
        private String authorityFlag;
        private String bankName;
        private String bankNum;
        private String bankOwner;
        private String addBankFlag;
        /**
         * This is an int, so an entry whose id was never filled reads 0.
         */
        private int companyOwnerBankId;
        private String bankOwnerNum;
        private String bankBranchProvince;
        private String bankBranchCity;
        private String bankBranchCountry;
        public String getDefaultPayFlag() { return defaultPayFlag; }
        public String getAuthorityFlag() { return authorityFlag; }
        public String getBankName() { return bankName; }
        public String getBankNum() { return bankNum; }
        public String getBankOwner() { return bankOwner; }
        public String getAddBankFlag() { return addBankFlag; }
        /**
         * This is the only setter in the entry, so addBankFlag is the one field a caller can
         * change after the entry is filled.
         */
        public void setAddBankFlag(String addBankFlag) { this.addBankFlag = addBankFlag; }
        public int getCompanyOwnerBankId() { return companyOwnerBankId; }
        public String getBankOwnerNum() { return bankOwnerNum; }
        public String getBankBranchProvince() { return bankBranchProvince; }
        public String getBankBranchCity() { return bankBranchCity; }
        public String getBankBranchCountry() { return bankBranchCountry; }
    }
}
