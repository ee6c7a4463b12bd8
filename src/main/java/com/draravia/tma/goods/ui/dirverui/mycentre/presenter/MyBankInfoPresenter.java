/*
 * Fetches the user's bank information and a card's consignation data for display, handing each
 * response to the view unchanged. The two calls are independent and may finish in either order.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.presenter;

import com.commonlib.baserx.RxSchedulers;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.BankInfoResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MyBankInfoContract;

public class MyBankInfoPresenter extends MyBankInfoContract.Presenter {
    @Override
    public void getBankIfo() {
        // Both requests pass through RxSchedulers.io_main() before the view callback; a failed
        // request produces no view callback here.
        mModel.bankInfo().
                compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BankInfoResponse>(mContext) {
            @Override
            protected void _onNext(BankInfoResponse bankInfoResponse)
            {
              mView.returnBankIfon(bankInfoResponse);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void getConsignationData(BankCardConsignationRequest request)
    {
        // The consignation response goes to returnConsignationData whatever its status; unlike the
        // card presenters, no tips dialog is opened here.
        mModel.consignationData(request).
                compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BankCardConsignationResponse>(mContext) {
                    @Override
                    protected void _onNext(BankCardConsignationResponse bankCardConsignationResponse)
                    {
                        mView.returnConsignationData(bankCardConsignationResponse);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
