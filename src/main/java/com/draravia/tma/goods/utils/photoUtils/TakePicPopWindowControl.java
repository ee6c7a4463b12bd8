package com.draravia.tma.goods.utils.photoUtils;

import android.app.Activity;
import android.content.Intent;

import com.intsig.vlcardscansdk.ResultData;

/**
 * A card-photo factory: shows its capture popup and reads the card back from the result.
 */
public interface TakePicPopWindowControl {
    void show(Activity activity, int num);

    ResultData onActivityResult(int requestCode, int resultCode, Intent intent);
}
