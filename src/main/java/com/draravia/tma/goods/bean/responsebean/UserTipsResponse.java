/*
 * Holds a single status object, not a list, and extends BaseResposeBean. Values pass through
 * setters and getters unchanged; data stays null until set, so callers must check it before
 * reading any flag.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class UserTipsResponse extends BaseResposeBean {

    /**
     * getData returns this same instance, so edits made through it are visible on this response.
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
         * Every field is a String, the is-prefixed ones included, so they hold text rather than
         * booleans; an unset field reads as null, not false, and callers decide which text counts
         * as true.
         */
        private String auditStatus;
        private String isUnfinishedVehicle;
        private String isUnreviewed;
        private String isUnfinished;
        private String isUnreviewedVehicle;
        /**
         * The anchor fields are plain Strings stored as given; nothing here validates or
         * interprets them.
         */
        private String unreviewedAnchor;
        private String unfinishedAnchor;
        private String isUncertified;

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getIsUnfinishedVehicle() {
            return isUnfinishedVehicle;
        }

        public void setIsUnfinishedVehicle(String isUnfinishedVehicle) {
            this.isUnfinishedVehicle = isUnfinishedVehicle;
        }

        public String getIsUnreviewed() {
            return isUnreviewed;
        }

        public void setIsUnreviewed(String isUnreviewed) {
            this.isUnreviewed = isUnreviewed;
        }

        public String getIsUnfinished() {
            return isUnfinished;
        }

        public void setIsUnfinished(String isUnfinished) {
            this.isUnfinished = isUnfinished;
        }

        public String getIsUnreviewedVehicle() {
            return isUnreviewedVehicle;
        }

        public void setIsUnreviewedVehicle(String isUnreviewedVehicle) {
            this.isUnreviewedVehicle = isUnreviewedVehicle;
        }

        public String getUnreviewedAnchor() {
            return unreviewedAnchor;
        }

        public void setUnreviewedAnchor(String unreviewedAnchor) {
            this.unreviewedAnchor = unreviewedAnchor;
        }

        public String getUnfinishedAnchor() {
            return unfinishedAnchor;
        }

        public void setUnfinishedAnchor(String unfinishedAnchor) {
            this.unfinishedAnchor = unfinishedAnchor;
        }

        public String getIsUncertified() {
            return isUncertified;
        }

        public void setIsUncertified(String isUncertified) {
            this.isUncertified = isUncertified;
        }
    }
}
