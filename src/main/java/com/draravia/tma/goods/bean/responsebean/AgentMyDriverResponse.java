/*
 * Holds a list of driver entries, each with a name, count, phone, status, a flag, a creation time
 * and an int id. All of them are read-only.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.util.List;

public class AgentMyDriverResponse extends BaseResposeBean {
    private List<AgentMyDriverResponse.DataBean> data;
    public List<AgentMyDriverResponse.DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * The name is upper case in both the field and its getter, getNAME. The count field is
         * also a String rather than a number, so arithmetic on it needs parsing first.
         */
        private String NAME;
        private String count;
        private String phone;
        private String status;
        private String agmFlag;
        private String create_time;
        private int id;
        public String getNAME() { return NAME; }
        public String getCount() { return count; }
        public String getPhone() { return phone; }
        public String getStatus() { return status; }
        public String getAgmFlag() { return agmFlag; }
        public String getCreate_time() { return create_time; }
        public int getId() { return id; }
    }
}
