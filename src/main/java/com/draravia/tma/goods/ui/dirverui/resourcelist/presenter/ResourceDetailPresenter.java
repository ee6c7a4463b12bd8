/*
 * Builds and sends a carry submission for the resource detail screen. robbingSubmission and
 * robbingRecommendSubmission each parse the weight, price and quantity strings of a DataBean into
 * Doubles. They write the values into one reused ResourceSubmitRequest, tagged with a different
 * dqFlag, and hand it to confirmResourceDo. That method sends it through the model and reports
 * either the response or the error message to the view.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.presenter;

import android.text.TextUtils;

import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.ResourceSubmitRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.ui.dirverui.resourcelist.contract.ResourceDetailContract;
import com.draravia.tma.goods.utils.StringUtils;

public class ResourceDetailPresenter extends ResourceDetailContract.Presenter {

    //提交承运
    private ResourceSubmitRequest submitRequest;


    /**
     * 甩货提交
     */
    @Override
    public void confirmResourceDo(ResourceSubmitRequest request) {

        // The response bean goes to returnResourceInfo unchanged; on failure only the message
        // string reaches the view, through returnRobbingError.
        mModel.resoureSubmit(request).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                mView.returnResourceInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.returnRobbingError(message);
            }
        });
    }

    @Override
    public void robbingSubmission(ResoureDetailRespose.DataBean dataBean) {
        // These initial 0.00 values are always overwritten below; a string that does not parse
        // throws NumberFormatException before anything is submitted.
        Double weight = 0.00;
        Double price = 0.00;
        Double qty = 0.00;
        // One request object is created lazily and reused by both submission methods, so a field
        // that one call does not set keeps the value from the previous call.
        if (submitRequest == null) {
            submitRequest = new ResourceSubmitRequest();
        }

        // getDetachable must not be null. "1" selects the single-car weight; any other value
        // selects the total weight.
        if (dataBean.getDetachable().equals("1")) {
            weight = Double.valueOf(dataBean.getSingleCarWeight());
        } else {
            weight = Double.valueOf(dataBean.getWeight());
        }
        // Numbers are normalised by the round trip through Double: a price of "30" is sent as
        // "30.0", and "12.50" as "12.5".
        price = Double.parseDouble(dataBean.getPrice());
        qty = Double.parseDouble(dataBean.getQty());
        submitRequest.setQbType(dataBean.getQbType());
        submitRequest.setPrice(price.toString());
        submitRequest.setWeight(weight.toString());
        submitRequest.setQty(qty.toString());
        // The amount is derived by StringUtils.plainAmount from weight and price only; qty is sent
        // separately and takes no part in the amount.
        submitRequest.setAmount(StringUtils.plainAmount(weight, price));
        submitRequest.setPublishId(dataBean.getPublishId());
        // dqFlag "0" marks this path; robbingRecommendSubmission sends "1".
        submitRequest.setDqFlag("0");
        submitRequest.setListRank(dataBean.getListRank());

        // TextUtils.isEmpty treats null and "" alike, so both clear fromChannel and no empty
        // string is sent.
        if(TextUtils.isEmpty(dataBean.getFromChannel()))
        {
            submitRequest.setFromChannel(null);
        }
        else{
            submitRequest.setFromChannel(dataBean.getFromChannel());
        }
        // Submission starts at once; this method does not wait for or return the response.
        confirmResourceDo(submitRequest);
    }

    @Override
    public void robbingRecommendSubmission(ResoureDetailRespose.DataBean dataBean) {
        Double weight = 0.00;
        Double price = 0.00;
        Double qty = 0.00;
        // listRank and fromChannel are not set in this method, so after an earlier
        // robbingSubmission the reused request still carries that call's values.
        if (submitRequest == null) {
            submitRequest = new ResourceSubmitRequest();
        }

        if (dataBean.getDetachable().equals("1")) {
            weight = Double.valueOf(dataBean.getSingleCarWeight());
        } else {
            weight = Double.valueOf(dataBean.getWeight());
        }
        price = Double.parseDouble(dataBean.getPrice());
        qty = Double.parseDouble(dataBean.getQty());
        submitRequest.setQbType(dataBean.getQbType());
        submitRequest.setPrice(price.toString());
        submitRequest.setWeight(weight.toString());
        submitRequest.setQty(qty.toString());
        submitRequest.setAmount(StringUtils.plainAmount(weight, price));
        submitRequest.setPublishId(dataBean.getPublishId());
        // "1" distinguishes this submission from robbingSubmission's "0"; otherwise the fields are
        // computed the same way.
        submitRequest.setDqFlag("1");

        confirmResourceDo(submitRequest);
    }
}
