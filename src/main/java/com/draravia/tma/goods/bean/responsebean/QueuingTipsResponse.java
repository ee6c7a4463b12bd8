/*
 * Response carrying one String in data, which stays null until deserialization sets it.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class QueuingTipsResponse extends BaseResposeBean {
    private String data;
    public String getData() { return data; }
}
