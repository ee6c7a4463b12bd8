/*
 * Stores the passed list reference as is, with no copy, null check or accessor.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

import java.util.List;

public class HuiDanDeleteRequest extends BaseRequestBean {
    private List<String> picIdList;

    public HuiDanDeleteRequest(List<String> picIdList) {
        this.picIdList = picIdList;
    }
}
