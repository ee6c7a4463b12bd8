/*
 * Wraps one int id, fixed by the only constructor and exposed by no accessor.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/*
* 功    能：车辆撤销年检的实体对象类
* */
public class VehicleUndoYearDateRequest extends BaseRequestBean {

    /*id--车辆id;*/
    private int id;

    public VehicleUndoYearDateRequest(int id) {
        this.id = id;

    }
}
