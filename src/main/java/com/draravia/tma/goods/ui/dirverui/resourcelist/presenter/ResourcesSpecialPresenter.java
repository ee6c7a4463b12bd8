/*
 * Loads the special resource list and passes each successful response to the view through
 * returnResoureSpecialList. Errors are swallowed, so on failure the view receives no callback at
 * all.
 */
package com.draravia.tma.goods.ui.dirverui.resourcelist.presenter;

import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.ResoureListRequest;
import com.draravia.tma.goods.bean.responsebean.ResoureDetailRespose;
import com.draravia.tma.goods.ui.dirverui.resourcelist.contract.ResourcesSpecialContract;

public class ResourcesSpecialPresenter extends ResourcesSpecialContract.Presenter {


    /**
     * 资源列表请求
     */
    @Override
    public void getRresoureSpecialList(ResoureListRequest resoureListRequest, boolean isDrvier) {

        // isDrvier is not used when building the request, so both callers get the same call; false
        // is passed as RxSubscriber's second argument.
        mModel.getResoureSpecialLisrRequest(resoureListRequest).subscribe(new RxSubscriber<ResoureDetailRespose>(mContext, false) {
            @Override
            protected void _onNext(ResoureDetailRespose phoneResponse) {
                mView.returnResoureSpecialList(phoneResponse);
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }


}
