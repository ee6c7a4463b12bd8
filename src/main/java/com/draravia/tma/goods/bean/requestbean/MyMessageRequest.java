/*
 * Wraps a single colType string for a message request; the constructor sets it, and the accessor
 * pair can read or replace it.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class MyMessageRequest extends BaseRequestBean {

    public MyMessageRequest(String colType) {
        this.colType = colType;
    }

    String colType;

    public void setColType(String colType) {
        this.colType = colType;
    }

    public String getColType() {
        return colType;
    }
}
