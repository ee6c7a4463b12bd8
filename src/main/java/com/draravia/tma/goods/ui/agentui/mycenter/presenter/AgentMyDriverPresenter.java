/*
 * Loads the agent's driver list and switches a driver's status, passing each server response to
 * the view through completeSelectDriverForm and updataDrivrtCallback. Both calls subscribe through
 * RxSubscriber with mContext and give the view no callback on failure.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.presenter;

import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.AgentMyDriverListRequest;
import com.draravia.tma.goods.bean.requestbean.AgentUpdateDriverRequest;
import com.draravia.tma.goods.bean.responsebean.AgentMyDriverResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AgentMyDriverContract;

public class AgentMyDriverPresenter extends AgentMyDriverContract.Presenter {

    @Override
    public void getSelectDriver(AgentMyDriverListRequest requst) {
        mModel.selectDriver(requst)
                .subscribe(new RxSubscriber<AgentMyDriverResponse>(mContext) {
                    @Override
                    protected void _onNext(AgentMyDriverResponse response) {
                        mView.completeSelectDriverForm(response);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    /**
     * Builds the new status from the bean's current one without changing the bean, so the list
     * item keeps its old status until the view updates it. For example, "20" sends "00", while
     * "00", null or any other value sends "20".
     */
    @Override
    public void updatedriverStatus(AgentMyDriverResponse.DataBean bean) {
        String status = bean.getStatus();
        // 切换状态："20" 改为 "00"，其余改为 "20"
        if ("20".equals(status)){
            status="00";
        }else {
            status="20";
        }
        mModel.updatedriverStatus(new AgentUpdateDriverRequest(status,bean.getId()))
                .subscribe(new RxSubscriber<BaseResposeBean>(mContext) {
                    // This bean is the server response; it shadows the driver bean parameter.
                    @Override
                    protected void _onNext(BaseResposeBean bean) {
                        mView.updataDrivrtCallback(bean);
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }
}
