/*
 * Holds one object of app version, download, login and timing settings and extends
 * BaseResposeBean. The outer class stores a single DataBean. Its fields are set and read
 * independently with no validation or cross-checks, so any relation between them, such as between
 * a version number and its update links, is left to callers.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class VersionUpdateResponseBean extends BaseResposeBean {

    /**
     * Null until set, so callers must check it before reading any setting.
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
         * versionAppUpdate is a String while versionNum is an int; the two are stored separately
         * and nothing here keeps them consistent.
         */
        private String versionAppUpdate;
        private int sysCoerceCerCode;
        /**
         * apkUrl and updateUrl are two distinct String fields stored as given; no format is
         * checked.
         */
        private String apkUrl;
        private String updateUrl;
        /**
         * Held as long and reads 0 when unset.
         */
        private long date;
        /**
         * The count and delay fields are int and read 0 when unset, so a caller cannot tell an
         * absent value from an explicit zero.
         */
        private int coerceAppUpdateNum;
        private int resourceDelayCl;
        /**
         * canUser, canLogin and ifDisplayAudit are Strings, not booleans, so an unset value is
         * null and callers choose which text means yes.
         */
        private String canUser;
        private int robbingAppUpdateNum;
        private int resourceDelayMin;
        private String loginInfo;
        private String canLogin;
        private String appType;
        private int versionNum;
        private String ifDisplayAudit;

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        public String getVersionAppUpdate() {
            return versionAppUpdate;
        }

        public void setVersionAppUpdate(String versionAppUpdate) {
            this.versionAppUpdate = versionAppUpdate;
        }

        public int getSysCoerceCerCode() {
            return sysCoerceCerCode;
        }

        public void setSysCoerceCerCode(int sysCoerceCerCode) {
            this.sysCoerceCerCode = sysCoerceCerCode;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public String getIfDisplayAudit() {
            return ifDisplayAudit;
        }

        public void setIfDisplayAudit(String ifDisplayAudit) {
            this.ifDisplayAudit = ifDisplayAudit;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public int getCoerceAppUpdateNum() {
            return coerceAppUpdateNum;
        }

        public void setCoerceAppUpdateNum(int coerceAppUpdateNum) {
            this.coerceAppUpdateNum = coerceAppUpdateNum;
        }

        public int getResourceDelayCl() {
            return resourceDelayCl;
        }

        public void setResourceDelayCl(int resourceDelayCl) {
            this.resourceDelayCl = resourceDelayCl;
        }

        public String getCanUser() {
            return canUser;
        }

        public void setCanUser(String canUser) {
            this.canUser = canUser;
        }

        public int getRobbingAppUpdateNum() {
            return robbingAppUpdateNum;
        }

        public void setRobbingAppUpdateNum(int robbingAppUpdateNum) {
            this.robbingAppUpdateNum = robbingAppUpdateNum;
        }

        public int getResourceDelayMin() {
            return resourceDelayMin;
        }

        public void setResourceDelayMin(int resourceDelayMin) {
            this.resourceDelayMin = resourceDelayMin;
        }

        public String getLoginInfo() {
            return loginInfo;
        }

        public void setLoginInfo(String loginInfo) {
            this.loginInfo = loginInfo;
        }

        public String getCanLogin() {
            return canLogin;
        }

        public void setCanLogin(String canLogin) {
            this.canLogin = canLogin;
        }

        public String getAppType() {
            return appType;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public int getVersionNum() {
            return versionNum;
        }

        public void setVersionNum(int versionNum) {
            this.versionNum = versionNum;
        }
    }
}
