/*
 * Drives the resource info screen. It requests the resource list and the smart-recommendation
 * order entry, and passes each result to the view. robbingSubmission builds a
 * ResourceSubmitRequest from a DataBean, keeps that DataBean and calls confirmResourceDo. On
 * success that method logs an analytics event, shows a toast and posts a refresh, then calls
 * selectBankInfo. selectBankInfo shows a dialog whose button posts RxBus refresh events chosen by
 * the stored DataBean's qbType.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.presenter;

import android.content.DialogInterface;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.ToastUitl;
import com.commonlib.view.CommDialog;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.IntelligentRecommendationRequest;
import com.draravia.tma.goods.bean.requestbean.ResourceSubmitRequest;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.BankInfoResponse;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.bean.responsebean.RobEntryResponse;
import com.draravia.tma.goods.ui.dirverui.resourcelist.contract.ResourceInfoContract;
import com.draravia.tma.goods.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

public class ResourceInfoPresenter extends ResourceInfoContract.Presenter {

    //提交承运
    private ResourceSubmitRequest submitRequest;
    /**
     * This field is set only by robbingSubmission and read later in the bank-info dialog click.
     * Calling confirmResourceDo directly, without robbingSubmission first, leaves it null when the
     * button is pressed.
     */
    private ResoureDetailRespose.DataBean dataBean;


    /**
     * 资源列表请求
     */
    @Override
    public void getRresoureList(ResoureListRequest resoureListRequest) {

        // Passes true as RxSubscriber's second argument, whereas getRobbingEntry passes false. A
        // failure reaches the view as returnResoureLisError, which gets no message.
        mModel.getResoureLisrRequest(resoureListRequest).subscribe(new RxSubscriber<ResoureDetailRespose>(mContext, true) {
            @Override
            protected void _onNext(ResoureDetailRespose phoneResponse) {
                mView.returnResoureLis(phoneResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.returnResoureLisError();
            }
        });
    }

    /**
     * 智能推荐下单入口请求
     */
    @Override
    public void getRobbingEntry(IntelligentRecommendationRequest tempRequest) {
        // On error nothing is done, so the view is told only about successful entry responses.
        mModel.getRobbingEntryRequest(tempRequest).subscribe(new RxSubscriber<RobEntryResponse>(mContext, false) {
            @Override
            protected void _onNext(RobEntryResponse robEntryResponse) {

                mView.returnRobbingEntry(robEntryResponse);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    @Override
    public void robbingSubmission(ResoureDetailRespose.DataBean dataBean) {
        Double weight = 0.00;
        Double price = 0.00;
        Double qty = 0.00;
        // Stores the item so that the dialog click handler can later choose which list to refresh
        // from its qbType.
        this.dataBean = dataBean;
        // The request is created once and reused; every field this method uses is overwritten on
        // each call.
        if (submitRequest == null) {
            submitRequest = new ResourceSubmitRequest();
        }

        // A detachable item ("1") is submitted with its single-car weight; any other non-null
        // value submits the total weight.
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
        // plainAmount receives weight and price as Doubles, for example 12.5 and 30.0, while price
        // and weight travel as "30.0" and "12.5".
        submitRequest.setAmount(StringUtils.plainAmount(weight, price));
        submitRequest.setPublishId(dataBean.getPublishId());
        confirmResourceDo(submitRequest);
    }

    /**
     * 甩货提交
     */
    @Override
    public void confirmResourceDo(ResourceSubmitRequest request) {

        mModel.resoureSubmit(request).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                // The order matters: the analytics event, the toast and the SCREEN_REFRESH_GRAB
                // post all happen before the bank-info request is started.
                MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_grabsuccess");
                ToastUitl.showShort("抢单成功");
                RxBus.getInstance().post("SCREEN_REFRESH_GRAB", null);
                //提交成功后走获取银行卡信息接口
                selectBankInfo();
                // selectBankInfo only starts an asynchronous request, so the view receives this
                // result before the bank dialog appears.
                mView.returnResourceInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.returnResourceInfoError();
            }
        });
    }

    @Override
    public void selectBankInfo() {
        mModel.selectBankInfo().subscribe(new RxSubscriber<BankInfoResponse>(mContext) {
            @Override
            protected void _onNext(BankInfoResponse bankInfoResponse) {
                String content;
                String bankOwner;
                String bankName;
                String bankNum;
                String title;
                // Each field falls back to "无" on its own, so a present record with some null
                // fields still lists all three lines.
                bankOwner = bankInfoResponse.getData() == null || bankInfoResponse.getData().getBankOwner() == null ? "无" : bankInfoResponse.getData().getBankOwner();
                bankName = bankInfoResponse.getData() == null || bankInfoResponse.getData().getBankName() == null ? "无" : bankInfoResponse.getData().getBankName();
                bankNum = bankInfoResponse.getData() == null || bankInfoResponse.getData().getBankNum() == null ? "无" : bankInfoResponse.getData().getBankNum();
                // When data itself is null, the fallbacks above go unused and a fixed message
                // asking the user to bind a card is shown instead.
                if (bankInfoResponse.getData() != null) {
                    content = "持卡人姓名：" + bankOwner + "\n" +
                            "开户行：" + bankName + "\n" +
                            "银行卡号：" + bankNum + "\n" +
                            "(注:请确认银行卡信息无误，信息不对请到”我的银行卡“修改！)";
                    title = "抢单成功！确认银行卡信息：";
                } else {
                    title = "抢单成功！";
                    content = "\n" +
                            "银行卡信息不存在，请绑定银行卡！请到”我的银行卡“进行修改";

                }
                // The dialog's only action happens when its button is pressed, not when it is
                // shown.
                new CommDialog().getCommDialog(mContext, title, content, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // qbType "1" refreshes the offer list and "0" the grab list; other values
                        // refresh neither. For "0", SCREEN_REFRESH_GRAB is therefore posted a
                        // second time after the one sent on submit success.
                        if (dataBean.getQbType().equals("1")) {
                            RxBus.getInstance().post("SCREEN_REFRESH_OFFER", null);
                        } else if (dataBean.getQbType().equals("0")) {
                            RxBus.getInstance().post("SCREEN_REFRESH_GRAB", null);
                        }
                        // Posted whatever the qbType, so the dispatch list check happens after
                        // every confirmation.
                        RxBus.getInstance().post("CHECK_TO_DISPATCH_LIST", "");
                    }
                });

            }

            @Override
            protected void _onError(String message) {

            }
        });
    }


}
