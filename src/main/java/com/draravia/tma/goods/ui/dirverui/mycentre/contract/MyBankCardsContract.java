/*
 * Declares the MVP contract for the bank-card list screen: a View with three callbacks, a Model of
 * four Observable-returning calls, and an abstract Presenter typed over that View and Model.
 * Presenter methods return void and take plain values, such as a String code, beside or instead of
 * the Model's request beans. This leaves the Presenter to combine them into the beans the Model
 * takes.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.contract;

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

public class MyBankCardsContract {
    public interface View extends BaseView {
        void CallbackQueryBankCard(AgentBankCardsResponse bean);
        void CallbackSetDefaultBankCard();
        void CallbackConsignationData(BankCardConsignationResponse bankCardConsignationResponse);
    }
    public interface Model extends BaseModel {
        /**
         * Takes a BaseRequestBean, but the Presenter's queryBankCard takes nothing, so the
         * Presenter must supply that bean itself.
         */
        Observable<AgentBankCardsResponse> queryBankCard(BaseRequestBean bean);
        Observable<BaseResposeBean> setDefaultBankCard(AgentSetBankDefultWithCodeRequest bean);
        Observable<BankCardConsignationResponse>consignationData(BankCardConsignationRequest bankCardConsignationRequest);

        Observable<BankCardConsignationResponse>agreeConsignation(AgreeBankCardConsignationRequest bankCardConsignationRequest);
    }
    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void queryBankCard();
        /**
         * Two plain values come in here, while the Model takes one
         * AgentSetBankDefultWithCodeRequest, so an implementation must pack id and code into that
         * bean.
         */
        public abstract void setDefaultBankCard(int id,String code);
        public abstract void consignationData(BankCardConsignationRequest request,int type,String code);
        /**
         * agreeConsignation also yields a BankCardConsignationResponse from the Model, but the
         * View declares only one callback of that type, CallbackConsignationData.
         */
        public abstract void agreeConsignation(AgreeBankCardConsignationRequest agreeBankCardConsignationRequest, String code);

    }
}
