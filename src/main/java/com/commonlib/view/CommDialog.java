/*
 * Shows a titled alert dialog whose only button is confirm, which runs the caller's listener; as
 * the dialog is not cancelable, back presses leave it open and only that button closes it.
 */
package com.commonlib.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.draravia.tma.goods.R;

/**
 * Message dialog with one confirm button that runs the listener.
 */
public class CommDialog {
    public void getCommDialog(Context context, String title, String msg, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.commonlib_ok, listener)
                .show();
    }
}
