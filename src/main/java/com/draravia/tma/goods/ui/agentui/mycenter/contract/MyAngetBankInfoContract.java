/*
 * Declares the roles for loading an agent's bank information and its consignation data, with both
 * responses handed to the View. It is written as an interface, so its nested types are implicitly
 * public and static.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.BankInfoResponse;

import rx.Observable;

public interface MyAngetBankInfoContract {
    interface View extends BaseView {
        void returnBankIfon(BankInfoResponse response);
        void  returnConsignationData(BankCardConsignationResponse response);
    }

    interface Model extends BaseModel {
        Observable<BankInfoResponse> bankInfo();
        Observable<BankCardConsignationResponse> consignationData(BankCardConsignationRequest request);
    }

    /**
     * As a member of an interface, this abstract class is implicitly public and static, so it
     * matches the explicitly static Presenters in the other contracts.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBankIfo();
        /**
         * Takes only the request, without the position or pass arguments that other consignation
         * entries carry.
         */
        public abstract void  getConsignationData(BankCardConsignationRequest request);
    }
}
