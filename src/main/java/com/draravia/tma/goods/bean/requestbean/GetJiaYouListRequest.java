/*
 * Holds a location string, a product type and a sort type, set by the constructor and each
 * replaceable through a setter. Paging is fixed at page "0" and sizePerPage "100". Neither paging
 * field has an accessor, so every instance keeps those values.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class GetJiaYouListRequest extends BaseRequestBean {

    String longitudeLatitude;
    String productTypeId;
    String sortType;
    /**
     * Both paging values are strings with no setter, so a caller cannot ask for later pages or a
     * different size.
     */
    String page = "0";
    String sizePerPage = "100";

    public GetJiaYouListRequest(String longitudeLatitude, String productTypeId, String sortType) {
        this.longitudeLatitude = longitudeLatitude;
        this.productTypeId = productTypeId;
        this.sortType = sortType;
    }

    public void setLongitudeLatitude(String longitudeLatitude) {
        this.longitudeLatitude = longitudeLatitude;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getLongitudeLatitude() {
        return longitudeLatitude;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public String getSortType() {
        return sortType;
    }
}
