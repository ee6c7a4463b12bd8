/*
 * Declares the MVP contract for loading and committing driver info. The Model fetches a
 * DriverInfoResponse and commits a String, and the View has one callback, for the fetched info.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.responsebean.DriverInfoResponse;

import rx.Observable;

public class MyInfoContract {
    public interface View extends BaseView {
        void returnMyInfo(DriverInfoResponse result);
    }
    public interface Model extends BaseModel{
        /**
         * Needs a BaseRequestBean, but Presenter.getMyInfo takes none, so the Presenter must
         * create that bean itself.
         */
        Observable<DriverInfoResponse> getMyInfoRequest(BaseRequestBean bean);
        Observable<BaseResposeBean> commit(String bean);
    }
    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMyInfo();
        public abstract void commit(String bean);
    }
}
