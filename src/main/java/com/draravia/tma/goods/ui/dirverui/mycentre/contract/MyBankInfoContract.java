/*
 * Declares the MVP contract for showing bank information and consignation data. Each of the two
 * Presenter methods pairs with one Model call and with one View callback that takes the matching
 * response type.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.draravia.tma.goods.bean.requestbean.BankCardConsignationRequest;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.BankInfoResponse;

import rx.Observable;

public class MyBankInfoContract {
    public interface View extends BaseView {
        void returnBankIfon(BankInfoResponse bean);
        void returnConsignationData(BankCardConsignationResponse bean);
    }
    public interface Model extends BaseModel {
        /**
         * Takes no request, unlike consignationData, so getBankIfo likewise needs no arguments
         * from its caller.
         */
        Observable<BankInfoResponse> bankInfo();
        Observable<BankCardConsignationResponse>consignationData(BankCardConsignationRequest bean);
    }
    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBankIfo();
        public abstract void getConsignationData(BankCardConsignationRequest bean);
    }
}
