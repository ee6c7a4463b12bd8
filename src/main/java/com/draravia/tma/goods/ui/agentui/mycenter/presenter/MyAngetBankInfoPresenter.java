/*
 * Presenter for the agent's bank information page. It loads the card details and the card's
 * consignation data, each through an mModel call composed with RxSchedulers.io_main() before
 * subscribing. Each response goes unchanged to a matching mView callback. Both error handlers are
 * empty, so a failed request leaves the view without any callback or message.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.presenter;

import com.commonlib.baserx.RxSchedulers;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.BankInfoResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.MyAngetBankInfoContract;

public class MyAngetBankInfoPresenter extends MyAngetBankInfoContract.Presenter {
    /**
     * Takes no input; the whole BankInfoResponse goes to returnBankIfon.
     */
    @Override
    public void getBankIfo() {
        mModel.bankInfo()
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BankInfoResponse>(mContext) {
                    @Override
                    protected void _onNext(BankInfoResponse bankInfoResponse) {
                        mView.returnBankIfon(bankInfoResponse);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * The request object is passed to mModel as given, so the caller must fill it completely
     * before calling.
     */
    @Override
    public void getConsignationData(BankCardConsignationRequest request) {
        mModel.consignationData(request)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BankCardConsignationResponse>(mContext) {
                    @Override
                    protected void _onNext(BankCardConsignationResponse bankCardConsignationResponse) {
                        mView.returnConsignationData(bankCardConsignationResponse);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
