/*
 * Reports a blacklist check as one DataBean with a blacklist flag, a vehicle record flag and two
 * long time values for the vehicle and the driver. The flags are Strings matched against the codes
 * in their notes, and the times read 0 when absent.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class CheckBlackUserResponse extends BaseResposeBean {

    /**
     * data : {"blackVehicleTiem":12121212,"blackDriverTiem":12121212,"blackFlag":"1","vehicleFlag":"1"}
     */

    private DataBean data;

    /**
     * Null until setData is called, so callers must check it before reading any flag.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        //1.黑名单无操作权限  2   车辆黑名单  3 车辆黑名单无操作权限  4 司机黑名单无操作权限
        private String blackFlag;
        //1.记录  2 无记录
        private String vehicleFlag;
        /**
         * Plain long values with no unit or conversion applied here. 0 is what an absent value
         * reads as, so it cannot be told apart from a real 0.
         */
        private long blackVehicleTiem;
        private long blackDriverTiem;

        /**
         * Setters come before getters here, but each touches only its own field, so order does not
         * matter.
         */
        public void setBlackVehicleTiem(long blackVehicleTiem) {
            this.blackVehicleTiem = blackVehicleTiem;
        }

        public void setBlackDriverTiem(long blackDriverTiem) {
            this.blackDriverTiem = blackDriverTiem;
        }

        public long getBlackVehicleTiem() {
            return blackVehicleTiem;
        }

        public long getBlackDriverTiem() {
            return blackDriverTiem;
        }

        public String getBlackFlag() {
            return blackFlag;
        }

        public void setBlackFlag(String blackFlag) {
            this.blackFlag = blackFlag;
        }

        public String getVehicleFlag() {
            return vehicleFlag;
        }

        public void setVehicleFlag(String vehicleFlag) {
            this.vehicleFlag = vehicleFlag;
        }
    }
}
