package com.draravia.tma.goods.utils.photoUtils;

import android.app.Activity;
import android.content.Intent;

import com.draravia.tma.goods.utils.PictureManagement;

/**
 * Takes a picture with the camera or picks one from the gallery through the capture popup.
 */
public class PhotoAlbumFactory {

    private Activity activity;

    public void show(Activity activity, int demoRes) {
        this.activity = activity;
        new PictureManager().showPopWindow(activity, false, PictureManager.TakePhotoType.PHOTO_ALBUM, demoRes);
    }

    /**
     * Local path of the picked (request code 1) or taken (2) picture; null otherwise.
     */
    public String onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || (requestCode != 1 && requestCode != 2)) {
            return null;
        }
        PictureManagement management = new PictureManagement(activity, data);
        return requestCode == 1 ? management.pickedPath() : management.takenPath();
    }
}
