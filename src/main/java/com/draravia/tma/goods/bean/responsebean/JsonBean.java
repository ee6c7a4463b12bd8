/*
 * Nested name lists not tied to BaseResposeBean: each JsonBean has a name and a list of CityBean
 * entries, and each CityBean has its own name and a list of area strings.
 */
package com.draravia.tma.goods.bean.responsebean;

import java.util.List;

public class JsonBean {
    private List<JsonBean.CityBean> city;
    private String name;
    public List<JsonBean.CityBean> getCity() { return city; }
    public String getName() { return name; }

    public static class CityBean {
        private List<String> area;
        private String name;
        public List<String> getArea() { return area; }
        public String getName() { return name; }
    }
}
