/*
 * Carries only a list of variety entries, each with an id and a name, set through setVarietys.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;
import java.util.List;

public class UpdateGoodsRequest extends BaseRequestBean {
    private List<UpdateGoodsRequest.VarietysBean> varietys;
    public void setVarietys(List<UpdateGoodsRequest.VarietysBean> varietys) { this.varietys = varietys; }

    /**
     * This is a separate type from SaveVarietyRequest.VarietysBean, even though it has the same
     * two fields, so entries of one cannot go into the other's list.
     */
    public static class VarietysBean {
        private String id;
        private String name;
        public void setId(String id) { this.id = id; }
        public void setName(String name) { this.name = name; }
    }
}
