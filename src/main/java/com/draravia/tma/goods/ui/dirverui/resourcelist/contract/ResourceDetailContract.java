/*
 * Defines the view, model and presenter types for submitting a resource from its detail screen.
 * The presenter is typed by this contract's own View and Model, and the model's submit call emits
 * the same BaseResposeBean type that the view's success callback accepts.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.requestbean.ResourceSubmitRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;

import rx.Observable;

/**
 * 资源详情契约
 *
 */
public class ResourceDetailContract {
    //View(视图)
    public  interface View extends BaseView {
        void returnResourceInfo(BaseResposeBean baseResona);

        /**
         * A failure is reported as a message string rather than as a response object.
         */
        void returnRobbingError(String msg);
    }
    //Moder(控制数据处理)
    public interface  Model extends BaseModel {
        Observable<BaseResposeBean> resoureSubmit(ResourceSubmitRequest resourceSubmitRequest);
    }

    //Presenter(管理者中介)
    public static abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void robbingSubmission(ResoureDetailRespose.DataBean dataBean);

        public abstract void confirmResourceDo(ResourceSubmitRequest resourceSubmitRequest);

        public abstract void robbingRecommendSubmission(ResoureDetailRespose.DataBean dataBean);
    }
}
