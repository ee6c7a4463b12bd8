/*
 * Declares the roles for querying an agent's drivers and updating a driver's status. The Model
 * returns rx Observables, and the View receives the full list response and the raw update
 * response.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.requestbean.AgentMyDriverListRequest;
import com.draravia.tma.goods.bean.requestbean.AgentUpdateDriverRequest;
import com.draravia.tma.goods.bean.responsebean.AgentMyDriverResponse;

import rx.Observable;

public class AgentMyDriverContract {
    public interface View extends BaseView {
        void completeSelectDriverForm(AgentMyDriverResponse response);
        /**
         * Receives the whole BaseResposeBean, so the View itself inspects the update outcome.
         */
        void updataDrivrtCallback(BaseResposeBean baseResposeBean);
    }

    public interface Model extends BaseModel {
        //查询
        Observable<AgentMyDriverResponse> selectDriver(AgentMyDriverListRequest requset);
        //更新司机状态
        Observable<BaseResposeBean> updatedriverStatus(AgentUpdateDriverRequest request);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSelectDriver(AgentMyDriverListRequest request);
        /**
         * Takes one DataBean entry from a list response rather than a request bean, so an
         * implementation has to derive the AgentUpdateDriverRequest from it.
         */
        public abstract void updatedriverStatus(AgentMyDriverResponse.DataBean dataBean);
    }
}
