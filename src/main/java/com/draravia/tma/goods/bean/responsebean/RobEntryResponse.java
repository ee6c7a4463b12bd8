/*
 * Holds a list of catalog entries plus a few list-level settings, and nests a second, independent
 * response type for revoked records. Every class here only stores values through plain getters and
 * setters with no checks, so objects read as null and primitives as zero or false until set. Both
 * response classes extend BaseResposeBean and each keeps its own DataBean list. RevokeListResponse
 * is static, so it is created without a RobEntryResponse instance and shares no state with it.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

public class RobEntryResponse extends BaseResposeBean {
    /**
     * Kept as a String exactly as set; nothing here parses or interprets it.
     */
    private String zntjTimeRedis;
    /**
     * Defaults to false when never set; the accessors drop the m prefix, so the property seen
     * through them is showDevide while the field itself is mShowDevide.
     */
    private boolean mShowDevide;
    /**
     * Null until set; as with mShowDevide, the accessor names (getType, setType) omit the m
     * prefix.
     */
    private String mType;
    /**
     * Null until set, and an empty list is a different state from null, so callers have to handle
     * both.
     */
    private List<DataBean> data;

    public String getZntjTimeRedis() {
        return zntjTimeRedis;
    }

    public void setZntjTimeRedis(String zntjTimeRedis) {
        this.zntjTimeRedis = zntjTimeRedis;
    }

    public boolean isShowDevide() {
        return mShowDevide;
    }

    public void setShowDevide(boolean showDevide) {
        mShowDevide = showDevide;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * response.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the outer list; its fields are independent and stored without validation.
     */
    public static class DataBean {
        private String catalogId;
        private String catalogName;
        private String startTime;
        /**
         * A String rather than a boolean, so its meaning depends on the text value that was set.
         */
        private String robbing;
        /**
         * Primitive long, so a missing value reads as 0 rather than null and callers cannot tell
         * unset from zero.
         */
        private long second;

        public String getCatalogId() {
            return catalogId;
        }

        public void setCatalogId(String catalogId) {
            this.catalogId = catalogId;
        }

        public String getCatalogName() {
            return catalogName;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getRobbing() {
            return robbing;
        }

        public void setRobbing(String robbing) {
            this.robbing = robbing;
        }

        public long getSecond() {
            return second;
        }

        public void setSecond(long second) {
            this.second = second;
        }
    }

    /**
     * Inside this class the name DataBean resolves to its own nested DataBean, not to
     * RobEntryResponse.DataBean, so the two data lists hold different element types.
     */
    public static class RevokeListResponse extends BaseResposeBean {
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        private List<DataBean> data;

        public static class DataBean {
            /**
             * The id fields here are int, so any id never set reads as 0.
             */
            private int createPersonId;
            /**
             * Accessor names copy the mixed casing of these fields exactly (getPlatform_Id,
             * getModify_personId), so renaming a field means renaming both of its accessors too.
             */
            private String platform_Id;
            private int modify_personId;
            private String auditPersonName;
            private int auditPersonId;
            private int deliveryId;
            private String remark;
            private String createPersonName;
            private String modifyPersonName;
            /**
             * The three date fields are long and read as 0 when never set; nothing in this class
             * converts or compares them.
             */
            private long modifyDate;
            private int transId;
            private long auditDate;
            private String docuType;
            private long createDate;
            private String deliveryCancelType;
            private int publishId;

            public int getCreatePersonId() {
                return createPersonId;
            }

            public void setCreatePersonId(int createPersonId) {
                this.createPersonId = createPersonId;
            }

            public String getPlatform_Id() {
                return platform_Id;
            }

            public void setPlatform_Id(String platform_Id) {
                this.platform_Id = platform_Id;
            }

            public int getModify_personId() {
                return modify_personId;
            }

            public void setModify_personId(int modify_personId) {
                this.modify_personId = modify_personId;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAuditPersonName() {
                return auditPersonName;
            }

            public void setAuditPersonName(String auditPersonName) {
                this.auditPersonName = auditPersonName;
            }

            public String getCreatePersonName() {
                return createPersonName;
            }

            public void setCreatePersonName(String createPersonName) {
                this.createPersonName = createPersonName;
            }

            public int getAuditPersonId() {
                return auditPersonId;
            }

            public void setAuditPersonId(int auditPersonId) {
                this.auditPersonId = auditPersonId;
            }

            public String getModifyPersonName() {
                return modifyPersonName;
            }

            public void setModifyPersonName(String modifyPersonName) {
                this.modifyPersonName = modifyPersonName;
            }

            public long getModifyDate() {
                return modifyDate;
            }

            public void setModifyDate(long modifyDate) {
                this.modifyDate = modifyDate;
            }

            public long getAuditDate() {
                return auditDate;
            }

            public void setAuditDate(long auditDate) {
                this.auditDate = auditDate;
            }

            public int getPublishId() {
                return publishId;
            }

            public void setPublishId(int publishId) {
                this.publishId = publishId;
            }

            public int getDeliveryId() {
                return deliveryId;
            }

            public void setDeliveryId(int deliveryId) {
                this.deliveryId = deliveryId;
            }

            public int getTransId() {
                return transId;
            }

            public void setTransId(int transId) {
                this.transId = transId;
            }

            public String getDocuType() {
                return docuType;
            }

            public void setDocuType(String docuType) {
                this.docuType = docuType;
            }

            public String getDeliveryCancelType() {
                return deliveryCancelType;
            }

            public void setDeliveryCancelType(String deliveryCancelType) {
                this.deliveryCancelType = deliveryCancelType;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }
        }
    }
}
