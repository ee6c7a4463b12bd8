/*
 * Groups the view, model and presenter types for a resource screen that loads a list, submits a
 * resource, fetches a robbing entry and asks for bank info. Each model call returns an rx
 * Observable. The list, submit and robbing entry calls emit the types that returnResoureLis,
 * returnResourceInfo and returnRobbingEntry take. The presenter is typed by this contract's View
 * and Model.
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

public class ResourceInfoContract {
    //View(视图)
    public  interface View extends BaseView {
        void returnResoureLis(ResoureDetailRespose resoureDetailRespose);
        /**
         * The list and submit callbacks each have an error counterpart with no parameters, so a
         * failure reaches the view without details.
         */
        void returnResoureLisError();

        void returnResourceInfo(BaseResposeBean baseResona);
        void returnResourceInfoError();
        void returnRobbingEntry(RobEntryResponse robEntryResponse);
    }
    //Moder(控制数据处理)
    public interface  Model extends BaseModel {
        Observable<ResoureDetailRespose> getResoureLisrRequest(ResoureListRequest resoureListRequest);

        Observable<BaseResposeBean> resoureSubmit(ResourceSubmitRequest resourceSubmitRequest);

        /**
         * Takes the same request type that the presenter's getRobbingEntry receives.
         */
        Observable<RobEntryResponse> getRobbingEntryRequest(IntelligentRecommendationRequest intelligentRecommendationRequest);

        Observable<BankInfoResponse> selectBankInfo();
    }

    //Presenter(管理者中介)
    public static abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getRresoureList(ResoureListRequest resoureListRequest);
        public abstract void robbingSubmission(ResoureDetailRespose.DataBean dataBean);

        public abstract void confirmResourceDo(ResourceSubmitRequest resourceSubmitRequest);

        public abstract void getRobbingEntry(IntelligentRecommendationRequest intelligentRecommendationRequest);

        public abstract void selectBankInfo();
    }
}
