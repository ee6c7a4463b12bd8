/*
 * Builds a grab-order submission from one detail record and sends it through the model, handing
 * the server reply to the view. robbingSubmission parses the record's strings, fills a request
 * object kept on the presenter, and then calls confirmResourceDo. confirmResourceDo subscribes to
 * the model's submit call and passes the reply to mView.returnResourceInfo.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.presenter;

import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.ResourceSubmitRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureAgentDetailRespose;
import com.draravia.tma.goods.ui.agentui.resourcelist.contract.ResourceAgentDetailContract;
import com.draravia.tma.goods.utils.StringUtils;

public class ResourceAgentDetailPresenter extends ResourceAgentDetailContract.Presenter{
    /**
     * Created on the first submission and reused after that, so each call overwrites the fields it
     * sets on the same object.
     */
    private ResourceSubmitRequest submitRequest;
    /**
     * 确认资源
     */
    @Override
    public void confirmResourceDo(ResourceSubmitRequest submitRequest) {
        // Subscribing starts the submit request, and the reply reaches the view unchanged.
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
        // getDetachable() must not be null because it is dereferenced here. The "1" case takes the
        // single-car weight.
        if (dataBean.getDetachable().equals("1")) {
            //detachable是1,则抢单的数量取单车重量
            weight = Double.valueOf(dataBean.getSingleCarWeight());
        } else {
            //detachable不是1,则抢单的数量取重量
            weight = Double.valueOf(dataBean.getWeight());
        }
        // Price and quantity must be numeric strings, or parseDouble throws before any request is
        // built.
        price=Double.parseDouble(dataBean.getPrice());
        qty=Double.parseDouble(dataBean.getQty());
        // Any qbType other than "1" or "2", including null, is copied as is, while both "1" and
        // "2" are sent as "1". For example, "2" becomes "1" and "3" stays "3".
        if (!("1".equals(dataBean.getQbType())||"2".equals(dataBean.getQbType()))){
            submitRequest.setQbType(dataBean.getQbType());
        }else {
            submitRequest.setQbType("1");
        }
        // Values are sent as Double.toString, so an input of "30" goes out as "30.0". The amount
        // is sent as a plain decimal with at least one fraction digit.
        submitRequest.setPrice(price.toString());
        submitRequest.setWeight(weight.toString());
        submitRequest.setQty(qty.toString());
        // The amount comes from weight and price, not qty, so in the detachable case it follows
        // the single-car weight.
        submitRequest.setAmount(StringUtils.plainAmount(weight, price));
        submitRequest.setPublishId(dataBean.getPublishId());
        // Every submission from this presenter carries dq flag "0".
        submitRequest.setDqFlag("0");
        confirmResourceDo(submitRequest);

    }
}
