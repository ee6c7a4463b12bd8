/*
 * Holds the result of adding a bank card as one DataBean. The DataBean carries the card and its
 * branch location, the authorization letter flags, the owner, company and user identity, the
 * request context fields and the device position. No method does more than read or write one
 * field, so call order does not matter and no value is checked or converted. Every String reads
 * null, and every int or double reads zero, until its setter is called.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

/**
 * 运营平台后台-添加银行卡回调
 */
public class AgentAddBankCallbackResponse extends BaseResposeBean {
    /**
     * The single payload of the response. It is null until setData is called, so callers must
     * check it before reading any card detail.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer response instance. Its fields fall into
     * card details, authorization letter flags, owner and company identity, request context and
     * location.
     */
    public static class DataBean {
        private String bankBranchProvince;
        private String bankBranchCity;
        private String bankBranchCountry;
        private String bankName;
        private String bankNum;
        private String bankOwner;
        private String bankOwnerNum;
        /**
         * Compared as text, so callers must match "1" or "2" as Strings. The setter does no check,
         * so any other value passes through unchanged.
         */
        private String bankType;              //账号类型   1私  2公

        /**
         * The three authorization flags are independent Strings. Because only "1" triggers
         * display, null, an empty string and any other value all behave like "not set".
         */
        private String authorityFlag;         //是否有授权书  1有  其他不显示
        private String authorityImpFlag;         //授权书是否上传  1有  其他不显示
        private String authorityBankNameFlag;         //授权书银行名字校验   通过 显示添加成功  不通过 提示
        /**
         * Holds the bank name that authorityBankNameFlag reports on. This class never compares it
         * with bankName; that check happens elsewhere.
         */
        private String authorityBankName;         //授权书银行名字校验



        /**
         * The int ids read 0 when no value was set, so this object alone cannot tell a missing id
         * from an id of 0.
         */
        private int companyOwnerId;
        private int companyOwnerBankId;
        /**
         * The global* fields are request context values, stored exactly as received with no
         * validation or defaulting.
         */
        private String globalUserType;        //身份类型  70车主
        private String globalRoleType;        //身份类型  71车主管家
        private String globalPlatformId;      //企业编码  固定参数
        private String globalLoginType;       //操作渠道  112 移动PDA
        private String globalUserIp;          //客户端IP地址
        /**
         * ifPayed and defaultPayFlag are textual flags whose codes this class never interprets.
         */
        private String ifPayed;
        private String globalFromType;        //请求类型  M  固定参数
        private String globalUserPart;        //客户分层  accSite  固定参数
        private String companyName;
        private int userId;
        private String userName;
        private String companyType;
        private String defaultPayFlag;

        /**
         * Like the other int ids, companyId reads 0 when unset.
         */
        private int companyId;
        private String imeiCode;
        /**
         * Lat and Lng are capitalized fields, but their accessors are getLat/setLat and
         * getLng/setLng, so the bean property names are lat and lng. A field-based mapper sees the
         * capitalized names instead. Both read 0.0 when unset, so (0.0, 0.0) cannot be told apart
         * from no position.
         */
        private double Lat;         //当前地理位置UI
        private double Lng;         //当前地理位置JING
        /**
         * Stored as a plain String; it is not parsed or checked as a URL here.
         */
        private String authorizationUrl;

        public String getGlobalPlatformId() {
            return globalPlatformId;
        }

        public void setGlobalPlatformId(String globalPlatformId) {
            this.globalPlatformId = globalPlatformId;
        }

        public String getBankType() {
            return bankType;
        }

        public void setBankType(String bankType) {
            this.bankType = bankType;
        }

        public String getBankBranchCountry() {
            return bankBranchCountry;
        }

        public void setBankBranchCountry(String bankBranchCountry) {
            this.bankBranchCountry = bankBranchCountry;
        }

        public String getAuthorityImpFlag() {
            return authorityImpFlag;
        }

        public void setAuthorityImpFlag(String authorityImpFlag) {
            this.authorityImpFlag = authorityImpFlag;
        }



