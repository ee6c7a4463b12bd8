/*
 * Presenter for binding a bank card, requesting a verification code and changing the payment
 * password. Each of its three methods sends the caller-built request object through the matching
 * mModel call. On success it shows a fixed confirmation toast and notifies mView. On failure it
 * shows the received error message as a toast and leaves the view without a callback.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.presenter;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.SetPaymentPasswordRequest;
import com.draravia.tma.goods.bean.requestbean.SubmissionBankRequest;
import com.draravia.tma.goods.bean.requestbean.UpdateCodeRequest;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AngetMyBankContract;

public class AngetMyBankPresenter extends AngetMyBankContract.Presenter {
    /**
     * Submits the card details. The response body is never read; only whether the call succeeds
     * matters, and on success the "bound successfully" toast appears before
     * returnSubmissionBankInfo runs.
     */
    @Override
    public void getSubmissionBank(SubmissionBankRequest request) {
        mModel.submissionBank(request)
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext){
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        ToastUitl.showShort("绑定成功!");
                        mView.returnSubmissionBankInfo();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                });
    }


    /**
     * Asks the server to send a verification code for the bank update. The success toast tells the
     * user to check for it, and returnBankVerifyCode lets the view react.
     */
    @Override
    public void getBankUpdataVerifyCode(UpdateCodeRequest request) {
        mModel.bankUpdataVerifyCode(request)
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext){
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        ToastUitl.showShort("验证码已发送,请注意查收");
                        mView.returnBankVerifyCode();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                });
    }




    /**
     * Sends the payment-password change built by the caller; like the other methods here, it
     * ignores the response body and reacts only to success or failure.
     */
    @Override
    public void getModiftPayment(SetPaymentPasswordRequest request) {
        mModel.modiftPayment(request)
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext){
                    @Override
                    protected void _onNext(BaseResposeBean baseResposeBean) {
                        ToastUitl.showShort("修改成功");
                        // A successful password change reuses the binding-success callback, so the
                        // view handles both the same way. Failures show the server message as a toast.
                        mView.returnSubmissionBankInfo();
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showShort(message);
                    }
                });
    }

}
