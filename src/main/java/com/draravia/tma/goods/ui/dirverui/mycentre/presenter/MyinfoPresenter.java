/*
 * Presenter for the driver's personal-info screen. It fetches the driver's details from mModel
 * with an empty base request and passes them to mView. It also submits a value given as a url, and
 * on success shows a pending-review toast and closes MyInfoActivity. Errors from either call are
 * ignored here.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.presenter;

import com.commonlib.baseapp.AppManager;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.responsebean.DriverInfoResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyInfoActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MyInfoContract;

public class MyinfoPresenter extends MyInfoContract.Presenter {

    @Override
    public void commit(String url) {
        mModel.commit(url).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                CommentUtil.showSingleToast("提交成功，请等待审核");
                // The toast says the submission is awaiting review. Closing MyInfoActivity by
                // class rather than the current activity closes that screen even if it is not on
                // top.
                AppManager.getAppManager().finishActivity(MyInfoActivity.class);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void getMyInfo() {
        mModel.getMyInfoRequest(new BaseRequestBean()).subscribe(new RxSubscriber<DriverInfoResponse>(mContext) {
            @Override
            protected void _onNext(DriverInfoResponse driverInfoResponse) {
                mView.returnMyInfo(driverInfoResponse);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
