/*
 * Response with one DataBean of seven Strings. Counts and ids such as noneCount, nodeId and
 * queueId are kept as text, so callers parse them before arithmetic and compare them with equals.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class PaiDuiQuHaoResponse extends BaseResposeBean {
    private PaiDuiQuHaoResponse.DataBean data;
    /**
     * Null when not set, so check it before reading any queue value.
     */
    public PaiDuiQuHaoResponse.DataBean getData() { return data; }

    public static class DataBean {
        private String nodeName;
        private String signTime;
        private String noneCount;
        private String valStatus;
        private String queueName;
        private String nodeId;
        private String queueId;
        public String getNodeName() { return nodeName; }
        public String getSignTime() { return signTime; }
        public String getNoneCount() { return noneCount; }
        public String getValStatus() { return valStatus; }
        public String getQueueName() { return queueName; }
        public String getNodeId() { return nodeId; }
        public String getQueueId() { return queueId; }
    }
}
