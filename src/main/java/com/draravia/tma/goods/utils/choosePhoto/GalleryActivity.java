package com.draravia.tma.goods.utils.choosePhoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

/**
 * Picks up to "size" pictures with the photo picker and returns their paths as the "path"
 * string-array extra. The "type" extra is not read.
 */
public class GalleryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this).cameraFileDir(null)
                    .maxChooseCount(getIntent().getIntExtra("size", 1)).selectedPhotos(null).pauseOnScroll(false).build(), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("path", BGAPhotoPickerActivity.getSelectedPhotos(data)));
        }
        finish();
    }
}
