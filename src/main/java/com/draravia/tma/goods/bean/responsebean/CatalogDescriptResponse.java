/*
 * Holds a list of entries, each with a name, an id and a boolean select flag.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;
import java.util.List;

public class CatalogDescriptResponse extends BaseResposeBean {
    private List<CatalogDescriptResponse.DataBean> data;
    public List<CatalogDescriptResponse.DataBean> getData() { return data; }

    public static class DataBean {
        private String name;
        private boolean select;
        private String id;
        public String getName() { return name; }
        /**
         * select is the one mutable field, changed through setSelect. It stays false unless the
         * data sets it, and its getter is named getSelect, not isSelect.
         */
        public boolean getSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }
        public String getId() { return id; }
    }
}
