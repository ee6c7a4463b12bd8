/*
 * Declares the MVP contract for one screen: a View that receives results, a Model whose two
 * methods return rx Observables, and an abstract Presenter tied to both through BasePresenter.
 * Each View callback takes the type that one Model Observable emits: ResoureDetailRespose for the
 * list request and BaseResposeBean for the submit.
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

public class TwoWayDetailContract {
    public interface View extends BaseView {
        void returnFragmentRresoureList(ResoureDetailRespose resoureDetailRespose);

        void returnResourceInfo(BaseResposeBean baseResposeBean);


    }

    public interface Model extends BaseModel {
        Observable<ResoureDetailRespose> getResoureLisrRequest(ResoureListRequest resoureInfoRequest);

        Observable<BaseResposeBean> resoureSubmit(ResourceSubmitRequest resourceSubmitRequest);

    }

    /**
     * Subclasses supply the three actions, and the generic arguments fix which View and Model
     * types BasePresenter is parameterised with.
     */
    public abstract static class Presenter extends BasePresenter<TwoWayDetailContract.View, TwoWayDetailContract.Model> {

        public abstract void getFragmentRresoureList(ResoureListRequest request);

        public abstract void confirmResourceDo(ResourceSubmitRequest resourceSubmitRequest);

        public abstract void robbingSubmission(ResoureDetailRespose.DataBean bean);

    }

}
