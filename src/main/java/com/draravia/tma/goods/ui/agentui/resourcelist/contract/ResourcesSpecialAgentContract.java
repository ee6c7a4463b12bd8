/*
 * Pairs a Model that fetches special-price resources as an Observable of ResoureDetailRespose with
 * a View that receives that response and a Presenter that starts the fetch.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;

import rx.Observable;

/**
 * 描述：货源特价区域合同类
 */

public class ResourcesSpecialAgentContract {
    public interface Model extends BaseModel {
        Observable<ResoureDetailRespose> getResoureSpecialLisrRequest(ResoureListRequest resoureListRequestMain);
    }

    public interface View extends BaseView {
        /**
         * The View declares only a success callback for this fetch.
         */
        void returnResoureSpecialList(ResoureDetailRespose resoureDetailRespose);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The meaning of isFirst is left to the implementing presenter.
         */
        public abstract void getRresoureSpecialList(ResoureListRequest resoureListRequestMain, boolean isFirst);
    }
}
