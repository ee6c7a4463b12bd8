/*
 * Wraps a list of catalog assignment rows, each linking driver, user, company and platform ids to
 * a catalog name and route type, and extends BaseResposeBean. Rows are plain holders: setters
 * store values as given and getters return them unchanged, with no checks between fields.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

public class VerietyListResponse extends BaseResposeBean {

    /**
     * Null until set; the getter hands back the stored list, so callers share it with this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Id fields are int except catalog_id and platform_id, which are Strings; unset ints read
         * as 0 and unset Strings as null.
         */
        private int driver_id;
        private String catalog_id;
        private int user_id;
        private int last_delivery_id;
        private int company_id;
        private String platform_id;
        private String route_type;
        private int driver_catalog_id;
        /**
         * Held as long and read as 0 when unset; nothing here converts it.
         */
        private long system_date;
        private String catalog_name;

        /**
         * The accessors are declared in a different order from the fields, but each pair still
         * reads and writes only its own field.
         */
        public String getCatalog_name() {
            return catalog_name;
        }

        public void setCatalog_name(String catalog_name) {
            this.catalog_name = catalog_name;
        }

        public long getSystem_date() {
            return system_date;
        }

        public void setSystem_date(long system_date) {
            this.system_date = system_date;
        }

        public int getCompany_id() {
            return company_id;
        }

        public void setCompany_id(int company_id) {
            this.company_id = company_id;
        }

        public String getPlatform_id() {
            return platform_id;
        }

        public void setPlatform_id(String platform_id) {
            this.platform_id = platform_id;
        }

        public String getRoute_type() {
            return route_type;
        }

        public void setRoute_type(String route_type) {
            this.route_type = route_type;
        }

        public int getDriver_catalog_id() {
            return driver_catalog_id;
        }

        public void setDriver_catalog_id(int driver_catalog_id) {
            this.driver_catalog_id = driver_catalog_id;
        }

        public int getDriver_id() {
            return driver_id;
        }

        public void setDriver_id(int driver_id) {
            this.driver_id = driver_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getLast_delivery_id() {
            return last_delivery_id;
        }

        public void setLast_delivery_id(int last_delivery_id) {
            this.last_delivery_id = last_delivery_id;
        }

        public String getCatalog_id() {
            return catalog_id;
        }

        public void setCatalog_id(String catalog_id) {
            this.catalog_id = catalog_id;
        }
    }
}
