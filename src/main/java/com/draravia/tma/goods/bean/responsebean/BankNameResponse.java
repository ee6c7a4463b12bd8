/*
 * Holds a list of entries that each carry only a bank_name string, read through getBank_name.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.util.List;

public class BankNameResponse extends BaseResposeBean {
    private List<BankNameResponse.DataBean> data;
    public List<BankNameResponse.DataBean> getData() { return data; }

    public static class DataBean {
        private String bank_name;
        public String getBank_name() { return bank_name; }
    }
}
