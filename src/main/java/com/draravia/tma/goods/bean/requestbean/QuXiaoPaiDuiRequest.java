/*
 * Holds a node id, a queue id and a status value for cancelling a queue entry. It has only the
 * default constructor, so each field stays null until its setter runs.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

/**
 * 取消排队请求数据
 */
public class QuXiaoPaiDuiRequest extends BaseRequestBean {
    private String nodeId;
    private String queueId;
    private String valStatus;

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getQueueId() {
        return queueId;
    }

    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }

    public String getValStatus() {
        return valStatus;
    }

    public void setValStatus(String valStatus) {
        this.valStatus = valStatus;
    }
}
