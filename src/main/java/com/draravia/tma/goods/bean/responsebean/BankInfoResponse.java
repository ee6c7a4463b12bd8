/*
 * Holds one DataBean with bank account details in two naming styles: camelCase fields bankNum,
 * bankName and bankOwner, and underscore fields bank_num, bank_name and bank_owner. Each pair is
 * separate storage, so only the name the payload filled holds a value and the other reads null.
 * The remaining fields (company name, owner ID card, province/city, contact mobile) each exist
 * under one name only.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class BankInfoResponse extends BaseResposeBean {

    /**
     * Null until setData is called, so callers must check it before reading any account detail.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String companyName;
        /**
         * camelCase group: set independently of the underscore fields below, with no copying
         * between them.
         */
        private String bankNum;
        private String bankName;
        private String bankOwner;
        private String bankIdentityCard;
        /**
         * Underscore group: reading bank_num when only bankNum was set returns null, and the same
         * holds for the other name pairs.
         */
        private String bank_num;
        private String bank_province_city;
        private String bank_name;
        private String contact_mobile;
        private String bank_owner;

        public String getBankNum() {
            return bankNum;
        }

        public void setBankNum(String bankNum) {
            this.bankNum = bankNum;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankOwner() {
            return bankOwner;
        }

        public void setBankOwner(String bankOwner) {
            this.bankOwner = bankOwner;
        }

        public String getBankIdentityCard() {
            return bankIdentityCard;
        }

        public void setBankIdentityCard(String bankIdentityCard) {
            this.bankIdentityCard = bankIdentityCard;
        }

        public String getBank_num() {
            return bank_num;
        }

        public void setBank_num(String bank_num) {
            this.bank_num = bank_num;
        }

        public String getBank_province_city() {
            return bank_province_city;
        }

        public void setBank_province_city(String bank_province_city) {
            this.bank_province_city = bank_province_city;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getContact_mobile() {
            return contact_mobile;
        }

        public void setContact_mobile(String contact_mobile) {
            this.contact_mobile = contact_mobile;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getBank_owner() {
            return bank_owner;
        }

        public void setBank_owner(String bank_owner) {
            this.bank_owner = bank_owner;
        }
    }
}
