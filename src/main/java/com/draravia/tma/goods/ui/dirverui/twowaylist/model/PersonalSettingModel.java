/*
 * Supplies the network calls behind a personal-settings contract: the resource type catalogue, the
 * user's routes, a goods update, the variety list and route removal. Each method builds a request
 * object, turns it into the argument of the matching Api.getDefault() endpoint with
 * CommentUtil.getJson, and composes RxSchedulers.io_main() onto the returned Observable. The class
 * keeps no state, and the calls do not depend on one another or on their order.
 */
package com.draravia.tma.goods.ui.dirverui.twowaylist.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.CatalogDescriptRequest;
import com.draravia.tma.goods.bean.requestbean.RouteUpdateRequest;
import com.draravia.tma.goods.bean.requestbean.UpdateGoodsRequest;
import com.draravia.tma.goods.bean.responsebean.CatalogDescriptResponse;
import com.draravia.tma.goods.bean.responsebean.LongRunRouteResponse;
import com.draravia.tma.goods.bean.responsebean.VerietyListResponse;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.PersonalSettingContract;

import rx.Observable;

public class PersonalSettingModel implements PersonalSettingContract.Model{
    @Override
    public Observable<CatalogDescriptResponse> resourceTypeListRequest() {
        return Api.getDefault()
                .catalogLargeClass(CommentUtil.getJson(new CatalogDescriptRequest("")))
                .compose(RxSchedulers.<CatalogDescriptResponse>io_main());
    }

    @Override
    public Observable<LongRunRouteResponse> normalLineListRequest() {
        // Sends a bare BaseRequestBean; this method sets no fields on it.
        return Api.getDefault()
                .getMyRoute(CommentUtil.getJson(new BaseRequestBean()))
                .compose(RxSchedulers.<LongRunRouteResponse>io_main());
    }

    @Override
    public Observable<BaseResposeBean> updateResourceRequest(UpdateGoodsRequest request) {
        return Api.getDefault()
                .updateGoods(CommentUtil.getJson(request))
                .compose(RxSchedulers.<BaseResposeBean>io_main());
    }

    @Override
    public Observable<VerietyListResponse> selectTypeRequest() {
        return Api.getDefault()
                .varietyList(CommentUtil.getJson(new BaseRequestBean()))
                .compose(RxSchedulers.<VerietyListResponse>io_main());
    }

    /**
     * Removal goes through the driverRouteUpdate endpoint with a RouteUpdateRequest that holds
     * only the given adcode.
     */
    @Override
    public Observable<BaseResposeBean> deleteLineRequest(String adcode) {
        return Api.getDefault()
                .driverRouteUpdate(CommentUtil.getJson(new RouteUpdateRequest(adcode)))
                .compose(RxSchedulers.<BaseResposeBean>io_main());
    }
}
