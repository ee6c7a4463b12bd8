/*
 * Serves the agent's bank-card list screen. queryBankCard fetches the cards, setDefaultBankCard
 * marks one as default with a code-carrying request, and the consignation pair reads and accepts
 * consignation data. Every call serializes its argument with CommentUtil.getJson, posts it through
 * AgentApi.getDefault() and composes RxSchedulers.io_main(), and nothing is cached here.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.AgentSetBankDefultWithCodeRequest;
import com.draravia.tma.goods.bean.requestbean.AgreeBankCardConsignationRequest;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardsResponse;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AgentMyBankCardsContract;

import rx.Observable;

public class AgentMyBankCardsModel implements AgentMyBankCardsContract.Model {
    /**
     * Takes a plain BaseRequestBean, so the query carries only the fields that base bean
     * serializes and no card-specific filter.
     */
    @Override
    public Observable<AgentBankCardsResponse> queryBankCard(BaseRequestBean json) {
        return AgentApi.getDefault().queryBankCard(CommentUtil.getJson(json))
                .compose(RxSchedulers.io_main());
    }

    /**
     * Unlike AgentAddBankModel, this posts to setDefaultBankCardCode with a request type that
     * includes a code.
     */
    @Override
    public Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultWithCodeRequest json) {
        return AgentApi.getDefault().setDefaultBankCardCode(CommentUtil.getJson(json))
                .compose(RxSchedulers.io_main());
    }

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
