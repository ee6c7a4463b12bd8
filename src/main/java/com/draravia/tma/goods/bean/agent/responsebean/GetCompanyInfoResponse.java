/*
 * Wraps one DataBean with a company's id, name, social credit code, contact details, audit status,
 * an uncertified marker and license image references. Each license picture has a companion field
 * ending in Check. All values are strings that are stored and returned unchanged, with no
 * validation. A caller reads getData, checks it for null, and then reads the bean's getters.
 */
package com.draravia.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class GetCompanyInfoResponse  extends BaseResposeBean {

    /**
     * This stays null until setData stores a bean, and every field access through it depends on
     * that.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being static, the nested bean does not need an enclosing response to be created.
     */
    public static class DataBean {

        private String companyId;
        private String socialCreditCode;
        /**
         * The uncertified marker and the audit status are free text rather than flags. Comparisons
         * against them must match the exact strings received.
         */
        private String isUncertified;
        private String auditStatus;
        /**
         * Each license picture field and its Check companion are separate values. Setting one
         * leaves the other unchanged, and either can be null on its own.
         */
        private String businessLicensePic;
        private String businessLicensePicCheck; //营业执照
        private String roadTransportLicensePicCheck;//道路运输许可证
        private String roadTransportLicensePic;
        private String companyName;
        private String contactMobile;
        private String contactName;


        /**
         * These accessors sit first but behave like every other pair here, returning the value
         * last stored.
         */
        public  String getBusinessLicensePicCheck() {
            return businessLicensePicCheck;
        }

        public  void setBusinessLicensePicCheck(String businessLicensePicCheck) {
            this.businessLicensePicCheck = businessLicensePicCheck;
        }
        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getRoadTransportLicensePicCheck() {
            return roadTransportLicensePicCheck;
        }

        public void setRoadTransportLicensePicCheck(String roadTransportLicensePicCheck) {
            this.roadTransportLicensePicCheck = roadTransportLicensePicCheck;
        }

        public String getSocialCreditCode() {
            return socialCreditCode;
        }

        public void setSocialCreditCode(String socialCreditCode) {
            this.socialCreditCode = socialCreditCode;
        }
        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getIsUncertified() {
            return isUncertified;
        }

        public void setIsUncertified(String isUncertified) {
            this.isUncertified = isUncertified;
        }

        public String getRoadTransportLicensePic() {
            return roadTransportLicensePic;
        }

        public void setRoadTransportLicensePic(String roadTransportLicensePic) {
            this.roadTransportLicensePic = roadTransportLicensePic;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getBusinessLicensePic() {
            return businessLicensePic;
        }

        public void setBusinessLicensePic(String businessLicensePic) {
            this.businessLicensePic = businessLicensePic;
        }


        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }


    }
}
