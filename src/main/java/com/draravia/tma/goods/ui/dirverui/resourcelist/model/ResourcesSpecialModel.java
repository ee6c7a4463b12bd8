/*
 * Fetches the special resource list: the ResoureListRequest is serialised by CommentUtil.getJson,
 * sent to the driverRobbingList API call and returned as an Observable with RxSchedulers.io_main()
 * applied.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.model;

import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.ui.dirverui.resourcelist.contract.ResourcesSpecialContract;

import rx.Observable;

public class ResourcesSpecialModel implements ResourcesSpecialContract.Model {
    @Override
    public Observable<ResoureDetailRespose> getResoureSpecialLisrRequest(ResoureListRequest request) {
        String json = CommentUtil.getJson(request);
        // The endpoint is driverRobbingList, not resoureList, yet the response is read into the
        // same ResoureDetailRespose type that the ordinary list models use.
        return Api.getDefault().driverRobbingList(json).compose(RxSchedulers.io_main());
    }
}
