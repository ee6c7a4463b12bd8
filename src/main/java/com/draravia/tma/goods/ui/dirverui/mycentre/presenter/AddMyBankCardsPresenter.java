/*
 * Drives the add-or-edit bank card screen and the follow-up step of making that card the default
 * receiving card. After addBankCards or updataBankCards succeeds, a yes/no dialog asks whether to
 * set the card as default. Yes starts consignationData, which asks the server for the card's
 * collection-authorization status. A status of "N" opens a tips dialog whose agree button sends
 * agreeConsignation before setDefaultBankCard, while any other status goes to setDefaultBankCard
 * directly. The add and edit flows reach mView.CallbackAddBankCards either from the no button or
 * from a successful setDefaultBankCard.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.presenter;

import android.content.DialogInterface;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.AgentAddBnakCardsRequest;
import com.draravia.tma.goods.bean.requestbean.AgentSetBankDefultRequest;
import com.draravia.tma.goods.bean.requestbean.AgentUnbindBankCardsRequest;
import com.draravia.tma.goods.bean.requestbean.AgreeBankCardConsignationRequest;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.AgentAddBankCallbackResponse;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.BankNameResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.AddMyBankCardsContract;
import com.draravia.tma.goods.widget.dialog.BankCardTipsDialog;
import com.draravia.tma.goods.widget.dialog.SimpleDialog;

public class AddMyBankCardsPresenter extends AddMyBankCardsContract.Presenter
{
    // 委托收款确认书
    private BankCardTipsDialog bankCardTipsDialog;
    /**
     * Card id passed to the latest consignationData call; the callbacks below use the captured
     * parameter rather than this field.
     */
    private int bankId;
    @Override
    public void addBankCards(AgentAddBnakCardsRequest request)
    {
        // On success the response data describes the stored card and carries its
        // companyOwnerBankId, which the yes branch needs to continue the default-card chain.
        mModel.addBankCard(request).subscribe(new RxSubscriber<AgentAddBankCallbackResponse>(mContext) {
            @Override
            protected void _onNext(AgentAddBankCallbackResponse bean) {

                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("添加成功，是否同时设置为默认收款银行卡？");
                // The positive button carries the 否 (no) label: it closes the dialog and reports
                // the card as added without touching the default card.
                builder.setPositiveButton("否",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                        mView.CallbackAddBankCards();
                    }
                });
                // The negative button carries 是 (yes). The consignation check is built from the
                // saved card's name, number, owner and owner number, and companyOwnerBankId names
                // the card to make default once the check passes.
                builder.setNegativeButton("是",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {


                            BankCardConsignationRequest request = new BankCardConsignationRequest();
                            request.setBankName(bean.getData().getBankName());
                            request.setBankNum(bean.getData().getBankNum());
                            request.setBankOwner(bean.getData().getBankOwner());
                            request.setBankOwnerNum(bean.getData().getBankOwnerNum());
                            consignationData(request,bean.getData().getCompanyOwnerBankId());
                        // Dismissing only closes this question; the check runs asynchronously and
                        // may open the tips dialog by itself afterwards.
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void updataBankCards(AgentAddBnakCardsRequest request)
    {
        // Same flow as addBankCards, applied to an edited card; the only difference is the 完善成功
        // toast on the no branch.
        mModel.updataBankCards(request).subscribe(new RxSubscriber<AgentAddBankCallbackResponse>(mContext) {
            @Override
            protected void _onNext(AgentAddBankCallbackResponse bean) {

                SimpleDialog.Builder builder = new SimpleDialog.Builder(mContext);
                builder.setContent("添加成功，是否同时设置为默认收款银行卡？");
                builder.setPositiveButton("否",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                        ToastUitl.showShort("完善成功");
                        mView.CallbackAddBankCards();
                    }
                });
                builder.setNegativeButton("是",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {

                        BankCardConsignationRequest request = new BankCardConsignationRequest();
                        request.setBankName(bean.getData().getBankName());
                        request.setBankNum(bean.getData().getBankNum());
                        request.setBankOwner(bean.getData().getBankOwner());
                        request.setBankOwnerNum(bean.getData().getBankOwnerNum());
                        consignationData(request,bean.getData().getCompanyOwnerBankId());
                            dialog.dismiss();
                    }
                });
                builder.create().show();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void unbindBankCards(AgentUnbindBankCardsRequest request)
    {
        // The view's unbindBankCards callback runs only after the server has answered the removal
        // successfully.
        mModel.unbindBankCards(request).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                ToastUitl.showShort("删除成功");
                mView.unbindBankCards();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void queryBankInfo(BaseRequestBean bean)
    {
        // The bank-name lookup result goes to the view unchanged; the inner parameter name shadows
        // the request bean.
        mModel.queryBankInfo(bean).subscribe(new RxSubscriber<BankNameResponse>(mContext) {
            @Override
            protected void _onNext(BankNameResponse bean) {
                mView.CallbackQueryBankInfo(bean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void setDefaultBankCard(int bankId)
    {
        // Final step of the default-card chain, reached from consignationData or
        // agreeConsignation; success gives the view the same CallbackAddBankCards as the no
        // branch.
        mModel.setDefaultBankCard(new AgentSetBankDefultRequest(bankId)).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                mView.CallbackAddBankCards();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }


    @Override
    public void consignationData(BankCardConsignationRequest consignationRequest,int bankId)
    {
        this.bankId = bankId;
        // The response passes through RxSchedulers.io_main() before _onNext, which may then build
        // and show a dialog.
        mModel.consignationData(consignationRequest).
                compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BankCardConsignationResponse>(mContext) {
                    @Override
                    protected void _onNext(BankCardConsignationResponse response)
                    {
                        // Only status "N" needs the authorization step; writing "N".equals(...)
                        // also lets a null status fail the test and go straight to
                        // setDefaultBankCard.
                        if ("N".equals(response.getData().getConsignationStatus()))
                        {
                            bankCardTipsDialog = new BankCardTipsDialog();
                            // Only this listener moves the chain on from the tips dialog; without
                            // the agree click no agreement is sent from here and the default card
                            // stays unchanged.
                            bankCardTipsDialog.setListener(new BankCardTipsDialog.AgreeClickListener() {
                                @Override
                                public void agreeClick()
                                {

                                    bankCardTipsDialog.hideDialog();
                                    // Bank name, number, owner and document path come from the
                                    // server's response, but the owner number is taken from the
                                    // request that started the check; status is sent as "N", and
                                    // the captured bankId ties the agreement to the card.
                                    AgreeBankCardConsignationRequest request = new AgreeBankCardConsignationRequest();
                                    request.setBankName(response.getData().getBankName());
                                    request.setBankNum(response.getData().getBankNum());
                                    request.setBankOwner(response.getData().getBankOwner());
                                    request.setConsignationStatus("N");
                                    request.setBankOwnerNum(consignationRequest.getBankOwnerNum());
                                    request.setConsignationPath(response.getData().getConsignationPath());
                                    request.setCompanyOwnerBankId(bankId);
                                    agreeConsignation(request);
                                }
                            });
                            bankCardTipsDialog.show(mContext,response.getData().getConsignationPath(),true);
                        }else {

                            setDefaultBankCard(bankId);
                        }

                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }


    // 委托收款同意书
    @Override
    public void agreeConsignation(AgreeBankCardConsignationRequest request)
    {
        // The agreement response body is not read; any successful reply moves on to
        // setDefaultBankCard using the card id carried in the request.
        mModel.agreeConsignation(request).
                subscribe(new RxSubscriber<BankCardConsignationResponse>(mContext) {
                    @Override
                    protected void _onNext(BankCardConsignationResponse response)
                    {

                            setDefaultBankCard(request.getCompanyOwnerBankId());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

}
