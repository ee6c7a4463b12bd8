/*
 * Holds a vehicle number and a road permit string, both given to the constructor. Each is
 * package-private and can be read by a getter or replaced by a setter afterwards.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class GetCarInfoRequest extends BaseRequestBean {

    String vehicleNum;
    String roadPermits;

    public GetCarInfoRequest(String vehicleNum, String roadPermits) {
        this.vehicleNum = vehicleNum;
        this.roadPermits = roadPermits;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public String getRoadPermits() {
        return roadPermits;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public void setRoadPermits(String roadPermits) {
        this.roadPermits = roadPermits;
    }
}
