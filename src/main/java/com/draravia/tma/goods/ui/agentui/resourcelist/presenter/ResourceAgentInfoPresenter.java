/*
 * Loads an agent resource list for the view and submits grab orders. getRresoureList forwards a
 * successful reply to returnResoureLis and reports a failure through returnResoureLisError.
 * robbingSubmission fills a request object kept on the presenter from one detail record and passes
 * it to confirmResourceDo. That method posts the request through the model and hands the reply to
 * returnResourceInfo. Here qbType is copied without remapping and no dq flag is set.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.presenter;

import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.ResourceSubmitRequest;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureAgentDetailRespose;
import com.draravia.tma.goods.ui.agentui.resourcelist.contract.ResourceInfoAgentContract;
import com.draravia.tma.goods.utils.StringUtils;

public class ResourceAgentInfoPresenter extends ResourceInfoAgentContract.Presenter {
    /**
     * Created on the first submission and reused, so fields from an earlier call stay unless
     * overwritten.
     */
    private ResourceSubmitRequest submitRequest;
    /*
    资源列表
     */
    @Override
    public void getRresoureList(ResoureListRequest resoureListRequest) {
        mModel.getResoureLisrRequest(resoureListRequest).subscribe(new RxSubscriber<ResoureAgentDetailRespose>(mContext,true) {
            @Override
            protected void _onNext(ResoureAgentDetailRespose resoureListRespose) {
                mView.returnResoureLis(resoureListRespose);
            }

            @Override
            protected void _onError(String message) {
                    // The view is told only that loading failed; the message text is not passed
                    // on.
                    mView.returnResoureLisError();
            }
        });
    }
    /**
     * 抢单提交
     * @param dataBean
     */
    @Override
    public void robbingSubmission(ResoureAgentDetailRespose.DataBean dataBean) {
        Double grossWeight = 0.0;
        Double weight = 0.0;
        Double price=0.0;
        Double qty;
        if (submitRequest==null){
            submitRequest=new ResourceSubmitRequest();
        }
        // getDetachable() must be non-null. A value of "1" selects the single-car weight and
        // anything else selects the total weight.
        if (dataBean.getDetachable().equals("1")) {
            //detachable是1,则抢单的数量取单车重量
            weight = Double.valueOf(dataBean.getSingleCarWeight());
        } else {
            //detachable不是1,则抢单的数量取重量
            weight = Double.valueOf(dataBean.getWeight());
        }
        // Both strings must parse as numbers, or the exception ends the submission before anything
        // is sent.
        price=Double.parseDouble(dataBean.getPrice());
        qty=Double.parseDouble(dataBean.getQty());
            // qbType goes out exactly as received, including null.
            submitRequest.setQbType(dataBean.getQbType());
        submitRequest.setPrice(price.toString());
        submitRequest.setWeight(weight.toString());
        submitRequest.setQty(qty.toString());
        // Weight and price, not qty, produce the amount.
        submitRequest.setAmount(StringUtils.plainAmount(weight, price));
        submitRequest.setPublishId(dataBean.getPublishId());
        confirmResourceDo(submitRequest);
    }
    /**
     * 确认资源
     */
    @Override
    public void confirmResourceDo(ResourceSubmitRequest submitRequest) {
        // The submit reply is forwarded to the view unchanged.
        mModel.resoureSubmit(submitRequest).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean resoureListRespose) {
                mView.returnResourceInfo(resoureListRespose);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
