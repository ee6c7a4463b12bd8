/*
 * Declares the view, model and presenter roles for adding, updating, defaulting and unbinding an
 * agent's bank card, and for its consignation agreement. The Model maps each request bean to an rx
 * Observable of a response bean. The abstract Presenter is typed through BasePresenter on this
 * View and Model, and a concrete subclass implements one entry per operation. Both View callbacks
 * take no arguments, so a result reaches the screen only as a completion signal and carries no
 * data.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.requestbean.AgentAddBnakCardsRequest;
import com.draravia.tma.goods.bean.requestbean.AgentSetBankDefultRequest;
import com.draravia.tma.goods.bean.requestbean.AgentUnbindBankCardsRequest;
import com.draravia.tma.goods.bean.requestbean.AgreeBankCardConsignationRequest;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.AgentAddBankCallbackResponse;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;

import rx.Observable;

public class AgentAddBankContract {
    public interface View extends BaseView {
        void CallbackAddBankCards();
        void CallbackSetDefaultBankCard();
    }
    public interface Model extends BaseModel {
        Observable<AgentAddBankCallbackResponse> addBankCard(AgentAddBnakCardsRequest mAgentAddBnakCardsRequest);
        Observable<AgentAddBankCallbackResponse> updataBankCards(AgentAddBnakCardsRequest mAgentAddBnakCardsRequest);
        /**
         * Default and unbind yield the plain BaseResposeBean, while add and update share
         * AgentAddBankCallbackResponse.
         */
        Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultRequest agentSetBankDefultRequest);
        Observable<BaseResposeBean> unbindBankCards(AgentUnbindBankCardsRequest mAgentUnbindBankCardsRequest);
        Observable<BankCardConsignationResponse> consignationData(BankCardConsignationRequest request);
        Observable<BankCardConsignationResponse> agreeConsignation(AgreeBankCardConsignationRequest request);
    }
    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void addBankCards(AgentAddBnakCardsRequest mAgentAddBnakCardsRequest);
        public abstract void updataBankCards(AgentAddBnakCardsRequest mAgentAddBnakCardsRequest);
        /**
         * Takes a bare int, while the Model's setDefaultBankCard takes an
         * AgentSetBankDefultRequest, so an implementation that calls the Model has to build that
         * request from this value.
         */
        public abstract void setDefaultBankCard(int bank);
        public abstract void unbindBankCards(AgentUnbindBankCardsRequest mAgentUnbindBankCardsRequest);
         /**
          * The position argument is not part of the Model's consignationData call; it travels
          * alongside the request.
          */
         public abstract void consignationData(BankCardConsignationRequest request, int position);
        public  abstract void agreeConsignation(AgreeBankCardConsignationRequest request);
    }
}
