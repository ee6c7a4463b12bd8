/*
 * Serves the settings screen with a version query built from a new BaseRequestBean and a change to
 * the payment-password setting. Both serialize through CommentUtil.getJson, call Api.getDefault()
 * and compose with RxSchedulers.io_main().
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.PaymentPasswordRequest;
import com.draravia.tma.goods.bean.responsebean.VersionUpdateResponseBean;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MyConfigurationContract;

import rx.Observable;

public class MyConfigurationModel implements MyConfigurationContract.Model {
    @Override
    public Observable<VersionUpdateResponseBean> versionUpdata() {
        return Api.getDefault().versionQuery(
                CommentUtil.getJson(new BaseRequestBean())).compose(RxSchedulers.io_main());
    }

    /**
     * The raw string is wrapped in a new PaymentPasswordRequest, so callers pass only the value
     * and never build the bean; no check is made on the string here.
     */
    @Override
    public Observable<BaseResposeBean> updateIfPassword(String if_pay_password) {
        return Api.getDefault().updateIfPassword(
                CommentUtil.getJson(new PaymentPasswordRequest(if_pay_password))).compose(RxSchedulers.io_main());
    }
}
