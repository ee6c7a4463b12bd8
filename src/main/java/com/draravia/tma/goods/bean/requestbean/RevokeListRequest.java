/*
 * Holds a row range given as fromRow and toRow. The constructor stores both as given, without
 * checking their order or sign.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class RevokeListRequest extends BaseRequestBean {
    private int fromRow;
    private int toRow;
    public RevokeListRequest(int fromRow, int toRow) { this.fromRow = fromRow; this.toRow = toRow; }
}