        public int getCompanyOwnerId() {
            return companyOwnerId;
        }

        public void setCompanyOwnerId(int companyOwnerId) {
            this.companyOwnerId = companyOwnerId;
        }

        public String getGlobalUserType() {
            return globalUserType;
        }

        public void setGlobalUserType(String globalUserType) {
            this.globalUserType = globalUserType;
        }

        public String getGlobalRoleType() {
            return globalRoleType;
        }

        public void setGlobalRoleType(String globalRoleType) {
            this.globalRoleType = globalRoleType;
        }

        public String getGlobalLoginType() {
            return globalLoginType;
        }

        public void setGlobalLoginType(String globalLoginType) {
            this.globalLoginType = globalLoginType;
        }

        public String getBankOwner() {
            return bankOwner;
        }

        public void setBankOwner(String bankOwner) {
            this.bankOwner = bankOwner;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getAuthorityBankName() {
            return authorityBankName;
        }

        public void setAuthorityBankName(String authorityBankName) {
            this.authorityBankName = authorityBankName;
        }


        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getImeiCode() {
            return imeiCode;
        }

        public void setImeiCode(String imeiCode) {
            this.imeiCode = imeiCode;
        }

        public String getGlobalFromType() {
            return globalFromType;
        }

        public void setGlobalFromType(String globalFromType) {
            this.globalFromType = globalFromType;
        }

        public String getBankOwnerNum() {
            return bankOwnerNum;
        }

        public void setBankOwnerNum(String bankOwnerNum) {
            this.bankOwnerNum = bankOwnerNum;
        }

        public String getBankNum() {
            return bankNum;
        }

        public void setBankNum(String bankNum) {
            this.bankNum = bankNum;
        }

        public String getGlobalUserPart() {
            return globalUserPart;
        }

        public void setGlobalUserPart(String globalUserPart) {
            this.globalUserPart = globalUserPart;
        }

        public int getCompanyOwnerBankId() {
            return companyOwnerBankId;
        }

        public void setCompanyOwnerBankId(int companyOwnerBankId) {
            this.companyOwnerBankId = companyOwnerBankId;
        }

        public double getLat() {
            return Lat;
        }

        /**
         * The parameter differs from the field only in case, so the assignment reaches the field
         * without needing "this.".
         */
        public void setLat(double lat) {
            Lat = lat;
        }

        public String getAuthorityFlag() {
            return authorityFlag;
        }

        public void setAuthorityFlag(String authorityFlag) {
            this.authorityFlag = authorityFlag;
        }

        public String getAuthorityBankNameFlag() {
            return authorityBankNameFlag;
        }

        public void setAuthorityBankNameFlag(String authorityBankNameFlag) {
            this.authorityBankNameFlag = authorityBankNameFlag;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getGlobalUserIp() {
            return globalUserIp;
        }

        public void setGlobalUserIp(String globalUserIp) {
            this.globalUserIp = globalUserIp;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getDefaultPayFlag() {
            return defaultPayFlag;
        }

        public void setDefaultPayFlag(String defaultPayFlag) {
            this.defaultPayFlag = defaultPayFlag;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double lng) {
            Lng = lng;
        }

        public String getAuthorizationUrl() {
            return authorizationUrl;
        }

        public void setAuthorizationUrl(String authorizationUrl) {
            this.authorizationUrl = authorizationUrl;
        }

        public String getBankBranchCity() {
            return bankBranchCity;
        }

        public void setBankBranchCity(String bankBranchCity) {
            this.bankBranchCity = bankBranchCity;
        }

        public String getBankBranchProvince() {
            return bankBranchProvince;
        }

        public void setBankBranchProvince(String bankBranchProvince) {
            this.bankBranchProvince = bankBranchProvince;
        }

        public String getCompanyType() {
            return companyType;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getIfPayed() {
            return ifPayed;
        }

        public void setIfPayed(String ifPayed) {
            this.ifPayed = ifPayed;
        }
    }
}
