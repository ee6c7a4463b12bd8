/*
 * Requests the special resource list from the model and hands each reply to the view's
 * returnResoureSpecialList.
 */
package com.draravia.tma.goods.ui.agentui.resourcelist.presenter;

import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.ui.dirverui.resourcelist.contract.ResourcesSpecialContract;

/**
 * Implements the presenter contract declared in the driver UI package, so it uses that contract's
 * model and view types.
 */
public class ResourcesAgentSpecialPresenter extends ResourcesSpecialContract.Presenter {
    /*
    资源列表
     */
    @Override
    public void getRresoureSpecialList(ResoureListRequest resoureSpeciallistRequest, boolean refresh) {
        mModel.getResoureSpecialLisrRequest(resoureSpeciallistRequest).subscribe(new RxSubscriber<ResoureDetailRespose>(mContext, false) {
            @Override
            protected void _onNext(ResoureDetailRespose resoureListRespose) {
                mView.returnResoureSpecialList(resoureListRespose);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }
}
