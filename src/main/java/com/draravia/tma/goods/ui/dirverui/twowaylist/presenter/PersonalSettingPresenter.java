/*
 * Connects the personal-setting screen's model to its view. Each public method starts one model
 * request and subscribes an RxSubscriber built on mContext, and that subscriber's _onNext passes
 * the response, unchanged, to the matching mView.return… callback. The five requests keep no state
 * in this class and can be issued in any order, but mModel, mView and mContext must already be set
 * by the contract base. The _onError bodies are empty, so a failed request never calls the view
 * from here.
 */
package com.draravia.tma.goods.ui.dirverui.twowaylist.presenter;

import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.UpdateGoodsRequest;
import com.draravia.tma.goods.bean.responsebean.CatalogDescriptResponse;
import com.draravia.tma.goods.bean.responsebean.LongRunRouteResponse;
import com.draravia.tma.goods.bean.responsebean.VerietyListResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.PersonalSettingContract;

public class PersonalSettingPresenter extends PersonalSettingContract.Presenter{

    @Override
    public void getResourceTypeListRequest() {
        // Loads the resource type catalogue and hands the whole response object to the view, with
        // no filtering or unpacking.
        mModel.resourceTypeListRequest().subscribe(new RxSubscriber<CatalogDescriptResponse>(mContext) {
            @Override
            protected void _onNext(CatalogDescriptResponse response) {
                mView.returnResourceTypeList(response);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void getSelectTypeRequest() {
        // Loads the selectable types; like the other calls here, nothing is cached, so each call
        // issues a fresh request.
        mModel.selectTypeRequest().subscribe(new RxSubscriber<VerietyListResponse>(mContext) {
            @Override
            protected void _onNext(VerietyListResponse variteyLisrRespon) {
                mView.returnSelectType(variteyLisrRespon);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void getNormalLineListRequest() {
        mModel.normalLineListRequest().subscribe(new RxSubscriber<LongRunRouteResponse>(mContext) {
            @Override
            protected void _onNext(LongRunRouteResponse longRunRoutePerson) {
                mView.returnNormalLineList(longRunRoutePerson);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void getUpdateResourceRequest(UpdateGoodsRequest updateGoodsRequest) {
        // The update request is forwarded to the model as given, and only the generic base
        // response comes back to the view.
        mModel.updateResourceRequest(updateGoodsRequest).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                mView.returnUpdateResource(baseResposeBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void getDeleteLineRequest(String lineId) {
        // lineId goes straight to the model with no null or empty check, so such values reach the
        // request as passed.
        mModel.deleteLineRequest(lineId).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                mView.returnDeleteLine(baseResposeBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
