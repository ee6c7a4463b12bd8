/*
 * Request body holding a row range, fromRow and toRow, fixed by the constructor with no setters.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class BaseFenYeRequest extends BaseRequestBean {
    private int fromRow;
    private int toRow;
    public BaseFenYeRequest(int fromRow, int toRow) { this.fromRow = fromRow; this.toRow = toRow; }
}
