/*
 * Loads and saves the driver's profile through Api.getDefault(), composing each Observable with
 * RxSchedulers.io_main().
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.responsebean.DriverInfoResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MyInfoContract;

import rx.Observable;

public class MyInfoModel implements MyInfoContract.Model {
    /**
     * commit takes a string the caller has already built, not a bean, so the caller does the
     * serialization. data must not be null, since trim() would throw NullPointerException;
     * surrounding whitespace is removed before sending.
     */
    @Override
    public Observable<BaseResposeBean> commit(String data) {
        return Api.getDefault().updateDriverInfo(data.trim())
                .compose(RxSchedulers.io_main());
    }

    /**
     * The profile query serializes the given bean with CommentUtil.getJson and trims the string
     * before sending.
     */
    @Override
    public Observable<DriverInfoResponse> getMyInfoRequest(BaseRequestBean baseRequestBean) {
        return Api.getDefault().getDriverInfo(CommentUtil.getJson(baseRequestBean).trim())
                .compose(RxSchedulers.io_main());
    }
}
