/*
 * Packs a local picture path, a remote picture address and an int delivery id for a receipt
 * upload; the constructor sets all three and nothing changes them.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * 回单上传请求数据
 */
public class ReceiptRequest extends BaseRequestBean {
    private String comfirmPicLocal;
    private String comfirmPicRemote;
    private int deliveryId;

    public ReceiptRequest(String localImg, String urlImg, int deliveryId) {
        this.comfirmPicLocal = localImg;
        this.comfirmPicRemote = urlImg;
        this.deliveryId = deliveryId;
    }
}
