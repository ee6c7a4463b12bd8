/*
 * Supplies the agent settings screen with remote calls that take plain values rather than request
 * beans. Each method builds its own request object (or an empty BaseRequestBean), serializes it
 * with CommentUtil.getJson, and composes RxSchedulers.io_main() onto the endpoint's Observable.
 * Calls are split between the shared Api client and the agent-only AgentApi client, so changing an
 * endpoint means first checking which client declares it. No fields are kept, so the calls are
 * independent.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.model;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.api.agent.AgentApi;
import com.draravia.tma.goods.bean.requestbean.CatalogDescriptRequest;
import com.draravia.tma.goods.bean.requestbean.MyGoodSpecTypeRequest;
import com.draravia.tma.goods.bean.requestbean.PaymentPasswordRequest;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.CatalogDescriptResponse;
import com.draravia.tma.goods.bean.responsebean.MyCatalogResponse;
import com.draravia.tma.goods.bean.responsebean.VersionUpdateResponseBean;
import com.draravia.tma.goods.ui.agentui.mycenter.contract.AngentMySettingContract;

import rx.Observable;

public class AngentMySettingModel implements AngentMySettingContract.Model {
    /**
     * Wraps the single mosId argument in a CatalogDescriptRequest and sends it through Api, not
     * AgentApi.
     */
    @Override
    public Observable<CatalogDescriptResponse> catalogDescript(String mosId) {
        return Api.getDefault().catalogDescript(CommentUtil.getJson(new CatalogDescriptRequest(mosId)))
                .compose(RxSchedulers.io_main());
    }

    /**
     * The version check sends an empty BaseRequestBean, so any identifying data comes only from
     * what that base bean serializes by itself.
     */
    @Override
    public Observable<VersionUpdateResponseBean> versionUpdata() {
        return AgentApi.getDefault().versionQuery(CommentUtil.getJson(new BaseRequestBean()))
                .compose(RxSchedulers.io_main());
    }

    /**
     * The password string is wrapped in a PaymentPasswordRequest as given, and no length or
     * content check happens here.
     */
    @Override
    public Observable<BaseResposeBean> updateIfPassword(String password) {
        return Api.getDefault().updateIfPassword(CommentUtil.getJson(new PaymentPasswordRequest(password)))
                .compose(RxSchedulers.io_main());
    }

    /**
     * Both strings go positionally into MyGoodSpecTypeRequest, so swapping cataId and catalogName
     * at a call site would send them in the wrong fields without a compile error.
     */
    @Override
    public Observable<BaseResposeBean> catalogUpdate(String cataId, String catalogName) {
        return Api.getDefault().myCatalogUpdate(CommentUtil.getJson(new MyGoodSpecTypeRequest(cataId, catalogName)))
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<MyCatalogResponse> myCatalogList() {
        return Api.getDefault().myCatalogList(CommentUtil.getJson(new BaseRequestBean()))
                .compose(RxSchedulers.io_main());
    }

    /**
     * Reads consignation data through the same getConsignationData endpoint as the bank models,
     * but with an empty BaseRequestBean in place of a BankCardConsignationRequest.
     */
    @Override
    public Observable<BankCardConsignationResponse> checkConsignation() {
        return AgentApi.getDefault().getConsignationData(CommentUtil.getJson(new BaseRequestBean()))
                .compose(RxSchedulers.io_main());
    }
}
