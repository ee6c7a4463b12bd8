/*
 * Response listing drivers, each with name, phone, id, bank name and number, and two code fields,
 * isFreeCode and agmFlag, held as text.
 */
package com.draravia.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.util.List;

public class TransportDriverResponse extends BaseResposeBean {
    private List<TransportDriverResponse.DataBean> data;
    public List<TransportDriverResponse.DataBean> getData() { return data; }

    public static class DataBean {
        private String name;
        private String phone;
        private String isFreeCode;
        private String agmFlag;
        /**
         * ifRed is the only int field and reads 0 when not filled, while the other fields are
         * Strings and read null instead.
         */
        private int ifRed;
        private String id;
        private String bankName;
        private String bankNum;
        public String getName() { return name; }
        public String getPhone() { return phone; }
        public String getIsFreeCode() { return isFreeCode; }
        public String getAgmFlag() { return agmFlag; }
        public int getIfRed() { return ifRed; }
        public String getId() { return id; }
        public String getBankName() { return bankName; }
        public String getBankNum() { return bankNum; }
    }
}
