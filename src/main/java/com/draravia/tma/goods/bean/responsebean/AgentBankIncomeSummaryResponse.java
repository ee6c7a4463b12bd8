/*
 * Carries a list of income summary rows. Each row has an owner name, quarterly and yearly amounts
 * with their warning flags, and a flag for hiding card details. Amounts are Strings, so any sum or
 * comparison needs the caller to parse them first.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

public class AgentBankIncomeSummaryResponse extends BaseResposeBean {

    /**
     * Null until set. A null list and an empty list are distinct states, and callers must handle
     * both.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * ifHideBankCard : 是否隐藏银行卡信息  1：隐藏  其他：不隐藏
         */

        private String bankOwner;
        /**
         * Each warning flag pairs with the amount after it, but the class does not link them, so a
         * flag can be set while its amount is null.
         */
        private String ifQuarterWarning;
        private String quarterAmount;
        private String ifYearWarning;
        private String yearAmount;
        private String ifHideBankCard;

        public String getIfHideBankCard() {
            return ifHideBankCard;
        }

        public void setIfHideBankCard(String ifHideBankCard) {
            this.ifHideBankCard = ifHideBankCard;
        }

        public String getBankOwner() {
            return bankOwner;
        }

        public void setBankOwner(String bankOwner) {
            this.bankOwner = bankOwner;
        }

        public String getIfQuarterWarning() {
            return ifQuarterWarning;
        }

        public void setIfQuarterWarning(String ifQuarterWarning) {
            this.ifQuarterWarning = ifQuarterWarning;
        }

        public String getQuarterAmount() {
            return quarterAmount;
        }

        public void setQuarterAmount(String quarterAmount) {
            this.quarterAmount = quarterAmount;
        }

        public String getIfYearWarning() {
            return ifYearWarning;
        }

        public void setIfYearWarning(String ifYearWarning) {
            this.ifYearWarning = ifYearWarning;
        }

        public String getYearAmount() {
            return yearAmount;
        }

        public void setYearAmount(String yearAmount) {
            this.yearAmount = yearAmount;
        }
    }
}
