/*
 * Fetches vehicle lookup lists and car details and sends car updates through Api.getDefault(),
 * composing each call with RxSchedulers.io_main(). Requests are strings from CommentUtil.getJson,
 * and most are passed through String.trim before sending, which strips leading and trailing
 * whitespace.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.GetCarInfoRequest;
import com.draravia.tma.goods.bean.requestbean.UpdateCarMessage;
import com.draravia.tma.goods.bean.responsebean.CarInfoRespose;
import com.draravia.tma.goods.bean.responsebean.CarNumberTypeRespose;
import com.draravia.tma.goods.bean.responsebean.CarTypeRespose;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MycarContract;

import rx.Observable;

public class MyCarModel implements MycarContract.Model {
    @Override
    public Observable<CarTypeRespose> getCarTypeListRequest() {
        return Api.getDefault().getCarTypeList(CommentUtil.getJson(new BaseRequestBean()).trim())
                .compose(RxSchedulers.io_main());
    }

    /**
     * Unlike the car-type list above, this request string is not trimmed before it is sent.
     */
    @Override
    public Observable<CarNumberTypeRespose> getCarNumberTyepListRequest() {
        return Api.getDefault().getCarNumberTypeList(CommentUtil.getJson(new BaseRequestBean()))
                .compose(RxSchedulers.io_main());
    }

    /**
     * Car updates return only BaseResposeBean. The getJson result is trimmed, so a null string
     * from getJson would throw NullPointerException before any request is made.
     */
    @Override
    public Observable<BaseResposeBean> commit(UpdateCarMessage message) {
        return Api.getDefault().updateCarMessage(CommentUtil.getJson(message).trim())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CarInfoRespose> getCarInfoRequest(GetCarInfoRequest request) {
        return Api.getDefault().getCarInfo(CommentUtil.getJson(request).trim())
                .compose(RxSchedulers.io_main());
    }

    /**
     * Both getCarInfoRequest overloads reach the same getCarInfo endpoint with a trimmed string.
     * The compiler picks one by the argument's static type, so callers can pass either a
     * GetCarInfoRequest or a bare BaseRequestBean.
     */
    @Override
    public Observable<CarInfoRespose> getCarInfoRequest(BaseRequestBean baseRequestBean) {
        return Api.getDefault().getCarInfo(CommentUtil.getJson(baseRequestBean).trim())
                .compose(RxSchedulers.io_main());
    }
}
