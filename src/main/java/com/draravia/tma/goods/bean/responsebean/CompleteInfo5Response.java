/*
 * Exposes one DataBean with two flags, isUnfinished and isUnfinishedVehicle. Both are Strings
 * rather than booleans, and this class does not constrain their values.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class CompleteInfo5Response extends BaseResposeBean {
    private CompleteInfo5Response.DataBean data;
    public CompleteInfo5Response.DataBean getData() { return data; }

    public static class DataBean {
        private String isUnfinished;
        private String isUnfinishedVehicle;
        public String getIsUnfinished() { return isUnfinished; }
        public String getIsUnfinishedVehicle() { return isUnfinishedVehicle; }
    }
}
