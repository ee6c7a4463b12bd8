/*
 * Submits a bank card binding, requests a verification code for bank changes and changes the
 * payment password. On success each call shows a toast and then notifies the view. On failure it
 * shows the message passed to _onError. Changing the payment password reports success through
 * returnSubmissionBankInfo, the same view callback that binding uses.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.presenter;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.util.ToastUitl;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.SetPaymentPasswordRequest;
import com.draravia.tma.goods.bean.requestbean.SubmissionBankRequest;
import com.draravia.tma.goods.bean.requestbean.UpdateCodeRequest;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MyBankContract;

public class MyBankPresenter extends MyBankContract.Presenter {
    @Override
    public void getSubmissionBank(SubmissionBankRequest bankInfo) {
        // The response body is not checked; reaching _onNext is treated as a successful binding.
        mModel.submissionBank(bankInfo).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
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

    @Override
    public void getBankUpdataVerifyCode(UpdateCodeRequest request)
    {
        // The view only learns that sending succeeded; no code value is handed back.
        mModel.bankUpdataVerifyCode(request).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                ToastUitl.showShort("验证码已发送,请注意查收");
                mView.returnBankVerifyCode();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        });
    }

    @Override
    public void getModiftPayment(SetPaymentPasswordRequest setPaymentPasswordRequest)
    {
        // Success uses returnSubmissionBankInfo, so the callback alone does not tell the view
        // whether a password change or a card binding finished.
        mModel.modiftPayment(setPaymentPasswordRequest).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                ToastUitl.showShort("修改成功");
                mView.returnSubmissionBankInfo();
            }

            @Override
            protected void _onError(String message) {
                ToastUitl.showShort(message);
            }
        });
    }
}
