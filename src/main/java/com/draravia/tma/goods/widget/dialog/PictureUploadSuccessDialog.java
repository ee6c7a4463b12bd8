/*
 * Shows a one-button message dialog, with no title and no cancel button, saying the receipt upload
 * succeeded.
 */
package com.draravia.tma.goods.widget.dialog;

import android.content.Context;

/**
 * Tells that the receipt picture was uploaded.
 */
public class PictureUploadSuccessDialog {

    public void show(Context context) {
        BasicDialog dialog = new BasicDialog(context);
        dialog.hideTitle();
        dialog.noCancle();
        dialog.setMyContent("回单上传成功");
        dialog.show();
    }
}
