/*
 * Backs the agent resource info screen with two network calls that follow one pattern.
 * CommentUtil.getJson turns the request bean into JSON, an AgentApi method receives it, and the
 * returned Observable is composed with the io_main transformer. getResoureLisrRequest loads the
 * resource list for the given filter values, and resoureSubmit posts a submission and yields only
 * the base response.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.model;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.ResourceSubmitRequest;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureAgentDetailRespose;
import com.draravia.tma.goods.ui.agentui.resourcelist.contract.ResourceInfoAgentContract;

import rx.Observable;

public class ResoureAgentInfoModel implements ResourceInfoAgentContract.Model {

    @Override
    public Observable<ResoureAgentDetailRespose> getResoureLisrRequest(ResoureListRequest resoureListRequest) {
        return   AgentApi.getDefault().resourceList(CommentUtil.getJson(resoureListRequest))
                .compose(RxSchedulers.<ResoureAgentDetailRespose>io_main());
    }

    @Override
    public Observable<BaseResposeBean> resoureSubmit(ResourceSubmitRequest resourceSubmitRequest) {
        return AgentApi.getDefault().agentResoureSubmit(CommentUtil.getJson(resourceSubmitRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main());
    }
}
