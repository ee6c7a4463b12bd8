/*
 * Declares the MVP contract for a settings screen that sends a String through updateIfPassword and
 * fetches a VersionUpdateResponseBean. An abstract Presenter joins these two Model Observables to
 * two View callbacks.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.responsebean.VersionUpdateResponseBean;

import rx.Observable;

public class MyConfigurationContract {
    public interface View extends BaseView {
        /**
         * Takes no argument, so the BaseResposeBean from updateIfPassword is not handed to the
         * View. returnVersionUpdate, by contrast, receives the whole response bean.
         */
        void returnUpdataIfPassword();
        void returnVersionUpdate(VersionUpdateResponseBean result);
    }
    public interface Model extends BaseModel {
        Observable<BaseResposeBean> updateIfPassword(String bean);
        Observable<VersionUpdateResponseBean> versionUpdata();
    }
    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getUpdateIfPassword(String bean);
        public abstract void getCersionUpdata();
    }
}
