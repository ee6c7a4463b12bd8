/*
 * Carries two row bounds and a flag string as a request, extending BaseRequestBean.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class XieYiRequest extends BaseRequestBean {
    private int fromRow;
    private int toRow;
    private String agmFlag;




    /**
     * This constructor replaces the implicit no-argument one, so callers must supply all three
     * values. Only agmFlag can be changed afterwards.
     */
    public XieYiRequest(int fromRow, int toRow,String agmFlag) {
        this.fromRow = fromRow;
        this.toRow = toRow;
        this.agmFlag = agmFlag;
    }

    public String getAgmFlag() {
        return agmFlag;
    }

    public void setAgmFlag(String agmFlag) {
        this.agmFlag = agmFlag;
    }
}
