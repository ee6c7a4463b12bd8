/*
 * Declares the MVP contract for the car details screen. The Model fetches car info and the car
 * type and car number type lists and commits an UpdateCarMessage. The View receives each fetched
 * response through its own callback. The abstract Presenter, typed over both, also handles
 * Activity results and a getPhote step. Presenter methods return void, so fetched data can reach
 * the screen only through the View.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.contract;

import android.content.Intent;

import com.commonlib.base.BaseModel;
import com.commonlib.base.BasePresenter;
import com.commonlib.base.BaseView;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.draravia.tma.goods.bean.requestbean.GetCarInfoRequest;
import com.draravia.tma.goods.bean.requestbean.UpdateCarMessage;
import com.draravia.tma.goods.bean.responsebean.CarInfoRespose;
import com.draravia.tma.goods.bean.responsebean.CarNumberTypeRespose;
import com.draravia.tma.goods.bean.responsebean.CarTypeRespose;

import rx.Observable;

public class MycarContract {
    public interface View extends BaseView {
        void returnCarInfo(CarInfoRespose result);
        void returnCarTypeList(CarTypeRespose result);
        void returnCarNumberType(CarNumberTypeRespose result);
    }
    public interface Model extends BaseModel{
        Observable<CarInfoRespose> getCarInfoRequest(BaseRequestBean bean);
        /**
         * getCarInfoRequest is overloaded on the request type. Java picks the overload from the
         * argument's static type at compile time, so the caller's declared type decides which one
         * runs.
         */
        Observable<CarInfoRespose> getCarInfoRequest(GetCarInfoRequest bean);
        Observable<CarTypeRespose> getCarTypeListRequest();
        Observable<CarNumberTypeRespose> getCarNumberTyepListRequest();
        Observable<BaseResposeBean> commit(UpdateCarMessage bean);
    }
    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes two Strings rather than a request bean, so the implementation must build the
         * GetCarInfoRequest or BaseRequestBean that the Model takes.
         */
        public abstract void getCarInfo(String carNumber,String carCard);
        /**
         * Matches the parameters of Android's Activity.onActivityResult, so a host Activity can
         * forward its results here unchanged.
         */
        public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
        public abstract void getPhote(int type);
        public abstract void getCarTypeList();
        public abstract void getCarNumberTypeList();
        public abstract void commit(UpdateCarMessage bean);
    }
}
