/*
 * Response with one DataBean holding an int seqId. seqId reads 0 when absent, and data itself may
 * be null.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class GainVerifyCodeResponse extends BaseResposeBean {
    private GainVerifyCodeResponse.DataBean data;
    public GainVerifyCodeResponse.DataBean getData() { return data; }

    public static class DataBean {
        private int seqId;
        public int getSeqId() { return seqId; }
    }
}
