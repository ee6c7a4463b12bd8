/*
 * Wraps a list of DataBean records, each describing one broker-people configuration row. A row has
 * its company, platform, toll type, ratio and amount, status, and creator and modifier details
 * with their times. The list and the rows only store and return values, and no method filters,
 * sorts or totals them. Unlike the other response beans, numeric values here use primitive types,
 * so fields that were never set read as zero instead of null.
 */
package com.draravia.tma.goods.bean.agent.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

public class MyFenRunListResponse extends BaseResposeBean {

    /**
     * getData returns null until a list is stored, and a stored list may also be empty. Callers
     * iterating it should handle both cases.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each element of the list is an instance of this static nested bean, so rows can be created
     * independently.
     */
    public static class DataBean {

        private String broker_people_company_id;
        private String broker_people_company_name;
        /**
         * Because this int is primitive, a row that never had it set reads 0. That is
         * indistinguishable from a real 0. The same holds for the person ids, the dates and the
         * toll ratio and amount.
         */
        private int broker_people_config;
        /**
         * The ratio and amount are doubles, so decimal values such as 0.1 are stored only
         * approximately. Summing many amounts can drift slightly from the exact decimal total.
         */
        private double broker_people_toll_ratio;
        private String platform_id;
        private double broker_people_toll_amount;
        /**
         * The create and modify dates are longs, so integer values larger than an int can hold fit
         * without overflow. Nothing here converts them into a date.
         */
        private long create_date;
        /**
         * The toll type and status are kept as strings, even though the config marker beside them
         * is an int, so comparisons on them must match the exact text.
         */
        private String broker_people_toll_type;
        private String create_person_name;
        private String status;
        private long modify_date;
        private int create_person_id;
        private String modify_person_name;
        private int modify_person_id;

        public String getBroker_people_toll_type() {
            return broker_people_toll_type;
        }

        public void setBroker_people_toll_type(String broker_people_toll_type) {
            this.broker_people_toll_type = broker_people_toll_type;
        }

        public String getPlatform_id() {
            return platform_id;
        }

        public void setPlatform_id(String platform_id) {
            this.platform_id = platform_id;
        }

        public double getBroker_people_toll_amount() {
            return broker_people_toll_amount;
        }

        public void setBroker_people_toll_amount(double broker_people_toll_amount) {
            this.broker_people_toll_amount = broker_people_toll_amount;
        }

        public long getCreate_date() {
            return create_date;
        }

        public void setCreate_date(long create_date) {
            this.create_date = create_date;
        }

        public double getBroker_people_toll_ratio() {
            return broker_people_toll_ratio;
        }

        public void setBroker_people_toll_ratio(double broker_people_toll_ratio) {
            this.broker_people_toll_ratio = broker_people_toll_ratio;
        }

        public String getCreate_person_name() {
            return create_person_name;
        }

        public void setCreate_person_name(String create_person_name) {
            this.create_person_name = create_person_name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public long getModify_date() {
            return modify_date;
        }

        public void setModify_date(long modify_date) {
            this.modify_date = modify_date;
        }

        public int getCreate_person_id() {
            return create_person_id;
        }

        public void setCreate_person_id(int create_person_id) {
            this.create_person_id = create_person_id;
        }

        public String getBroker_people_company_name() {
            return broker_people_company_name;
        }

        public void setBroker_people_company_name(String broker_people_company_name) {
            this.broker_people_company_name = broker_people_company_name;
        }

        public int getBroker_people_config() {
            return broker_people_config;
        }

        public void setBroker_people_config(int broker_people_config) {
            this.broker_people_config = broker_people_config;
        }

        public String getBroker_people_company_id() {
            return broker_people_company_id;
        }

        public void setBroker_people_company_id(String broker_people_company_id) {
            this.broker_people_company_id = broker_people_company_id;
        }

        public String getModify_person_name() {
            return modify_person_name;
        }

        public void setModify_person_name(String modify_person_name) {
            this.modify_person_name = modify_person_name;
        }

        public int getModify_person_id() {
            return modify_person_id;
        }

        public void setModify_person_id(int modify_person_id) {
            this.modify_person_id = modify_person_id;
        }
    }
}
