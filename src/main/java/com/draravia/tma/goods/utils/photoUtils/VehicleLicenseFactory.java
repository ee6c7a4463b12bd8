/*
 * Implements TakePicPopWindowControl for vehicle-license photos. show opens the PictureManager
 * popup in VEHICLE_LICENSE mode. onActivityResult passes only request code 77 on to a new
 * PictureManager and casts whatever that returns to ResultData. Any other request code, or a null
 * result, yields null.
 */
package com.draravia.tma.goods.utils.photoUtils;

import android.app.Activity;
import android.content.Intent;

import com.intsig.vlcardscansdk.ResultData;

public class VehicleLicenseFactory implements TakePicPopWindowControl{
    @Override
    public void show(Activity activity, int num) {
        PictureManager pictureManager = new PictureManager();
        // The second argument is passed as true and num is forwarded unchanged.
        pictureManager.showPopWindow(activity, true, PictureManager.TakePhotoType.VEHICLE_LICENSE,num);
    }

    @Override
    public ResultData onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode){
            // 行驶证识别的请求码
            case 77:
                PictureManager pictureManager = new PictureManager();
                Object object = pictureManager.onActivityResult(requestCode,resultCode,intent);
                if(object != null){
                    // A non-null result that is not a ResultData would throw ClassCastException
                    // here.
                    return (ResultData)object;
                }
                break;
        }
        return null;
    }
}
