/*
 * Response whose data is a list of bank entries, each exposing bank name, owner, number and
 * creation date as Strings through getters only.
 */
package com.draravia.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.util.List;

public class BandDeleteInfoResponse extends BaseResposeBean {
    private List<BandDeleteInfoResponse.DataBean> data;
    /**
     * Returns the stored list itself, which is null if it was never filled.
     */
    public List<BandDeleteInfoResponse.DataBean> getData() { return data; }

    public static class DataBean {
        private String bankName;
        private String bankOwner;
        private String createDate;
        private String bankNum;
        public String getBankName() { return bankName; }
        public String getBankOwner() { return bankOwner; }
        public String getCreateDate() { return createDate; }
        public String getBankNum() { return bankNum; }
    }
}
