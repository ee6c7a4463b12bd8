/*
 * Loads the user's bank card list and changes the default card with a verification code. Changing
 * the default starts with consignationData. A consignation status of "N" opens the authorization
 * tips dialog, whose agree button sends agreeConsignation. Any other status, or a successful
 * agreement, leads to setDefaultBankCard with the same card id and code. The code is passed
 * unchanged through every step so that the final request can carry it.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.presenter;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.AgentSetBankDefultWithCodeRequest;
import com.draravia.tma.goods.bean.requestbean.AgreeBankCardConsignationRequest;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardsResponse;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MyBankCardsContract;
import com.draravia.tma.goods.widget.dialog.BankCardTipsDialog;

public class MyBankCardsPresenter extends MyBankCardsContract.Presenter {

    // 委托收款确认书
    private BankCardTipsDialog bankCardTipsDialog;
    /**
     * Card id of the latest consignationData call; the callbacks work from the captured parameter
     * instead of this field.
     */
    private int bankId;
    @Override
    public void queryBankCard() {
        // Sends an empty BaseRequestBean and hands the card list response to the view as is.
        mModel.queryBankCard(new BaseRequestBean()).subscribe(new RxSubscriber<AgentBankCardsResponse>(mContext) {
            @Override
            protected void _onNext(AgentBankCardsResponse bean) {
                mView.CallbackQueryBankCard(bean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void setDefaultBankCard(int bankId,String code) {
        // The view is notified only when the response code equals 1; a reply with any other code
        // reaches _onNext but changes nothing on screen.
        mModel.setDefaultBankCard(new AgentSetBankDefultWithCodeRequest(bankId,code)).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean)
            {
                if (bean.code == 1)
                {
                    mView.CallbackSetDefaultBankCard();
                }

            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void consignationData(BankCardConsignationRequest consignationRequest,int bankId,String code)
    {
        this.bankId = bankId;
        // The response passes through RxSchedulers.io_main() before _onNext can open the tips
        // dialog.
        mModel.consignationData(consignationRequest).
                compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BankCardConsignationResponse>(mContext) {
                    @Override
                    protected void _onNext(BankCardConsignationResponse response)
                    {
                        // A null status fails the "N" test and goes straight to setDefaultBankCard
                        // with the same card id and code.
                        if ("N".equals(response.getData().getConsignationStatus()))
                        {
                            bankCardTipsDialog = new BankCardTipsDialog();
                            bankCardTipsDialog.setListener(new BankCardTipsDialog.AgreeClickListener() {
                                @Override
                                public void agreeClick()
                                {

                                    bankCardTipsDialog.hideDialog();
                                    // The owner number comes from the original request, and the
                                    // other bank fields and document path come from the response;
                                    // the code captured from the outer call is forwarded for the
                                    // final step.
                                    AgreeBankCardConsignationRequest request = new AgreeBankCardConsignationRequest();
                                    request.setBankName(response.getData().getBankName());
                                    request.setBankNum(response.getData().getBankNum());
                                    request.setBankOwner(response.getData().getBankOwner());
                                    request.setConsignationStatus("N");
                                    request.setBankOwnerNum(consignationRequest.getBankOwnerNum());
                                    request.setConsignationPath(response.getData().getConsignationPath());
                                    request.setCompanyOwnerBankId(bankId);
                                    agreeConsignation(request,code);
                                }
                            });
                            bankCardTipsDialog.show(mContext,response.getData().getConsignationPath(),true);
                        }else {

                            setDefaultBankCard(bankId,code);
                        }

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    // 委托收款同意书
    @Override
    public void agreeConsignation(AgreeBankCardConsignationRequest request,String code)
    {
        // The response body is ignored; success continues to setDefaultBankCard with the request's
        // card id and the verification code.
        mModel.agreeConsignation(request).
                subscribe(new RxSubscriber<BankCardConsignationResponse>(mContext) {
                    @Override
                    protected void _onNext(BankCardConsignationResponse response)
                    {

                        setDefaultBankCard(request.getCompanyOwnerBankId(),code);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


}
