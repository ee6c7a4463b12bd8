/*
 * Declares the roles for loading an agent's vehicle list and updating a vehicle's status. Each
 * Model call returns an rx Observable, and both View callbacks receive the response object.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.requestbean.AgentMyCarQueryRequset;
import com.draravia.tma.goods.bean.requestbean.AngentVehicleStatusRequest;
import com.draravia.tma.goods.bean.responsebean.VehicleFormResponse;

import rx.Observable;

public class AngentMyCarContract {
    public interface View extends BaseView {
        void completeVehicleForm(VehicleFormResponse response);
        /**
         * Gets the plain BaseResposeBean rather than a typed bean, since the status update returns
         * no vehicle data.
         */
        void completeUpdateCarstatus(BaseResposeBean response);
    }

    public interface Model extends BaseModel {
        //查询车辆列表
        Observable<VehicleFormResponse> getVehicleForm(AgentMyCarQueryRequset rquest);
        //更新车辆状态
        Observable<BaseResposeBean> updateCarstatus(AngentVehicleStatusRequest requset);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void  getVehicleForm(AgentMyCarQueryRequset rquest);
        /**
         * Takes the same status request the Model's updateCarstatus consumes, under a get-prefixed
         * name.
         */
        public abstract void getUpdateCarstatus(AngentVehicleStatusRequest request);
    }
}
