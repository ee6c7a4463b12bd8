/*
 * Turns the bank-details form's actions into calls on Api.getDefault(). Each method converts its
 * request with CommentUtil.getJson and composes the result with RxSchedulers.io_main(). Every
 * method returns the plain BaseResposeBean, and the class keeps no state between calls.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.model;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.SetPaymentPasswordRequest;
import com.draravia.tma.goods.bean.requestbean.SubmissionBankRequest;
import com.draravia.tma.goods.bean.requestbean.UpdateCodeRequest;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MyBankContract;

import rx.Observable;

public class MyBankMoedel implements MyBankContract.Model {


    /**
     * The method names do not match the endpoints they call: submissionBank goes to
     * processBankInfo, bankUpdataVerifyCode to gainVerifyCodeUpdate and modiftPayment to resetPay.
     */
    @Override
    public Observable<BaseResposeBean> submissionBank(SubmissionBankRequest submissionBankRequest) {
        return Api.getDefault().processBankInfo(CommentUtil.getJson(submissionBankRequest))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResposeBean> bankUpdataVerifyCode(UpdateCodeRequest updateCodeRequest) {
        return Api.getDefault().gainVerifyCodeUpdate(CommentUtil.getJson(updateCodeRequest))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResposeBean> modiftPayment(SetPaymentPasswordRequest setPaymentPasswordRequest) {
        return Api.getDefault().resetPay(CommentUtil.getJson(setPaymentPasswordRequest))
                .compose(RxSchedulers.io_main());
    }
}
