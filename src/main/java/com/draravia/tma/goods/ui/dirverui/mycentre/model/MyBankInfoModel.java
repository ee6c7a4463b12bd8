/*
 * Gives the bank-info screen two Observables. Each comes from an Api.getDefault() endpoint that is
 * handed a CommentUtil.getJson string and is composed with RxSchedulers.io_main().
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.BankInfoResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MyBankInfoContract;

import rx.Observable;

public class MyBankInfoModel implements MyBankInfoContract.Model {
    /**
     * Takes no input: a new BaseRequestBean is built and serialized on every call, so the request
     * carries only what a freshly constructed bean holds.
     */
    @Override
    public Observable<BankInfoResponse> bankInfo() {
        return Api.getDefault().selectBankInfo(CommentUtil.getJson(new BaseRequestBean()))
                .compose(RxSchedulers.io_main());
    }

    /**
     * Identical to consignationData in the other bank models; here the caller supplies the request
     * bean.
     */
    @Override
    public Observable<BankCardConsignationResponse> consignationData(BankCardConsignationRequest request) {
        return Api.getDefault().getConsignationData(CommentUtil.getJson(request)).compose(RxSchedulers.io_main());
    }

}
