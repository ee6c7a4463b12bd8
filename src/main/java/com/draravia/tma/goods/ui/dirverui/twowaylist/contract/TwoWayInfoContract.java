/*
 * Declares a second MVP contract with the same shape as TwoWayDetailContract. The Model returns rx
 * Observables for a list request and a submit, and the View gets one callback for each emitted
 * type; only the View list callback and the Presenter list method are named differently.
 */
package com.draravia.tma.goods.ui.dirverui.twowaylist.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.requestbean.ResourceSubmitRequest;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;

import rx.Observable;

/**
 * Describe:供需悬赏
 */

public class TwoWayInfoContract {
    public interface View extends BaseView {
        void returnResoureLis(ResoureDetailRespose resoureDetailRespose);

        void returnResourceInfo(BaseResposeBean baseResposeBean);


    }

    public interface Model extends BaseModel {
        Observable<ResoureDetailRespose> getResoureLisrRequest(ResoureListRequest resoureInfoRequest);

        Observable<BaseResposeBean> resoureSubmit(ResourceSubmitRequest resourceSubmitRequest);

    }

    /**
     * View and Model here are this class's nested interfaces, which are distinct types from
     * TwoWayDetailContract's, so an implementation of one contract does not satisfy the other.
     */
    public abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getRresoureList(ResoureListRequest request);

        public abstract void confirmResourceDo(ResourceSubmitRequest resourceSubmitRequest);

        public abstract void robbingSubmission(ResoureDetailRespose.DataBean bean);

    }

}
