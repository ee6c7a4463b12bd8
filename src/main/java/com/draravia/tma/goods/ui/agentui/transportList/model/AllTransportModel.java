/*
 * Wraps four agent endpoints as observables for the transport-list screen. Each method turns its
 * request bean into a JSON string with CommentUtil.getJson, hands that string to the matching
 * AgentApi.getDefault() call, and applies the RxSchedulers.io_main transformer before returning.
 * The class keeps no state.
 */
package com.draravia.tma.goods.ui.agentui.transportList.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.agent.requestbean.DiaoDuDataRequest;
import com.draravia.tma.goods.bean.agent.requestbean.TransportListRequest;
import com.draravia.tma.goods.bean.agent.responsebean.DiaoDuDataResponse;
import com.draravia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardStatusResponse;
import com.draravia.tma.goods.ui.agentui.transportList.contract.AllTransportContract;

import rx.Observable;

/**
 * 功能描述: 运输单的model类
 */
public class AllTransportModel implements AllTransportContract.Model {

    /**
     * 运输单列表
     */
    @Override
    public Observable<TransportListResponse> allTransport(TransportListRequest requestBean) {
        // The server receives the request bean as a JSON string, not as an object.
        return AgentApi.getDefault()
                .allTransport(CommentUtil.getJson(requestBean))
                .compose(RxSchedulers.<TransportListResponse>io_main());
    }


    /**
     * Loads dispatch data for one transport order; the presenter uses the result before it opens
     * the standard dispatch page.
     */
    @Override
    public Observable<DiaoDuDataResponse> getDiaoduData(DiaoDuDataRequest requestBean) {
        return AgentApi.getDefault()
                .getDiaoduData(CommentUtil.getJson(requestBean))
                .compose(RxSchedulers.<DiaoDuDataResponse>io_main());
    }

    /**
     * Takes the same request and returns the same response type as getDiaoduData, but calls a
     * separate endpoint; the presenter uses it before it opens the CW dispatch page.
     */
    @Override
    public Observable<DiaoDuDataResponse> getDiaoduDataCW(DiaoDuDataRequest requestBean) {
        return AgentApi.getDefault()
                .getDiaoduDataCW(CommentUtil.getJson(requestBean))
                .compose(RxSchedulers.<DiaoDuDataResponse>io_main());
    }

    /**
     * 判断银行卡状态
     */
    @Override
    public Observable<AgentBankCardStatusResponse> getBankCardStatus() {
        // Takes no caller input, so an empty BaseRequestBean is serialised to give the endpoint a
        // JSON body.
        return AgentApi.getDefault()
                .getBankCardStatus(CommentUtil.getJson(new BaseRequestBean()))
                .compose(RxSchedulers.<AgentBankCardStatusResponse>io_main());
    }

}
