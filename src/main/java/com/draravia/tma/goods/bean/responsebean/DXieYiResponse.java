/*
 * Holds agreement data as one DataBean with three counts (removed, waiting for confirmation,
 * signed) and a list of ListBean agreement rows. Each row carries agreement dates and type text,
 * owner and driver details, a numeric flag, a company id and an isCheck boolean. The counts are
 * stored apart from the list and never recomputed from it, so they can differ from the list size.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

public class DXieYiResponse extends BaseResposeBean {

    /**
     * Null until setData is called, so callers must check it before reading counts or rows.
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
         * removeCount : 0
         * waitConfirmCount : 6
         * signedCount : 1
         */

        private int removeCount;
        private int waitConfirmCount;
        private int signedCount;
        /**
         * Null until set. An empty list can sit beside non-zero counts, because the counts are not
         * derived from it.
         */
        private List<ListBean> list;

        public int getRemoveCount() {
            return removeCount;
        }

        public void setRemoveCount(int removeCount) {
            this.removeCount = removeCount;
        }

        public int getWaitConfirmCount() {
            return waitConfirmCount;
        }

        public void setWaitConfirmCount(int waitConfirmCount) {
            this.waitConfirmCount = waitConfirmCount;
        }

        public int getSignedCount() {
            return signedCount;
        }

        public void setSignedCount(int signedCount) {
            this.signedCount = signedCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested row type; each element of list is one agreement.
         */
        public static class ListBean {
            /**
             * agmDate :
             * agmSttDate : 2018-08-20
             * agmTypeDesc : 二期项目协议
             * agmFlag : 1
             */

            private String agmDate;
            /**
             * Every date field is a String stored without parsing, so comparing two of them as
             * text only orders correctly when both use the same fixed-width format.
             */
            private String agmSttDate;
            private String agmTypeDesc;
            private String ownerName;
            /**
             * Reads 0 when the payload omits it, so 0 cannot be told apart from a missing flag.
             */
            private int agmFlag;
            private String agmRmvDate;
            private String driverId;
            private String driverName;
            /**
             * The accessors isCheck() and setCheck() give the bean property the name check, while
             * the field is isCheck. A field-based mapper and a property-based one therefore see
             * different names. It defaults to false, so every row starts unchecked.
             */
            private boolean isCheck;
            /**
             * Like agmFlag, this int reads 0 when unset.
             */
            private int company_id;

            public String getDriverId() {
                return driverId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public boolean isCheck() {
                return isCheck;
            }

            /**
             * The parameter name differs from the field, so the assignment reaches isCheck without
             * "this.".
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }

            public int getCompany_id() {
                return company_id;
            }

            public void setCompany_id(int company_id) {
                this.company_id = company_id;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public String getAgmTypeDesc() {
                return agmTypeDesc;
            }

            public void setAgmTypeDesc(String agmTypeDesc) {
                this.agmTypeDesc = agmTypeDesc;
            }

            public String getAgmRmvDate() {
                return agmRmvDate;
            }

            public void setAgmRmvDate(String agmRmvDate) {
                this.agmRmvDate = agmRmvDate;
            }

            public String getAgmDate() {
                return agmDate;
            }

            public void setAgmDate(String agmDate) {
                this.agmDate = agmDate;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getAgmSttDate() {
                return agmSttDate;
            }

            public void setAgmSttDate(String agmSttDate) {
                this.agmSttDate = agmSttDate;
            }

            public int getAgmFlag() {
                return agmFlag;
            }

            public void setAgmFlag(int agmFlag) {
                this.agmFlag = agmFlag;
            }
        }
    }
}
