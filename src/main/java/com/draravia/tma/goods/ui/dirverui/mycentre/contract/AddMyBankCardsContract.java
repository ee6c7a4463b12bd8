/*
 * Declares the MVP contract for the add-bank-card screen. It has a View with four callbacks, a
 * Model whose seven calls each return an rx Observable, and an abstract Presenter typed over that
 * View and Model. Presenter methods return void, so any outcome they produce can reach the screen
 * only through the View callbacks. Several Presenter methods take different arguments from their
 * Model counterparts, so the Presenter has to turn its inputs into the Model's request beans.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.requestbean.AgentAddBnakCardsRequest;
import com.draravia.tma.goods.bean.requestbean.AgentSetBankDefultRequest;
import com.draravia.tma.goods.bean.requestbean.AgentUnbindBankCardsRequest;
import com.draravia.tma.goods.bean.requestbean.AgreeBankCardConsignationRequest;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.AgentAddBankCallbackResponse;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.BankNameResponse;

import rx.Observable;

public class AddMyBankCardsContract {
    public interface View extends BaseView{

        /**
         * Takes no argument, so the AgentAddBankCallbackResponse that both addBankCard and
         * updataBankCards yield is not passed to the View through this callback.
         */
        void CallbackAddBankCards();

        void CallbackSetDefaultBankCard();

        void CallbackQueryBankInfo(BankNameResponse bankNameResponse);

        void unbindBankCards();
    }
    public interface Model extends BaseModel{

        Observable<AgentAddBankCallbackResponse> addBankCard(AgentAddBnakCardsRequest bean);

        /**
         * Takes the same request type and yields the same response type as addBankCard. The caller
         * therefore chooses add or update by which method it calls, not by the bean it passes.
         */
        Observable<AgentAddBankCallbackResponse> updataBankCards(AgentAddBnakCardsRequest bean);

        Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultRequest bean);

        Observable<BankNameResponse> queryBankInfo(BaseRequestBean bean);

        Observable<BaseResposeBean> unbindBankCards(AgentUnbindBankCardsRequest bean);

        Observable<BankCardConsignationResponse>consignationData(BankCardConsignationRequest bankCardConsignationRequest);

        /**
         * Both consignation calls yield BankCardConsignationResponse, but no View callback in this
         * contract takes that type.
         */
        Observable<BankCardConsignationResponse>agreeConsignation(AgreeBankCardConsignationRequest bankCardConsignationRequest);


    }
    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void addBankCards(AgentAddBnakCardsRequest bean);

        public abstract void updataBankCards(AgentAddBnakCardsRequest bean);

        /**
         * Takes only an int code, while the Model call needs an AgentSetBankDefultRequest, so an
         * implementation builds that request from the int.
         */
        public abstract void setDefaultBankCard(int code);

        public abstract void queryBankInfo(BaseRequestBean bean);

        public abstract void unbindBankCards(AgentUnbindBankCardsRequest bean);

        /**
         * The int type has no counterpart in the Model's consignationData, which takes only the
         * request. The value is therefore available only inside the Presenter.
         */
        public abstract void consignationData(BankCardConsignationRequest request,int type);

        public abstract void agreeConsignation(AgreeBankCardConsignationRequest agreeBankCardConsignationRequest);

    }
}
