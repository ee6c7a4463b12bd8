/*
 * Backs the agent's driver list. selectDriver posts the list request to AgentApi's searhExtrecar
 * endpoint and updatedriverStatus posts a status change. Each call is serialized with
 * CommentUtil.getJson and composed with RxSchedulers.io_main(), and the class keeps no state.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.model;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.AgentMyDriverListRequest;
import com.draravia.tma.goods.bean.requestbean.AgentUpdateDriverRequest;
import com.draravia.tma.goods.bean.responsebean.AgentMyDriverResponse;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AgentMyDriverContract;

import rx.Observable;

public class AgentMyDriverModel implements AgentMyDriverContract.Model {
    @Override
    public Observable<AgentMyDriverResponse> selectDriver(AgentMyDriverListRequest json) {
        return AgentApi.getDefault().searhExtrecar(CommentUtil.getJson(json))
                .compose(RxSchedulers.io_main());
    }

    /**
     * Returns only a BaseResposeBean, so the caller learns the outcome but gets no updated driver
     * back and needs selectDriver again to show the new status.
     */
    @Override
    public Observable<BaseResposeBean> updatedriverStatus(AgentUpdateDriverRequest json) {
        return AgentApi.getDefault().updatedriverStatus(CommentUtil.getJson(json))
                .compose(RxSchedulers.io_main());
    }
}
