/*
 * Wraps one DataBean of person and identity-card details. These include name, id number, address,
 * issuing authority, validity and several image paths, along with audit status and an uncertified
 * marker, all as strings. The wrapper and the bean only store and return values, with no parsing,
 * defaults or checks. A caller reads getData first and then the bean's getters, and each getter
 * returns the last value set, or null.
 */
package com.draravia.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class GetAgentInfoResponse extends BaseResposeBean {

    /**
     * getData returns null until a bean is stored. Reading any DataBean field before checking for
     * that throws a NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The static nested bean can be created on its own. Its getters and setters are grouped apart
     * rather than in pairs, but each pair still reads and writes one field.
     */
    public static class DataBean {

        private String idNum;
        private String address;
        /**
         * The front and contrary image paths each have a sibling field ending in Check. Each one
         * is a separate string, so updating a path leaves its Check value as it was.
         */
        private String frontTrimImagePath;
        private String auditStatus;
        private String companyId;
        private String contraryTrimImagePathCheck;
        /**
         * birthday and validity are strings, so no date format is checked here. Any parsing or
         * comparison of them is left to the caller.
         */
        private String birthday;
        private String frontTrimImagePathCheck;
        private String cardAvatarPath;
        private String issueauthority;
        /**
         * The uncertified marker and the audit status are strings, not booleans or enums. Code
         * comparing them must match the exact text it receives, and null is a possible value.
         */
        private String isUncertified;
        private String contraryTrimImagePath;
        private String name;
        private String validity;
        private String national;
        private String sex;
        private String signaturePicLocal;

        /**
         * Like every setter in this bean, this one stores the reference as given, including null.
         */
        public void setSignaturePicLocal(String signaturePicLocal) {
            this.signaturePicLocal = signaturePicLocal;
        }

        public String getSignaturePicLocal() {

            return signaturePicLocal;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSex() {
            return sex;
        }

        public String getIdNum() {
            return idNum;
        }

        public String getNational() {
            return national;
        }

        public String getIssueauthority() {
            return issueauthority;
        }

        public String getFrontTrimImagePathCheck() {
            return frontTrimImagePathCheck;
        }

        public String getCardAvatarPath() {
            return cardAvatarPath;
        }

        public String getFrontTrimImagePath() {
            return frontTrimImagePath;
        }

        public String getContraryTrimImagePath() {
            return contraryTrimImagePath;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getAddress() {
            return address;
        }

        public String getValidity() {
            return validity;
        }

        public String getName() {
            return name;
        }

        public String getIsUncertified() {
            return isUncertified;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getContraryTrimImagePathCheck() {
            return contraryTrimImagePathCheck;
        }


        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setIdNum(String idNum) {
            this.idNum = idNum;
        }

        public void setNational(String national) {
            this.national = national;
        }

        public void setIssueauthority(String issueauthority) {
            this.issueauthority = issueauthority;
        }

        public void setFrontTrimImagePathCheck(String frontTrimImagePathCheck) {
            this.frontTrimImagePathCheck = frontTrimImagePathCheck;
        }

        public void setCardAvatarPath(String cardAvatarPath) {
            this.cardAvatarPath = cardAvatarPath;
        }

        public void setFrontTrimImagePath(String frontTrimImagePath) {
            this.frontTrimImagePath = frontTrimImagePath;
        }

        public void setContraryTrimImagePath(String contraryTrimImagePath) {
            this.contraryTrimImagePath = contraryTrimImagePath;
        }


        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIsUncertified(String isUncertified) {
            this.isUncertified = isUncertified;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setContraryTrimImagePathCheck(String contraryTrimImagePathCheck) {
            this.contraryTrimImagePathCheck = contraryTrimImagePathCheck;
        }
    }
}
