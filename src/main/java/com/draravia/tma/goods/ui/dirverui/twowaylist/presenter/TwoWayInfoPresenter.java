/*
 * Handles the same grab-and-submit flow for the info screen. getRresoureList fetches a resource
 * list and passes it to mView.returnResoureLis. robbingSubmission fills a reused
 * ResourceSubmitRequest from one item and hands it to confirmResourceDo, whose base response goes
 * to mView.returnResourceInfo. Error callbacks do nothing.
 */
package com.draravia.tma.goods.ui.dirverui.twowaylist.presenter;

import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.ResourceSubmitRequest;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.ui.dirverui.twowaylist.contract.TwoWayInfoContract;

public class TwoWayInfoPresenter extends TwoWayInfoContract.Presenter{

    /**
     * Built lazily on the first submission and refilled field by field afterwards, so only one
     * request object exists per presenter.
     */
    private ResourceSubmitRequest submitRequest;

    @Override
    public void confirmResourceDo(ResourceSubmitRequest resoureSumbitRequest) {
        mModel.resoureSubmit(resoureSumbitRequest).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                mView.returnResourceInfo(baseResposeBean);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void robbingSubmission(ResoureDetailRespose.DataBean data) {
        if (submitRequest == null) {
            submitRequest = new ResourceSubmitRequest();
        }
        // The fixed QbType "0" plus price, weight, quantity and publish id taken from the item
        // make up the whole request.
        submitRequest.setQbType("0");
        submitRequest.setPrice(data.getPrice());
        submitRequest.setWeight(data.getWeight());
        submitRequest.setQty(data.getQty());
        submitRequest.setPublishId(data.getPublishId());
        confirmResourceDo(submitRequest);
    }

    @Override
    public void getRresoureList(ResoureListRequest requestData) {
        // Each call sends a new list request; successive results are delivered in whatever order
        // they complete.
        mModel.getResoureLisrRequest(requestData).subscribe(new RxSubscriber<ResoureDetailRespose>(mContext) {
            @Override
            protected void _onNext(ResoureDetailRespose resoureDetailRespose) {
                mView.returnResoureLis(resoureDetailRespose);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
