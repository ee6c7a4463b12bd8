/*
 * Declares the view, model and presenter roles for listing an agent's bank cards, choosing a
 * default card with an SMS code, and the consignation agreement. The Model returns rx Observables
 * for each request. Unlike the add-card contract, the query and consignation callbacks hand their
 * response beans to the View.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.requestbean.AgentSetBankDefultWithCodeRequest;
import com.draravia.tma.goods.bean.requestbean.AgreeBankCardConsignationRequest;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.AgentBankCardsResponse;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;

import rx.Observable;

public class AgentMyBankCardsContract {
    public interface View extends BaseView {
        void CallbackQueryBankCard(AgentBankCardsResponse mAgentBankCardsResponse);
        void CallbackSetDefaultBankCard();
        void CallbackConsignationData(BankCardConsignationResponse response);
    }
    public interface Model extends BaseModel {
        /**
         * Takes a generic BaseRequestBean, while the Presenter's queryBankCard takes no arguments,
         * so the implementation supplies the request itself.
         */
        Observable<AgentBankCardsResponse> queryBankCard(BaseRequestBean mBaseRequestBean);
        Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultWithCodeRequest agentSetBankDefultWithCodeRequest);
        Observable<BankCardConsignationResponse> consignationData(BankCardConsignationRequest request);
        Observable<BankCardConsignationResponse> agreeConsignation(AgreeBankCardConsignationRequest request);
    }
    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void queryBankCard();
        /**
         * The smsCode is what separates this from the add-card contract's version; the Model
         * expects it inside AgentSetBankDefultWithCodeRequest.
         */
        public abstract void setDefaultBankCard(int bank,String smsCode);
        /**
         * The position and pass arguments are not in the Model's consignationData signature and
         * come in alongside the request.
         */
        public abstract void consignationData(BankCardConsignationRequest request,  int position, String pass);
        public  abstract void agreeConsignation(AgreeBankCardConsignationRequest request, String pass);
    }
}
