/*
 * Holds one DataBean with the cargo owner company's contact details, account and audit status
 * codes, and display flags. Every value is a String stored without checks, so callers match the
 * listed status and flag codes as text, for example "3" and not 3. Nothing here derives one field
 * from another.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * 货主公司信息对象
 */
public class AgentOwnerInfoResponse extends BaseResposeBean {

    /**
     * Null until setData is called, so callers must check it before reading any status.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * mobile : 手机号
         * userInfo :  1正常     4.调拨单入驻单个匹配运力按钮隐藏
         * ifHideBankCard : 1  隐藏   其他  不隐藏
         * ifSpecial : 1  //是否配置了特殊权限   0无  1有
         * Contact_Mobile : 手机号
         * Company_Name : 公司名称
         * auditStatus:  "0"为未开通（不限）；"1"为未开通（限制）；"2"为已开通，只可开户行信息未完善；"3"为已开通
         * ownerStatus: "1",  //主页状态   0:可登录 1：修改密码  2：入驻 3：开户行  4:匹配运力异常
         * Contact_Name : 姓名
         */

        private String Contact_Mobile;
        /**
         * The underscore fields keep their capitalized form in the accessors, so getContact_Mobile
         * maps to the bean property contact_Mobile while the field is Contact_Mobile. Any rename
         * has to keep the field and accessor names in step.
         */
        private String Company_Name;
        /**
         * Only the four listed codes have a meaning. Null or any other value falls outside them,
         * and this class does not map it to a default.
         */
        private String auditStatus;
        /**
         * ownerStatus and ownerStatusAnchor are separate fields. Setting one never updates the
         * other, so each must come from the payload.
         */
        private String ownerStatus;
        private String Contact_Name;
        private String ownerStatusAnchor;      //  修改密码  用1  其他忽略
        private String ifSpecial;       //  1  //是否配置了特殊权限   0无  1有
        private String ifHideBankCard;  //  1  隐藏
        private String userInfo;        //   1正常     4.调拨单入驻单个匹配运力按钮隐藏
        /**
         * mobile and Contact_Mobile are independent fields. Writing one leaves the other
         * unchanged, so they can hold different numbers.
         */
        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(String userInfo) {
            this.userInfo = userInfo;
        }

        public String getIfHideBankCard() {
            return ifHideBankCard;
        }

        public void setIfHideBankCard(String ifHideBankCard) {
            this.ifHideBankCard = ifHideBankCard;
        }

        public String getIfSpecial() {
            return ifSpecial;
        }

        public void setIfSpecial(String ifSpecial) {
            this.ifSpecial = ifSpecial;
        }

        public String getContact_Mobile() {
            return Contact_Mobile;
        }

        public void setContact_Mobile(String contact_Mobile) {
            // The parameter begins lowercase while the field is capitalized, so the names differ
            // and the plain assignment reaches the field.
            Contact_Mobile = contact_Mobile;
        }

        public String getCompany_Name() {
            return Company_Name;
        }

        public void setCompany_Name(String company_Name) {
            Company_Name = company_Name;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getOwnerStatusAnchor() {
            return ownerStatusAnchor;
        }

        public void setOwnerStatusAnchor(String ownerStatusAnchor) {
            this.ownerStatusAnchor = ownerStatusAnchor;
        }

        public String getOwnerStatus() {
            return ownerStatus;
        }

        public void setOwnerStatus(String ownerStatus) {
            this.ownerStatus = ownerStatus;
        }

        public String getContact_Name() {
            return Contact_Name;
        }

        public void setContact_Name(String contact_Name) {
            Contact_Name = contact_Name;
        }
    }
}
