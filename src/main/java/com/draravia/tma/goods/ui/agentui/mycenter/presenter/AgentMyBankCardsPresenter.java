/*
 * Lists the agent's bank cards and sets one as the default receiving card; setting a default sends
 * a code along with the card id. consignationData first checks the card's consignation status.
 * When the status is "N", a BankCardTipsDialog asks for agreement and agreeConsignation records
 * it; either path ends in setDefaultBankCard with the same code. The view receives
 * CallbackQueryBankCard for the list, and CallbackSetDefaultBankCard only after a response with
 * code 1.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.presenter;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.AgentSetBankDefultWithCodeRequest;
import com.draravia.tma.goods.bean.requestbean.AgreeBankCardConsignationRequest;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardsResponse;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AgentMyBankCardsContract;
import com.draravia.tma.goods.widget.dialog.BankCardTipsDialog;

public class AgentMyBankCardsPresenter extends AgentMyBankCardsContract.Presenter {
    /**
     * Holds the dialog shown by the latest consignationData call so that its agree listener can
     * hide it.
     */
    private BankCardTipsDialog bankCardTipsDialog;
    /**
     * Overwritten by each consignationData call; the callbacks in that method use the captured
     * parameter instead.
     */
    private int bankId;
    /**
     * Fetches the list with an empty BaseRequestBean and hands the whole response to the view; a
     * failure leaves the view without a callback.
     */
    @Override
    public void queryBankCard() {
        mModel.queryBankCard(new BaseRequestBean())
                .subscribe(new RxSubscriber<AgentBankCardsResponse>(mContext){
            @Override
            protected void _onNext(AgentBankCardsResponse response) {
                mView.CallbackQueryBankCard(response);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Sends the id and the code together. The view is told only when the response code is 1, so
     * any other code ends silently here.
     */
    @Override
    public void setDefaultBankCard(int id,String code) {
        mModel.setDefaultBankCard(new AgentSetBankDefultWithCodeRequest(id,code))
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext){
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        if (bean.code == 1){
                            mView.CallbackSetDefaultBankCard();
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    /**
     * Same status check as in the add-card flow, with code passed through unchanged to whichever
     * of agreeConsignation or setDefaultBankCard ends the chain. A status other than "N",
     * including null, skips the agreement dialog.
     */
    @Override
    public void consignationData(BankCardConsignationRequest request1, int bankId,String code) {
        this.bankId = bankId;
        mModel.consignationData(request1)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BankCardConsignationResponse>(mContext) {
                    @Override
                    protected void _onNext(BankCardConsignationResponse response) {
                        if ("N".equals(response.getData().getConsignationStatus())) {
                            bankCardTipsDialog = new BankCardTipsDialog();
                            bankCardTipsDialog.setListener(new BankCardTipsDialog.AgreeClickListener() {
                                @Override
                                public void agreeClick() {
                                    bankCardTipsDialog.hideDialog();
                                    // The owner number comes from the original request1, while the
                                    // other card fields and the path come from the status
                                    // response.
                                    AgreeBankCardConsignationRequest request = new AgreeBankCardConsignationRequest();
                                    request.setBankName(response.getData().getBankName());
                                    request.setBankNum(response.getData().getBankNum());
                                    request.setBankOwner(response.getData().getBankOwner());
                                    request.setBankOwnerNum(request1.getBankOwnerNum());
                                    request.setConsignationStatus("N");
                                    request.setConsignationPath(response.getData().getConsignationPath());
                                    request.setCompanyOwnerBankId(bankId);
                                    agreeConsignation(request,code);
                                }

                            });
                            bankCardTipsDialog.show(mContext, response.getData().getConsignationPath(), true);
                        } else {
                            setDefaultBankCard(bankId,code);
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Reaching _onNext is the only success test before the default is set with the code that
     * started the flow.
     */
    @Override
    public void agreeConsignation(AgreeBankCardConsignationRequest request,String code) {
        mModel.agreeConsignation(request)
                .subscribe(new RxSubscriber<BankCardConsignationResponse>(mContext) {
                    @Override
                    protected void _onNext(BankCardConsignationResponse response) {
                        // The card id comes from this call's request and the code from its argument.
                        setDefaultBankCard(request.getCompanyOwnerBankId(),code);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

}
