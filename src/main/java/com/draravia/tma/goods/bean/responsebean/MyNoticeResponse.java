/*
 * Response whose data is a list of DataBean entries with five String fields. DataBean is
 * Serializable, so a single entry can be handed on whole.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.io.Serializable;
import java.util.List;

public class MyNoticeResponse extends BaseResposeBean {
    private List<MyNoticeResponse.DataBean> data;
    public List<MyNoticeResponse.DataBean> getData() { return data; }

    public static class DataBean implements Serializable {
        private String readFlag;
        private String colName;
        private String credateDate;
        private String colContent;
        /**
         * seqId is a String here, so equality checks must use equals.
         */
        private String seqId;
        public String getReadFlag() { return readFlag; }
        public String getColName() { return colName; }
        public String getCredateDate() { return credateDate; }
        public String getColContent() { return colContent; }
        public String getSeqId() { return seqId; }
    }
}
