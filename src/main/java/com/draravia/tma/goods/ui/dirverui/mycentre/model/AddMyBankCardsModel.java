/*
 * Turns the add-card screen's bank-card actions into network calls. Each method converts its
 * request bean to a string with CommentUtil.getJson and passes it to the matching Api.getDefault()
 * endpoint. It returns that Observable after composing it with RxSchedulers.io_main(). The class
 * has no fields, so its calls share no state and may be made in any order.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.AgentAddBnakCardsRequest;
import com.draravia.tma.goods.bean.requestbean.AgentSetBankDefultRequest;
import com.draravia.tma.goods.bean.requestbean.AgentUnbindBankCardsRequest;
import com.draravia.tma.goods.bean.requestbean.AgreeBankCardConsignationRequest;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.AgentAddBankCallbackResponse;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.BankNameResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.AddMyBankCardsContract;

import rx.Observable;

public class AddMyBankCardsModel implements AddMyBankCardsContract.Model {

    /**
     * addBankCard and updataBankCards take the same request type and return the same response
     * type; only the endpoint differs (addBankCard versus updateBankCard), so the caller chooses
     * create or edit by which method it calls.
     */
    @Override
    public Observable<AgentAddBankCallbackResponse> addBankCard(AgentAddBnakCardsRequest agentAddBnakCardsRequest) {
        return Api.getDefault().addBankCard(CommentUtil.getJson(agentAddBnakCardsRequest))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<AgentAddBankCallbackResponse> updataBankCards(AgentAddBnakCardsRequest agentAddBnakCardsRequest) {
        return Api.getDefault().updateBankCard(CommentUtil.getJson(agentAddBnakCardsRequest))
                .compose(RxSchedulers.io_main());
    }

    /**
     * Unbinding returns the plain BaseResposeBean rather than a card-specific response.
     */
    @Override
    public Observable<BaseResposeBean> unbindBankCards(AgentUnbindBankCardsRequest agentUnbindBankCardsRequest) {
        return Api.getDefault().unbindBankCard(CommentUtil.getJson(agentUnbindBankCardsRequest))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BankNameResponse> queryBankInfo(BaseRequestBean baseRequestBean) {
        return Api.getDefault().queryBankInfo(CommentUtil.getJson(baseRequestBean)).compose(RxSchedulers.io_main());
    }

    /**
     * Goes to setDefaultBankCardNoCode with AgentSetBankDefultRequest, whereas MyBankCardsModel
     * sends AgentSetBankDefultWithCodeRequest to setDefaultBankCardCode; changing one does not
     * change the other.
     */
    @Override
    public Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultRequest agentSetBankDefultRequest) {
        return Api.getDefault().setDefaultBankCardNoCode(CommentUtil.getJson(agentSetBankDefultRequest))
                .compose(RxSchedulers.io_main());
    }

    /**
     * consignationData and agreeConsignation have the same bodies as in MyBankCardsModel, so both
     * models reach the same two endpoints with the same response type.
     */
    @Override
    public Observable<BankCardConsignationResponse> consignationData(BankCardConsignationRequest request) {
        return Api.getDefault().getConsignationData(CommentUtil.getJson(request)).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BankCardConsignationResponse> agreeConsignation(AgreeBankCardConsignationRequest request) {
        return Api.getDefault().agreeConsignation(CommentUtil.getJson(request)).compose(RxSchedulers.io_main());
    }
}
