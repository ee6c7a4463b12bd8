/*
 * Defines the view, model and presenter types for loading the special resource list. The
 * presenter's load call takes an isFirst flag alongside the list request, but the model call takes
 * only the request, so that flag stays with the presenter.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;

import rx.Observable;

/**
 * 包名: com.draravia.tma.goods.ui.dirverui.resourcelist.contract
 * 说明:资源专线契约类
 */
public class ResourcesSpecialContract {
    //View(视图)
    public  interface View extends BaseView {
        /**
         * Only a success callback is declared here.
         */
        void returnResoureSpecialList(ResoureDetailRespose resoureDetailRespose);
    }
    //Moder(控制数据处理)
    public interface  Model extends BaseModel {
        Observable<ResoureDetailRespose> getResoureSpecialLisrRequest(ResoureListRequest resoureListRequest);
    }

    //Presenter(管理者中介)
    public static abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getRresoureSpecialList(ResoureListRequest resoureListRequest,boolean isFirst);
    }
}
