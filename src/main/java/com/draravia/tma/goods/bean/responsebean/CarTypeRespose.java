/*
 * Lists vehicle types, each DataBean holding an id, name, icon URL, plate length, default length
 * and axle count, a style code and a display order. Only vehicleTypeId and vehicleNoLength are
 * ints; the other values are Strings stored as given. Because sort is text, ordering rows by it
 * puts "10" before "9" unless the caller parses it.
 */
package com.draravia.tma.goods.bean.responsebean;

import com.commonlib.basebean.BaseResposeBean;

import java.util.List;

public class CarTypeRespose extends BaseResposeBean {


    /**
     * Null until set. Rows stay in the order they were stored; nothing here sorts them by the sort
     * field.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested row type; each element of data is one vehicle type.
     */
    public static class DataBean {
        /**
         * vehicleTypeId : 车型ID
         * vehicleTypeName : 车型名字
         * vehicleNoLength : vehicleNo车牌长度  默认：7
         * defaultCarLength : 车长  默认：10.5
         * defaultCarAxle : 车辆轴数  默认：5轴
         * styleCode : 车型标识码
         * stylePicDisplay : 界面左上角显示的车型图片
         * sort : 车型显示的顺序
         */
        //平台车型ID
        private int vehicleTypeId;
        //平台车型名字
        private String vehicleTypeName;
        //车型界面左上角小图标URL
        private String stylePicDisplay;
        //车型的车牌长度
        private int vehicleNoLength;
        //车型长度
        private String defaultCarLength;
        //车型轴数
        private String defaultCarAxle;
        //样式代号
        private String styleCode;
        //显示车型界面的排序
        private String sort;

        public int getVehicleTypeId() {
            return vehicleTypeId;
        }

        public void setVehicleTypeId(int vehicleTypeId) {
            this.vehicleTypeId = vehicleTypeId;
        }

        public String getStylePicDisplay() {
            return stylePicDisplay;
        }

        public void setStylePicDisplay(String stylePicDisplay) {
            this.stylePicDisplay = stylePicDisplay;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public void setVehicleTypeName(String vehicleTypeName) {
            this.vehicleTypeName = vehicleTypeName;
        }

        /**
         * Returns 0 when no value was set. The default of 7 in the field notes is not applied by
         * this class, so a caller wanting it must substitute it.
         */
        public int getVehicleNoLength() {
            return vehicleNoLength;
        }

        public void setVehicleNoLength(int vehicleNoLength) {
            this.vehicleNoLength = vehicleNoLength;
        }

        /**
         * Returns text such as "10.5" exactly as stored, so it must be parsed before arithmetic.
         * It reads null when unset.
         */
        public String getDefaultCarLength() {
            return defaultCarLength;
        }

        public void setDefaultCarLength(String defaultCarLength) {
            this.defaultCarLength = defaultCarLength;
        }

        public String getDefaultCarAxle() {
            return defaultCarAxle;
        }

        public void setDefaultCarAxle(String defaultCarAxle) {
            this.defaultCarAxle = defaultCarAxle;
        }

        public String getStyleCode() {
            return styleCode;
        }

        public void setStyleCode(String styleCode) {
            this.styleCode = styleCode;
        }

        /**
         * Text ordering differs from numeric ordering: "10" compares below "9" as Strings, so
         * parse this before using it as a sort key.
         */
        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
