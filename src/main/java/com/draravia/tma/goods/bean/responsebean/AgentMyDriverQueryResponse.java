/*
 * Exposes one DataBean that describes a single driver record by user name, login name, id number,
 * status, creation date and an int driver_id.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

public class AgentMyDriverQueryResponse extends BaseResposeBean {
    private AgentMyDriverQueryResponse.DataBean data;
    public AgentMyDriverQueryResponse.DataBean getData() { return data; }

    public static class DataBean {
        private String user_name;
        private String login_name;
        private String id_num;
        private String user_status;
        private String create_date;
        /**
         * The field names use underscores and the getters keep them, so getDriver_id pairs with
         * driver_id. As an int, it reads 0 when not filled.
         */
        private int driver_id;
        public String getUser_name() { return user_name; }
        public String getLogin_name() { return login_name; }
        public String getId_num() { return id_num; }
        public String getUser_status() { return user_status; }
        public String getCreate_date() { return create_date; }
        public int getDriver_id() { return driver_id; }
    }
}
