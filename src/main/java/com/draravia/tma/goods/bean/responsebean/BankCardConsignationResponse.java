/*
 * Exposes one DataBean with a bank name, card number and owner, plus a consignation path and a
 * status string. It shares bankName, bankNum and bankOwner with BankCardConsignationRequest but
 * has no bankOwnerNum.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class BankCardConsignationResponse extends BaseResposeBean {
    private BankCardConsignationResponse.DataBean data;
    public BankCardConsignationResponse.DataBean getData() { return data; }

    public static class DataBean {
        private String bankName;
        private String bankNum;
        private String bankOwner;
        private String consignationPath;
        private String consignationStatus;
        public String getBankName() { return bankName; }
        public String getBankNum() { return bankNum; }
        public String getBankOwner() { return bankOwner; }
        public String getConsignationPath() { return consignationPath; }
        public String getConsignationStatus() { return consignationStatus; }
    }
}
