/*
 * Carries a start location and an end location, each as province, city and area strings, plus a
 * company name and id. It is built by setting the fields one by one.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class AddToRouteRequest extends BaseRequestBean {
    /**
     * companyName and companyNameId have setters but no getters in this class, so once set they
     * cannot be read back through it.
     */
    private String companyName;
    private String companyNameId;
    private String startProvince;
    private String startArea;
    private String startCity;
    private String endArea;
    private String endCity;
    private String endProvince;
    public void setCompanyName(String companyName) { this.companyName = companyName; }
    public void setCompanyNameId(String companyNameId) { this.companyNameId = companyNameId; }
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
}
