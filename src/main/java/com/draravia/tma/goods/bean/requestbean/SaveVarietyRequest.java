/*
 * Describes a start location and an end location, each by province, city and area. It also holds a
 * list of variety entries, each carrying an id and a name.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;
import java.util.List;

public class SaveVarietyRequest extends BaseRequestBean {
    private String startProvince;
    private String startArea;
    private String startCity;
    private String endArea;
    private String endCity;
    private String endProvince;
    /**
     * This is set only through setVarietys, which stores the caller's list itself, so later
     * changes to that list show up here. It stays null if never set.
     */
    private List<SaveVarietyRequest.VarietysBean> varietys;
    public String getStartProvince() { return startProvince; }
    public void setStartProvince(String startProvince) { this.startProvince = startProvince; }
    public String getStartArea() { return startArea; }
    public void setStartArea(String startArea) { this.startArea = startArea; }
    public String getStartCity() { return startCity; }
    public void setStartCity(String startCity) { this.startCity = startCity; }
    public String getEndArea() { return endArea; }
    public void setEndArea(String endArea) { this.endArea = endArea; }
    public String getEndCity() { return endCity; }
    public void setEndCity(String endCity) { this.endCity = endCity; }
    public String getEndProvince() { return endProvince; }
    public void setEndProvince(String endProvince) { this.endProvince = endProvince; }
    public void setVarietys(List<SaveVarietyRequest.VarietysBean> varietys) { this.varietys = varietys; }

    /**
     * Entries are write-only here, because id and name have setters but no getters.
     */
    public static class VarietysBean {
        private String id;
        private String name;
        public void setId(String id) { this.id = id; }
        public void setName(String name) { this.name = name; }
    }
}
