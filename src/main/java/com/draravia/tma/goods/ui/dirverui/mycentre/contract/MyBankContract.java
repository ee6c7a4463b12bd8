/*
 * Declares the MVP contract for submitting bank details, changing the payment password and
 * requesting a verify code. Each Model call returns an Observable of BaseResposeBean. Each
 * Presenter method takes the same request type as its Model counterpart and returns void.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.requestbean.SetPaymentPasswordRequest;
import com.draravia.tma.goods.bean.requestbean.SubmissionBankRequest;
import com.draravia.tma.goods.bean.requestbean.UpdateCodeRequest;

import rx.Observable;

public class MyBankContract {
    public interface View extends BaseView {
        /**
         * Both View callbacks take no arguments, so they can only signal that a step finished, not
         * pass on the response.
         */
        void returnSubmissionBankInfo();
        void returnBankVerifyCode();
    }
    public interface Model extends BaseModel {
        Observable<BaseResposeBean> submissionBank(SubmissionBankRequest bean);
        /**
         * No View callback pairs with modiftPayment by name; only the submission and verify-code
         * calls have one.
         */
        Observable<BaseResposeBean> modiftPayment(SetPaymentPasswordRequest bean);
        Observable<BaseResposeBean> bankUpdataVerifyCode(UpdateCodeRequest bean);

    }
    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSubmissionBank(SubmissionBankRequest bean);

        public abstract void getModiftPayment(SetPaymentPasswordRequest bean);

        public abstract void getBankUpdataVerifyCode(UpdateCodeRequest bean);
    }
}
