/*
 * Supplies the two network calls of the two-way detail contract: submitting a resource and
 * fetching the two-way resource list. Each call converts its request with CommentUtil.getJson,
 * calls the matching Api.getDefault() endpoint and composes RxSchedulers.io_main() onto the
 * result. No state is kept.
 */
package com.draravia.tma.goods.ui.dirverui.twowaylist.model;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.ResourceSubmitRequest;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.ui.dirverui.twowaylist.contract.TwoWayDetailContract;

import rx.Observable;

public class TwoWayDetailModel implements TwoWayDetailContract.Model{
    @Override
    public Observable<BaseResposeBean> resoureSubmit(ResourceSubmitRequest resourceSubmitRequest) {
        return Api.getDefault()
                .resoureSubmit(CommentUtil.getJson(resourceSubmitRequest))
                .compose(RxSchedulers.<BaseResposeBean>io_main());
    }

    @Override
    public Observable<ResoureDetailRespose> getResoureLisrRequest(ResoureListRequest resoureListRequest) {
        return Api.getDefault()
                .towResoureList(CommentUtil.getJson(resoureListRequest))
                .compose(RxSchedulers.<ResoureDetailRespose>io_main());
    }
}
