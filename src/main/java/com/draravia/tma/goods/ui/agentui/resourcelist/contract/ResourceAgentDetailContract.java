/*
 * Declares the view, model and presenter roles for the resource detail screen's submission flow.
 * The Model returns an Observable of the submit response. The presenter, tied to these nested View
 * and Model types through BasePresenter, exposes two submission entry points, and the View
 * receives either the response or an error message.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.requestbean.ResourceSubmitRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureAgentDetailRespose;

import rx.Observable;

public class ResourceAgentDetailContract {

    public interface Model extends BaseModel {
        Observable<BaseResposeBean> resoureSubmit(ResourceSubmitRequest resourceSubmitRequest);
    }

    public interface View extends BaseView {
        void returnResourceInfo(BaseResposeBean baseResposeBean);

        void robbingSubmissionError(String msg);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void robbingSubmission(ResoureAgentDetailRespose.DataBean confirmResourceBean);

        public abstract void confirmResourceDo(ResourceSubmitRequest resourceSubmitRequest);
    }
}
