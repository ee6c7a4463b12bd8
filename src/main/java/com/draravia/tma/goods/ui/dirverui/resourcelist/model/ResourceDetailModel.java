/*
 * Submits a single resource for the detail screen. The ResourceSubmitRequest is turned into a JSON
 * string by CommentUtil.getJson and sent through the resoureSubmit API call. The resulting
 * Observable is returned after the shared RxSchedulers.io_main() transformer is applied, and the
 * presenter subscribes to it.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.model;

import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.baserx.RxSchedulers;
import com.commonlib.util.CommentUtil;
import com.draravia.tma.goods.api.Api;
import com.draravia.tma.goods.bean.requestbean.ResourceSubmitRequest;
import com.draravia.tma.goods.ui.dirverui.resourcelist.contract.ResourceDetailContract;

import rx.Observable;

public class ResourceDetailModel implements ResourceDetailContract.Model {
    @Override
    public Observable<BaseResposeBean> resoureSubmit(ResourceSubmitRequest request) {
        /**
         * 甩货提交
         */
        String json = CommentUtil.getJson(request);
        return Api.getDefault().resoureSubmit(json).compose(RxSchedulers.io_main());
    }
}
