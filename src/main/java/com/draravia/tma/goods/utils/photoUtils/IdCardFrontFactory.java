package com.draravia.tma.goods.utils.photoUtils;

import android.app.Activity;
import android.content.Intent;

import com.intsig.idcardscan.sdk.ResultData;

/**
 * Scans the front of an id card through the capture popup and reads the card from the result.
 */
public class IdCardFrontFactory {

    private final String type;

    public IdCardFrontFactory() {
        this(PictureManager.TakePhotoType.ID_CARD_FRONT);
    }

    IdCardFrontFactory(String type) {
        this.type = type;
    }

    public void show(Activity activity, int demoRes) {
        new PictureManager().showPopWindow(activity, true, type, demoRes);
    }

    /**
     * The scanned card for this factory's request code; null for any other result.
     */
    public ResultData onActivityResult(int requestCode, int resultCode, Intent intent) {
        return requestCode == PictureManager.requestCode(type)
                ? (ResultData) new PictureManager().onActivityResult(requestCode, resultCode, intent) : null;
    }
}
