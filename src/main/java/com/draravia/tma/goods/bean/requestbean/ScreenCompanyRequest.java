/*
 * Request carrying a start and end plate, plus the user and location fields the base constructor
 * reads from storage.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class ScreenCompanyRequest extends BaseRequestBean {
    private String startPlate;
    private String endPlate;
    /**
     * The implicit super() fills the user fields from login storage, so they are empty before
     * login.
     */
    public ScreenCompanyRequest(String startPlate, String endPlate) { this.startPlate = startPlate; this.endPlate = endPlate; }
}
