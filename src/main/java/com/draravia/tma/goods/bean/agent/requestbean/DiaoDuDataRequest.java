/*
 * Request body holding transId and initWeght, both Strings set by separate setters; a field that
 * is never set stays null.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class DiaoDuDataRequest extends BaseRequestBean {
    private String transId;
    private String initWeght;
    public void setTransId(String transId) { this.transId = transId; }
    public void setInitWeght(String initWeght) { this.initWeght = initWeght; }
}
