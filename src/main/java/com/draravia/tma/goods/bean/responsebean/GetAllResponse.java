/*
 * Response with one DataBean whose totalPoints is a primitive double, so a missing value reads as
 * 0.0, not null.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class GetAllResponse extends BaseResposeBean {
    private GetAllResponse.DataBean data;
    public GetAllResponse.DataBean getData() { return data; }

    public static class DataBean {
        private double totalPoints;
        public double getTotalPoints() { return totalPoints; }
    }
}
