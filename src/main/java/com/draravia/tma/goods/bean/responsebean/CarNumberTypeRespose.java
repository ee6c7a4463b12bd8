/*
 * Holds a read-only list of pairs of vehicleLicenseName and vehicleLicenseCode.
 * CarInfoRespose.DataBean also carries fields by these same two names.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.util.List;

public class CarNumberTypeRespose extends BaseResposeBean {
    private List<CarNumberTypeRespose.DataBean> data;
    public List<CarNumberTypeRespose.DataBean> getData() { return data; }

    public static class DataBean {
        private String vehicleLicenseName;
        private String vehicleLicenseCode;
        public String getVehicleLicenseName() { return vehicleLicenseName; }
        public String getVehicleLicenseCode() { return vehicleLicenseCode; }
    }
}
