/*
 * Declares the MVP contract for personal settings: selecting variety types, listing resource
 * types, updating a resource, and listing and deleting normal lines. Each of the five Presenter
 * methods lines up with one Model call and one View callback, in the same declaration order in all
 * three types.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.requestbean.UpdateGoodsRequest;
import com.draravia.tma.goods.bean.responsebean.CatalogDescriptResponse;
import com.draravia.tma.goods.bean.responsebean.LongRunRouteResponse;
import com.draravia.tma.goods.bean.responsebean.VerietyListResponse;

import rx.Observable;

public class PersonalSettingContract {
    public interface View extends BaseView {
        void returnSelectType(VerietyListResponse result);
        void returnResourceTypeList(CatalogDescriptResponse result);
        /**
         * Unlike the no-argument callbacks in the other contracts here, update and delete hand the
         * raw BaseResposeBean to the View, so the screen itself can inspect the response.
         */
        void returnUpdateResource(BaseResposeBean result);
        void returnNormalLineList(LongRunRouteResponse result);
        void returnDeleteLine(BaseResposeBean result);
    }
    public interface Model extends BaseModel{
        Observable<VerietyListResponse>selectTypeRequest();
        Observable<CatalogDescriptResponse> resourceTypeListRequest();
        Observable<BaseResposeBean> updateResourceRequest(UpdateGoodsRequest bean);
        Observable<LongRunRouteResponse> normalLineListRequest();
        /**
         * Line deletion takes a bare String instead of a request bean. The Presenter's
         * getDeleteLineRequest takes the same type, so the caller supplies the value in its final
         * form.
         */
        Observable<BaseResposeBean> deleteLineRequest(String bean);
    }
    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSelectTypeRequest();
        public abstract void getResourceTypeListRequest();
        /**
         * Takes the same UpdateGoodsRequest that the Model needs, so the caller must build the
         * full request before calling.
         */
        public abstract void getUpdateResourceRequest(UpdateGoodsRequest bean);
        public abstract void getNormalLineListRequest();
        public abstract void getDeleteLineRequest(String bean);
    }
}
