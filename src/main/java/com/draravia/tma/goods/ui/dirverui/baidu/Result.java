package com.draravia.tma.goods.ui.dirverui.baidu;

import com.commonlib.basebean.BaseResposeBean;

/**
 * Answer of driver/driver_position.list: data is a string holding a JSON array of
 * {latitude, longitude, time}.
 */
public class Result extends BaseResposeBean {
    private String data;

    public String getData() {
        return data;
    }
}
