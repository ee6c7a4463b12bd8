/*
 * Loads the agent's vehicle list and switches a vehicle's status, forwarding each server response
 * to the view through completeVehicleForm and completeUpdateCarstatus. Failures end in empty
 * handlers and give the view no callback.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.presenter;

import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.AgentMyCarQueryRequset;
import com.draravia.tma.goods.bean.requestbean.AngentVehicleStatusRequest;
import com.draravia.tma.goods.bean.responsebean.VehicleFormResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AngentMyCarContract;

public class AngentMyCarPresenter extends AngentMyCarContract.Presenter {

    @Override
    public void getVehicleForm(AgentMyCarQueryRequset requset) {
        mModel.getVehicleForm(requset)
                .subscribe(new RxSubscriber<VehicleFormResponse>(mContext) {
                    @Override
                    protected void _onNext(VehicleFormResponse response) {
                        mView.completeVehicleForm(response);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * The switch is written into the caller's request object before sending, so after this call
     * the request holds the new status: "20" becomes "00", and anything else, including null,
     * becomes "20".
     */
    @Override
    public void getUpdateCarstatus(AngentVehicleStatusRequest request) {
        if ("20".equals(request.getStatus())){
            request.setStatus("00");
        }else {
            request.setStatus("20");
        }
        // Calling this twice with the same request object switches the status back, since each
        // call flips whatever the request currently holds.
        mModel.updateCarstatus(request)
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        mView.completeUpdateCarstatus(bean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
