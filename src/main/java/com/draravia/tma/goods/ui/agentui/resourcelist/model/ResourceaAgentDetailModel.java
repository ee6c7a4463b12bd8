/*
 * Submits a resource form for the agent detail screen. CommentUtil.getJson serializes the request
 * to JSON, AgentApi's agentResoureSubmit posts it, and the resulting Observable goes through the
 * shared io_main scheduler transformer before it is returned.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.model;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.ResourceSubmitRequest;
import com.draravia.tma.goods.ui.agentui.resourcelist.contract.ResourceAgentDetailContract;

import rx.Observable;

public class ResourceaAgentDetailModel implements ResourceAgentDetailContract.Model {
    @Override
    public Observable<BaseResposeBean>  resoureSubmit(ResourceSubmitRequest resourceSubmitRequest) {
        return   AgentApi.getDefault().agentResoureSubmit(CommentUtil.getJson(resourceSubmitRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main());
    }
}
