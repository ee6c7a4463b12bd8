/*
 * Supplies the four network calls used by the resource info screen: list, order-entry, submit and
 * bank info. Each method follows one pattern: it serialises a request bean with
 * CommentUtil.getJson, passes the string to the matching Api.getDefault() call and applies
 * RxSchedulers.io_main() before returning the Observable. No state is kept, so the calls can be
 * made in any order and as often as needed.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.IntelligentRecommendationRequest;
import com.draravia.tma.goods.bean.requestbean.ResourceSubmitRequest;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.BankInfoResponse;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.bean.responsebean.RobEntryResponse;
import com.draravia.tma.goods.ui.dirverui.resourcelist.contract.ResourceInfoContract;

import rx.Observable;

public class ResoureInfoModel implements ResourceInfoContract.Model {
    @Override
    public Observable<ResoureDetailRespose> getResoureLisrRequest(ResoureListRequest request) {
        String json = CommentUtil.getJson(request);
        // The list comes from the resoureList endpoint, whereas ResoureRecommendModel reads the
        // same response type from resourceListPush.
        return Api.getDefault().resoureList(json).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RobEntryResponse> getRobbingEntryRequest(IntelligentRecommendationRequest request) {
        String json = CommentUtil.getJson(request);
        return Api.getDefault().robbingEntry(json).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResposeBean> resoureSubmit(ResourceSubmitRequest request) {
        String json = CommentUtil.getJson(request);
        return Api.getDefault().resoureSubmit(json).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BankInfoResponse> selectBankInfo() {
        // selectBankInfo takes no caller input, so a freshly built BaseRequestBean is serialised
        // as the body; only whatever fields that base bean fills itself are sent.
        String json = CommentUtil.getJson(new BaseRequestBean());
        return Api.getDefault().selectBankInfo(json).compose(RxSchedulers.io_main());


    }
}
