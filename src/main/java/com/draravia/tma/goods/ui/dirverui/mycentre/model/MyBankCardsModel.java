/*
 * Supplies the data calls for the bank-card list. Each method converts its argument with
 * CommentUtil.getJson, sends the string to an Api.getDefault() endpoint and composes the returned
 * Observable with RxSchedulers.io_main(). No fields are kept, so the calls are independent of each
 * other and of call order.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.AgentSetBankDefultWithCodeRequest;
import com.draravia.tma.goods.bean.requestbean.AgreeBankCardConsignationRequest;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardsResponse;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MyBankCardsContract;

import rx.Observable;

public class MyBankCardsModel implements MyBankCardsContract.Model {

    @Override
    public Observable<AgentBankCardsResponse> queryBankCard(BaseRequestBean baseRequestBean) {
        return Api.getDefault().queryBankCard(CommentUtil.getJson(baseRequestBean)).compose(RxSchedulers.io_main());
    }

    /**
     * The default card is set here through setDefaultBankCardCode with
     * AgentSetBankDefultWithCodeRequest. AddMyBankCardsModel reaches the separate
     * setDefaultBankCardNoCode endpoint instead.
     */
    @Override
    public Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultWithCodeRequest agentSetBankDefultWithCodeRequest) {
        return Api.getDefault().setDefaultBankCardCode(CommentUtil.getJson(agentSetBankDefultWithCodeRequest))
                .compose(RxSchedulers.io_main());
    }

    /**
     * Same body as consignationData in AddMyBankCardsModel and MyBankInfoModel, so all three reach
     * getConsignationData with the serialized request.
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
