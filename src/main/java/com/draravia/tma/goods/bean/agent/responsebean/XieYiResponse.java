/*
 * Models a response whose payload is a DataBean holding four int counts and a list of ListBean
 * rows. The counts and the list are independent fields, so nothing here makes the counts agree
 * with the list size. Each object is filled through its setters and read back through its getters.
 * When nothing is set, the int fields stay 0 and the references stay null.
 */
package com.draravia.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

public class XieYiResponse extends BaseResposeBean {

    /**
     * Null until setData is called, so callers must check before reading the counts or the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups four int totals with a row list; ints default to 0 when never set.
     */
    public static class DataBean {
        private int removeCount;
        private int waitConfirmCount;
        private int signedCount;
        private int unsignCount;
        /**
         * getList returns this same list object, so changes a caller makes to it are seen here; it
         * is null until setList is called.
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

        public int getUnsignCount() {
            return unsignCount;
        }

        public void setUnsignCount(int unsignCount) {
            this.unsignCount = unsignCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the list: string fields, two ints and a boolean flag.
         */
        public static class ListBean {

            private String agmDate;
            private String agmRmvDate;
            private String agmSttDate;
            private String ownerName;
            private String agmTypeDesc;
            private int driverId;
            private String driverName;
            private int agmFlag;
            /**
             * Carries its own state with no counterpart among the other fields, and defaults to
             * false.
             */
            private boolean isCheck;

            public String getAgmDate() {
                return agmDate;
            }

            public void setAgmDate(String agmDate) {
                this.agmDate = agmDate;
            }

            public String getAgmRmvDate() {
                return agmRmvDate;
            }

            public void setAgmRmvDate(String agmRmvDate) {
                this.agmRmvDate = agmRmvDate;
            }

            public String getAgmSttDate() {
                return agmSttDate;
            }

            public void setAgmSttDate(String agmSttDate) {
                this.agmSttDate = agmSttDate;
            }

            /**
             * Named isCheck/setCheck rather than after the field, so JavaBeans-style tools see a
             * property called check while the field is isCheck.
             */
            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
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

            public int getDriverId() {
                return driverId;
            }

            public void setDriverId(int driverId) {
                this.driverId = driverId;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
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
