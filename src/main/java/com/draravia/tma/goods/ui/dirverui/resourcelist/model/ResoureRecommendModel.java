/*
 * Supplies the network calls for the recommendation screen, with the same four-method shape as
 * ResoureInfoModel. The list call here uses the resourceListPush endpoint instead of resoureList;
 * the order-entry, submit and bank-info calls use the same endpoints as that model. Each method
 * turns its request into JSON with CommentUtil.getJson, calls Api.getDefault() and applies
 * RxSchedulers.io_main(). No fields are held, so the calls are independent of one another.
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
import com.draravia.tma.goods.ui.dirverui.resourcelist.contract.ResourceRecommendContract;

import rx.Observable;

public class ResoureRecommendModel implements ResourceRecommendContract.Model {


    @Override
    public Observable<ResoureDetailRespose> getResoureLisrRequest(ResoureListRequest request) {
        String json = CommentUtil.getJson(request);
        // This is the only method here whose endpoint differs from ResoureInfoModel, so list
        // changes for this screen belong on this line.
        return Api.getDefault().resourceListPush(json).compose(RxSchedulers.io_main());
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
        // There is no caller input, so an empty BaseRequestBean is serialised to produce the
        // request body.
        String json = CommentUtil.getJson(new BaseRequestBean());
        return Api.getDefault().selectBankInfo(json).compose(RxSchedulers.io_main());


    }
}
