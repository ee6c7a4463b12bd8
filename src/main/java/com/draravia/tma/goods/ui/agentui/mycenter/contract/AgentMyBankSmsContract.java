/*
 * Declares the roles for sending a bank verification code, modifying the payment setting and
 * submitting bank information. Each Model call returns an rx Observable of the plain
 * BaseResposeBean.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.requestbean.SetPaymentPasswordRequest;
import com.draravia.tma.goods.bean.requestbean.SubmissionBankRequest;
import com.draravia.tma.goods.bean.requestbean.UpdateCodeRequest;

import rx.Observable;

public class AgentMyBankSmsContract {
    public interface View extends BaseView {
        /**
         * Two callbacks serve three operations; there is no View callback paired with
         * modiftPayment.
         */
        void returnBankVerifyCode();
        void returnSubmissionBankInfo();
    }

    public interface Model extends BaseModel {
        //发送
        Observable<BaseResposeBean> bankUpdataVerifyCode(UpdateCodeRequest rquest);
        //修改
        Observable<BaseResposeBean> modiftPayment(SetPaymentPasswordRequest rquest);
        //提交
        Observable<BaseResposeBean> submissionBank(SubmissionBankRequest rquest);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Each Presenter entry takes the same request bean as the Model method it mirrors, with a
         * get prefix on the name.
         */
        public abstract void getBankUpdataVerifyCode(UpdateCodeRequest rquest);
        public abstract void getModiftPayment(SetPaymentPasswordRequest rquest);
        public abstract void getSubmissionBank(SubmissionBankRequest rquest);
    }
}
