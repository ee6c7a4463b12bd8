/*
 * Loads the agent's saved bank information. bankInfo sends an empty BaseRequestBean to
 * AgentApi.selectBankInfo, and consignationData queries consignation data with a request the
 * caller builds. Both serialize with CommentUtil.getJson and compose RxSchedulers.io_main().
 */
package com.draravia.tma.goods.ui.agentui.mycenter.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.BankInfoResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.MyAngetBankInfoContract;

import rx.Observable;

public class MyAngetBankInfoModel implements MyAngetBankInfoContract.Model {
    @Override
    public Observable<BankInfoResponse> bankInfo() {
        return AgentApi.getDefault().selectBankInfo(CommentUtil.getJson(new BaseRequestBean()))
                .compose(RxSchedulers.io_main());
    }

    /**
     * This body matches consignationData in AgentAddBankModel and AgentMyBankCardsModel, so the
     * copies need to change together when the endpoint changes.
     */
    @Override
    public Observable<BankCardConsignationResponse> consignationData(BankCardConsignationRequest json) {
        return AgentApi.getDefault().getConsignationData(CommentUtil.getJson(json))
                .compose(RxSchedulers.io_main());
    }
}
