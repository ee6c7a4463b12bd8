/*
 * Backs the agent's vehicle screen. getVehicleForm fetches vehicle data through
 * AgentApi.vehicleForm and updateCarstatus posts a status change. Both serialize the request bean
 * with CommentUtil.getJson and compose RxSchedulers.io_main(), and no state is held between the
 * two calls.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.model;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.AgentMyCarQueryRequset;
import com.draravia.tma.goods.bean.requestbean.AngentVehicleStatusRequest;
import com.draravia.tma.goods.bean.responsebean.VehicleFormResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AngentMyCarContract;

import rx.Observable;

public class AngentMyCarModel implements AngentMyCarContract.Model {
    @Override
    public Observable<VehicleFormResponse> getVehicleForm(AgentMyCarQueryRequset requestBean) {
        return AgentApi.getDefault().vehicleForm(CommentUtil.getJson(requestBean))
                .compose(RxSchedulers.io_main());
    }

    /**
     * The reply is a bare BaseResposeBean, so refreshing the shown vehicle data takes another
     * getVehicleForm call.
     */
    @Override
    public Observable<BaseResposeBean> updateCarstatus(AngentVehicleStatusRequest json) {
        return AgentApi.getDefault().updateCarstatus(CommentUtil.getJson(json))
                .compose(RxSchedulers.io_main());
    }
}
