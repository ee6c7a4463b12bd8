/*
 * Holds a list of picture strings and a delivery id for a request built on BaseRequestBean; the
 * constructor sets both and nothing changes them afterwards.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

import java.util.List;

public class HuiDanMoreRequest extends BaseRequestBean {
    private List<String> picList;
    private String deliveryId;

    public HuiDanMoreRequest(List<String> picList, String deliveryId) {
        this.picList = picList;
        this.deliveryId = deliveryId;
    }
}
