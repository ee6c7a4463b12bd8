/*
 * Response bean whose data is a list of companies, each with a display name and an integer id.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.util.List;

public class ScreenCompanyResponse extends BaseResposeBean {
    private List<ScreenCompanyResponse.DataBean> data;
    public List<ScreenCompanyResponse.DataBean> getData() { return data; }

    public static class DataBean {
        private String companyName;
        /**
         * An int here, unlike the string ids used by other beans in this package.
         */
        private int id;
        public String getCompanyName() { return companyName; }
        public int getId() { return id; }
    }
}
