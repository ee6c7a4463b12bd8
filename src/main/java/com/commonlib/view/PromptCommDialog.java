/*
 * Shows a titled alert dialog with confirm, which runs the caller's listener, and cancel, whose
 * null listener only closes it; cancelable is left at its default, so a back press closes it too.
 */
package com.commonlib.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.draravia.tma.goods.R;

/**
 * Question dialog: confirm runs the listener, cancel only closes.
 */
public class PromptCommDialog {
    public void getCommDialog(Context context, String title, String msg, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.commonlib_ok, listener)
                .setNegativeButton(R.string.commonlib_cancel, null)
                .show();
    }
}
