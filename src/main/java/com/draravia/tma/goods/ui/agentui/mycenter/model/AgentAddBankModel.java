/*
 * Bridges the agent bank-card editing screen to the remote agent API. Each method turns its
 * request bean into a JSON string with CommentUtil.getJson, hands it to the matching
 * AgentApi.getDefault() endpoint, and returns that Observable with RxSchedulers.io_main() composed
 * onto it. No state is kept between calls, so the methods can be called in any order, and the
 * caller subscribes to get each reply.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.model;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.AgentAddBnakCardsRequest;
import com.draravia.tma.goods.bean.requestbean.AgentSetBankDefultRequest;
import com.draravia.tma.goods.bean.requestbean.AgentUnbindBankCardsRequest;
import com.draravia.tma.goods.bean.requestbean.AgreeBankCardConsignationRequest;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.AgentAddBankCallbackResponse;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AgentAddBankContract;

import rx.Observable;

public class AgentAddBankModel implements AgentAddBankContract.Model {

    @Override
    public Observable<AgentAddBankCallbackResponse> addBankCard(AgentAddBnakCardsRequest request) {
        return AgentApi.getDefault().addBankCard(CommentUtil.getJson(request))
                .compose(RxSchedulers.io_main());
    }

    /**
     * Takes the same request bean as addBankCard and differs only in the endpoint
     * (updateBankCard), so one bean shape serves both the add and the edit request.
     */
    @Override
    public Observable<AgentAddBankCallbackResponse> updataBankCards(AgentAddBnakCardsRequest request) {
        return AgentApi.getDefault().updateBankCard(CommentUtil.getJson(request))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResposeBean> unbindBankCards(AgentUnbindBankCardsRequest request) {
        return AgentApi.getDefault().unbindBankCard(CommentUtil.getJson(request))
                .compose(RxSchedulers.io_main());
    }

    /**
     * Posts to the setDefaultBankCardNoCode endpoint with a request that has no verification code.
     * AgentMyBankCardsModel instead posts a code-carrying request to setDefaultBankCardCode.
     */
    @Override
    public Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultRequest request) {
        return AgentApi.getDefault().setDefaultBankCardNoCode(CommentUtil.getJson(request))
                .compose(RxSchedulers.io_main());
    }

    /**
     * The consignation query and agreement calls below have identical bodies in other models of
     * this package, so a change to either endpoint has to be repeated in each copy.
     */
    @Override
    public Observable<BankCardConsignationResponse> consignationData(BankCardConsignationRequest json) {
        return AgentApi.getDefault().getConsignationData(CommentUtil.getJson(json))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BankCardConsignationResponse> agreeConsignation(AgreeBankCardConsignationRequest json) {
        return AgentApi.getDefault().agreeConsignation(CommentUtil.getJson(json))
                .compose(RxSchedulers.io_main());
    }
}
