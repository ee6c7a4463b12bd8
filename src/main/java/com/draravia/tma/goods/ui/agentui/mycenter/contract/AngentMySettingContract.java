/*
 * Declares the roles for the agent settings screen: the version check, changing the initial
 * password, the private catalog list with its description and rename, and the consignation
 * agreement check. Each Model call returns an rx Observable and takes either nothing or plain
 * strings instead of request beans. Four View callbacks carry a response bean to the View, while
 * the password and catalog-update callbacks only signal completion.
 */
package com.draravia.tma.goods.ui.agentui.mycenter.contract;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.responsebean.BankCardConsignationResponse;
import com.draravia.tma.goods.bean.responsebean.CatalogDescriptResponse;
import com.draravia.tma.goods.bean.responsebean.MyCatalogResponse;
import com.draravia.tma.goods.bean.responsebean.VersionUpdateResponseBean;

import rx.Observable;

public class AngentMySettingContract {
    public interface View extends BaseView {
        void returnVersionUpdate(VersionUpdateResponseBean responseBean);
        void returnUpdataIfPassword();
        void returnMyCatalogList(MyCatalogResponse responseBean);
        void returnCatalogDescript(CatalogDescriptResponse bean);
        void returnCatalogUpdata();
        void returnConsignation(BankCardConsignationResponse response);
    }

    public interface Model extends BaseModel {
        //版本更新
        Observable<VersionUpdateResponseBean> versionUpdata();
        //修改初始密码
        Observable<BaseResposeBean> updateIfPassword(String password);
        //我的私有目录
        Observable<MyCatalogResponse> myCatalogList();
        //我的私有目录目录描述
        Observable<CatalogDescriptResponse> catalogDescript(String catlogId);
        //我的私有目录目录描述更新
        Observable<BaseResposeBean> catalogUpdate(String catlogId, String catlogName);
        //检查是否同意寄售委托协议
        Observable<BankCardConsignationResponse> checkConsignation();
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Pairs with the Model's versionUpdata and with the returnVersionUpdate callback.
         */
        public abstract void getCersionUpdata();
        public abstract void getUpdateIfPassword(String password);
        public abstract void getMyCatalogList();
        public abstract void getCatalogDescript(String catlogId);
        public abstract void getCatalogUpdate(String catlogId, String catlogName);
        /**
         * Takes no request, matching the Model's no-argument checkConsignation, and its result
         * comes back through returnConsignation.
         */
        public abstract void checkConsignation();
    }
}
