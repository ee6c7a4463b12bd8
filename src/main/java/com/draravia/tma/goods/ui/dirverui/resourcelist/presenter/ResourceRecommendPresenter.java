/*
 * Drives the recommendation screen. It loads the pushed resource list into the view and submits a
 * grab built from a DataBean through the same success chain as the info presenter. The chain is an
 * analytics event, a toast, a grab-list refresh, a bank-info dialog and then refresh posts chosen
 * by the item's qbType. The DataBean stored by robbingSubmission is the state the later dialog
 * click depends on.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.presenter;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxBus;
import com.commonlib.util.ToastUitl;
import com.commonlib.view.CommDialog;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.ResourceSubmitRequest;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.BankInfoResponse;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.ui.dirverui.resourcelist.contract.ResourceRecommendContract;
import com.draravia.tma.goods.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

public class ResourceRecommendPresenter extends ResourceRecommendContract.Presenter {

    //提交承运
    private ResourceSubmitRequest submitRequest;
    /**
     * Written by robbingSubmission and read only inside the bank dialog's click handler; it must
     * be set before that dialog is confirmed.
     */
    private ResoureDetailRespose.DataBean dataBean;

    @Override
    public void getRresoureList(ResoureListRequest resoureListRequest) {

        // A list failure calls returnResoureLisError with no message; the error string is dropped.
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


    @Override
    public void robbingSubmission(ResoureDetailRespose.DataBean dataBean) {
        Double weight = 0.00;
        Double price = 0.00;
        Double qty = 0.00;
        // Kept so that the dialog button, pressed after two asynchronous calls, still knows the
        // item's qbType.
        this.dataBean = dataBean;
        if (submitRequest == null) {
            submitRequest = new ResourceSubmitRequest();
        }

        // getDetachable must be non-null; "1" selects the per-car weight and anything else the
        // whole weight.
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
        // The amount comes from weight and price alone; qty is parsed and sent but takes no part
        // in it.
        submitRequest.setAmount(StringUtils.plainAmount(weight, price));
        submitRequest.setPublishId(dataBean.getPublishId());
        // listRank is always copied. fromChannel is set when it is non-empty and cleared otherwise,
        // so an empty channel is never written onto the request.
        submitRequest.setListRank(dataBean.getListRank());
        if(TextUtils.isEmpty(dataBean.getFromChannel()))
        {
            submitRequest.setFromChannel(null);
        }
        else{
            submitRequest.setFromChannel(dataBean.getFromChannel());
        }
        confirmResourceDo(submitRequest);
    }

    /**
     * 甩货提交
     */
    @Override
    public void confirmResourceDo(ResourceSubmitRequest request) {

        // The request passed in is sent as it is. Failures go to returnResourceInfoError, and no
        // bank dialog is shown for them.
        mModel.resoureSubmit(request).subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
            @Override
            protected void _onNext(BaseResposeBean bean) {
                MobclickAgent.onEvent(mContext, "drvier_hyd_grab_list_grabsuccess");
                ToastUitl.showShort("抢单成功");
                // This grab-list refresh is posted on every successful submit, before the user
                // sees the bank dialog.
                RxBus.getInstance().post("SCREEN_REFRESH_GRAB", null);

                //提交成功后走获取银行卡信息接口
                selectBankInfo();
                // Runs right after selectBankInfo starts its request, so the view is updated
                // before the bank information arrives.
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
                // Null fields become "无" individually; these values are used only when data is
                // present.
                bankOwner = bankInfoResponse.getData() == null || bankInfoResponse.getData().getBankOwner() == null ? "无" : bankInfoResponse.getData().getBankOwner();
                bankName = bankInfoResponse.getData() == null || bankInfoResponse.getData().getBankName() == null ? "无" : bankInfoResponse.getData().getBankName();
                bankNum = bankInfoResponse.getData() == null || bankInfoResponse.getData().getBankNum() == null ? "无" : bankInfoResponse.getData().getBankNum();
                // A missing data object switches both title and content to the bind-a-card
                // message.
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
                // Errors from the bank-info request are ignored, so no dialog and no qbType
                // refresh happen in that case.
                new CommDialog().getCommDialog(mContext, title, content, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // "1" posts the offer refresh, "0" the grab refresh, any other qbType
                        // neither; getQbType must be non-null here.
                        if (dataBean.getQbType().equals("1")) {
                            RxBus.getInstance().post("SCREEN_REFRESH_OFFER", null);
                        } else if (dataBean.getQbType().equals("0")) {
                            RxBus.getInstance().post("SCREEN_REFRESH_GRAB", null);
                        }
                        // Always posted after the qbType branch, whichever branch ran.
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
