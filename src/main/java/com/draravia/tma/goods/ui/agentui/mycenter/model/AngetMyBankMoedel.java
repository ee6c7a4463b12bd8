/*
 * Handles the agent's bank details and payment password. submissionBank and bankUpdataVerifyCode
 * post through AgentApi, while modiftPayment posts through the shared Api client's resetPay. Each
 * serializes its request bean with CommentUtil.getJson and composes RxSchedulers.io_main(). The
 * model holds no state, so any needed order between these calls is kept by the caller.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.model;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.SetPaymentPasswordRequest;
import com.draravia.tma.goods.bean.requestbean.SubmissionBankRequest;
import com.draravia.tma.goods.bean.requestbean.UpdateCodeRequest;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AngetMyBankContract;

import rx.Observable;

public class AngetMyBankMoedel implements AngetMyBankContract.Model {

    @Override
    public Observable<BaseResposeBean> submissionBank(SubmissionBankRequest json) {
        return AgentApi.getDefault().processBankInfo(CommentUtil.getJson(json))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResposeBean> bankUpdataVerifyCode(UpdateCodeRequest json) {
        return  AgentApi.getDefault().gainVerifyCodeUpdate(CommentUtil.getJson(json))
                .compose(RxSchedulers.io_main());
    }

    /**
     * The payment-password reset goes to Api rather than AgentApi, unlike the other two calls in
     * this class.
     */
    @Override
    public Observable<BaseResposeBean> modiftPayment(SetPaymentPasswordRequest json) {
        return  Api.getDefault().resetPay(CommentUtil.getJson(json))
                .compose(RxSchedulers.io_main());
    }
}
