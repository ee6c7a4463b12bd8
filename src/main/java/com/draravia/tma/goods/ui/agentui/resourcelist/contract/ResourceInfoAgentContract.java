/*
 * Groups the View, Model and Presenter types for a list screen that both loads resources and
 * submits one. The Model offers a list fetch and a submit call, each returning an Observable. The
 * presenter adds an entry point that takes a list item's DataBean alongside the request-based
 * submit, and the View has a success and an error callback for each call.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.requestbean.ResourceSubmitRequest;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureAgentDetailRespose;

import rx.Observable;

/**
 * 描述：获取资源列表合同类
 */

public class ResourceInfoAgentContract {
    public interface Model extends BaseModel {
        Observable<ResoureAgentDetailRespose> getResoureLisrRequest(ResoureListRequest resoureListRequest);

        Observable<BaseResposeBean> resoureSubmit(ResourceSubmitRequest resourceSubmitRequest);
    }

    /**
     * The nested View interface shadows android.view.View inside this contract, so code here that
     * means the Android type has to spell out its full name.
     */
    public interface View extends BaseView {
        void returnResoureLis(ResoureAgentDetailRespose resoureDetailRespose);

        /**
         * Unlike confirmResourceDoError, the list error callback carries no message, so the view
         * cannot show why loading failed.
         */
        void returnResoureLisError();

        void returnResourceInfo(BaseResposeBean baseResposeBean);

        void confirmResourceDoError(String msg);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRresoureList(ResoureListRequest resoureListRequest);

        public abstract void robbingSubmission(ResoureAgentDetailRespose.DataBean confirmResourceBean);

        public abstract void confirmResourceDo(ResourceSubmitRequest resourceSubmitRequest);
    }
}
