/*
 * Presenter for the driver's vehicle screen. It loads the vehicle-type and plate-type lists and
 * the current vehicle record from mModel and hands each result to mView. It also saves edits and
 * starts either a photo picker or a licence scanner for the Activity behind mContext. Every call
 * assumes mContext is an Activity, because it is cast to one for permission requests and
 * startActivityForResult. Camera work always goes through getPhote, so the permission check comes
 * before startPhotoCapture.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.commonlib.baseapp.AppConstant;
import com.commonlib.baseapp.AppManager;
import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.basebean.BaseResposeBean;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.intsig.vlcardscansdk.ISCardScanActivity;
import com.intsig.vlcardscansdk.ResultData;
import com.draravia.tma.goods.RxSubscriber;
import com.draravia.tma.goods.bean.requestbean.GetCarInfoRequest;
import com.draravia.tma.goods.bean.requestbean.UpdateCarMessage;
import com.draravia.tma.goods.bean.responsebean.CarInfoRespose;
import com.draravia.tma.goods.bean.responsebean.CarNumberTypeRespose;
import com.draravia.tma.goods.bean.responsebean.CarTypeRespose;
import com.draravia.tma.goods.ui.dirverui.mycentre.activity.MyCarPhotoSelectActivity;
import com.draravia.tma.goods.ui.dirverui.mycentre.contract.MycarContract;

public class MycarPresenter extends MycarContract.Presenter {
    private ResultData result;


    @Override
    public void getCarTypeList() {
        mModel.getCarTypeListRequest().subscribe(new RxSubscriber<CarTypeRespose>(mContext) {
            @Override
            protected void _onNext(CarTypeRespose carTypeRespose) {
                mView.returnCarTypeList(carTypeRespose);
            }

            @Override
            protected void _onError(String message) {
                // A failed type-list load also removes the stored "MY_CAR_INFO" entry from
                // SPUtils.
                SPUtils.remove("MY_CAR_INFO");
            }
        });
    }

    @Override
    public void getCarNumberTypeList() {
        mModel.getCarNumberTyepListRequest().subscribe(new RxSubscriber<CarNumberTypeRespose>(mContext) {
            @Override
            protected void _onNext(CarNumberTypeRespose carNumberTypeRespose) {
                mView.returnCarNumberType(carNumberTypeRespose);
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    public void getPhote(int style) {
        // Without camera permission this call only asks for CAMERA with request code 1 and
        // launches nothing, so getPhote must be called again once permission is granted.
        if (!CommentUtil.jurisductionCamera((Activity) mContext)) {
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            startPhotoCapture(style);
        }
    }

    @Override
    public void commit(UpdateCarMessage updateCarMessage) {
        mModel.commit(updateCarMessage).subscribe(new RxSubscriber<BaseResposeBean>(mContext, true) {
            @Override
            protected void _onNext(BaseResposeBean baseResposeBean) {
                CommentUtil.showSingleToast("保存成功");
                // The screen closes only on success, so after a failed save the user stays on it
                // with their edits.
                AppManager.getAppManager().finishActivity();
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    /**
     * Maps a style code to a screen. Styles 2 to 8 open MyCarPhotoSelectActivity with "model" set
     * to "model" plus (style - 1), so style 5 sends "model4", and all of them use request code 99.
     * Styles 1001 and 1002 go to the licence scanner. Any other style does nothing.
     */
    private void startPhotoCapture(int style) {

        Activity context = (Activity) mContext;

        if (style == 2) {
            Intent intent = new Intent(mContext, MyCarPhotoSelectActivity.class);
            intent.putExtra("model", "model1");
            context.startActivityForResult(intent, 99);
        } else if (style == 3) {
            Intent intent = new Intent(mContext, MyCarPhotoSelectActivity.class);
            intent.putExtra("model", "model2");
            context.startActivityForResult(intent, 99);
        } else if (style == 4) {
            Intent intent = new Intent(mContext, MyCarPhotoSelectActivity.class);
            intent.putExtra("model", "model3");
            context.startActivityForResult(intent, 99);

        } else if (style == 5) {
            Intent intent = new Intent(mContext, MyCarPhotoSelectActivity.class);
            intent.putExtra("model", "model4");
            context.startActivityForResult(intent, 99);

        } else if (style == 6) {
            Intent intent = new Intent(mContext, MyCarPhotoSelectActivity.class);
            intent.putExtra("model", "model5");
            context.startActivityForResult(intent, 99);
        } else if (style == 7) {
            Intent intent = new Intent(mContext, MyCarPhotoSelectActivity.class);
            intent.putExtra("model", "model6");
            context.startActivityForResult(intent, 99);
        } else if (style == 8) {
            Intent intent = new Intent(mContext, MyCarPhotoSelectActivity.class);
            intent.putExtra("model", "model7");
            context.startActivityForResult(intent, 99);
        } else if (style == 1001) {
            startCardScan(style);


        } else if (style == 1002) {
            startCardScan(style);

        }


    }


    /**
     * 扫一扫
     */
    private void startCardScan(int type) {
        // Builds the scanner intent with its image folder and highlight colours: red for a matched
        // frame and green otherwise. Only the prompt text and request code differ per type.
        Intent intent = new Intent(mContext, ISCardScanActivity.class);
        intent.putExtra("EXTRA_KEY_IMAGE_FOLDER", AppConstant.intsigavatorpath);
        intent.putExtra("EXTRA_KEY_COLOR_MATCH", Color.RED);
        intent.putExtra("EXTRA_KEY_COLOR_NORMAL", Color.GREEN);
        intent.putExtra("EXTRA_KEY_APP_KEY", "YOUR_SCAN_SDK_APP_KEY");

        // Type 1001 asks for the main vehicle's licence and returns under request code 77. Type
        // 1002 asks for the trailer's licence and returns under 101, so the receiving Activity can
        // tell the two scans apart. Other types build the intent but never start it.
        if (type == 1001) {
            Activity context = (Activity) mContext;
            intent.putExtra("EXTRA_KEY_TIPS", "请将主车行驶证放在框内识别");
            context.startActivityForResult(intent, 77);
        } else if (type == 1002) {
            Activity context = (Activity) mContext;
            intent.putExtra("EXTRA_KEY_TIPS", "请将挂车车行驶证放在框内识别");
            context.startActivityForResult(intent, 101);
        }

    }

    @Override
    public void getCarInfo(String carNo, String carNoType) {
        // The non-short-circuit & evaluates both checks. Only when both carNo and carNoType are
        // empty is a bare BaseRequestBean sent. If either one is set, for example carNo "A1" with
        // an empty carNoType, the else branch sends GetCarInfoRequest.
        if ((TextUtils.isEmpty(carNo) & TextUtils.isEmpty(carNoType))) {
            mModel.getCarInfoRequest(new BaseRequestBean()).subscribe(new RxSubscriber<CarInfoRespose>(mContext, false) {
                @Override
                protected void _onNext(CarInfoRespose carInfoRespose) {
                    // Both branches deliver to the same view callback, so the view cannot tell
                    // which kind of query produced the record.
                    mView.returnCarInfo(carInfoRespose);
                }

                @Override
                protected void _onError(String message) {

                }
            });
        } else {
            mModel.getCarInfoRequest(new GetCarInfoRequest(carNo, carNoType)).subscribe(new RxSubscriber<CarInfoRespose>(mContext, false) {
                @Override
                protected void _onNext(CarInfoRespose carInfoRespose) {
                    mView.returnCarInfo(carInfoRespose);
                }

                @Override
                protected void _onError(String message) {
                }
            });
        }
    }

    /**
     * Results from the scanner and the photo picker, with request codes 77, 101 and 99, are not
     * handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
