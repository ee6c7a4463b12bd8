/*
 * Declares the view, model and presenter types for the intelligent recommendation screen, with the
 * same view callbacks and model calls as ResourceInfoContract. The model's list, submit and
 * robbing entry calls emit the same types that returnResoureLis, returnResourceInfo and
 * returnRobbingEntry accept, and the presenter is typed by this contract's View and Model.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.requestbean.IntelligentRecommendationRequest;
import com.draravia.tma.goods.bean.requestbean.ResourceSubmitRequest;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.BankInfoResponse;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.bean.responsebean.RobEntryResponse;

import rx.Observable;

/**
 * 说明:智能推荐
 */
public class ResourceRecommendContract {
    //View(视图)
    public  interface View extends BaseView {
        void returnResoureLis(ResoureDetailRespose resoureDetailRespose);
        void returnResoureLisError();

        void returnResourceInfo(BaseResposeBean baseResona);
        /**
         * Carries no argument, so a failure reaches the view without a message.
         */
        void returnResourceInfoError();
        void returnRobbingEntry(RobEntryResponse robEntryResponse);
    }
    //Moder(控制数据处理)
    public interface  Model extends BaseModel {
        Observable<ResoureDetailRespose> getResoureLisrRequest(ResoureListRequest resoureListRequest);

        Observable<BaseResposeBean> resoureSubmit(ResourceSubmitRequest resourceSubmitRequest);

        Observable<RobEntryResponse> getRobbingEntryRequest(IntelligentRecommendationRequest intelligentRecommendationRequest);

        Observable<BankInfoResponse> selectBankInfo();
    }

    //Presenter(管理者中介)
    public static abstract class Presenter extends BasePresenter<View,Model> {
        /**
         * Receives the same ResoureListRequest that the model's getResoureLisrRequest takes.
         */
        public abstract void getRresoureList(ResoureListRequest resoureListRequest);
        public abstract void robbingSubmission(ResoureDetailRespose.DataBean dataBean);

        /**
         * Takes a ResourceSubmitRequest that is already built, while robbingSubmission takes a
         * DataBean from the detail response.
         */
        public abstract void confirmResourceDo(ResourceSubmitRequest resourceSubmitRequest);

        public abstract void selectBankInfo();
    }
}
