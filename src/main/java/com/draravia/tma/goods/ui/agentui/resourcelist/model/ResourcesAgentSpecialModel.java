/*
 * Supplies the special resource list for the agent screens through the driver-side contract. The
 * filter request becomes JSON and is sent with Api's driverRobbingList call, and the reply stream
 * gets the io_main scheduler transformer before it is returned.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.model;

import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.ui.dirverui.resourcelist.contract.ResourcesSpecialContract;

import rx.Observable;

public class ResourcesAgentSpecialModel implements ResourcesSpecialContract.Model {
    @Override
    public Observable<ResoureDetailRespose> getResoureSpecialLisrRequest(ResoureListRequest resoureListRequest) {
        return Api.getDefault().driverRobbingList(CommentUtil.getJson(resoureListRequest))
                .compose(RxSchedulers.<ResoureDetailRespose>io_main());
    }
}
