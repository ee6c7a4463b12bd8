/*
 * Shows a non-cancellable success dialog, 80% of the screen width, with a confirm button and a
 * close icon. The confirm button calls the optional listener and then dismisses; the close icon
 * dismisses without calling it.
 */
package com.draravia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravia.tma.goods.R;

public class ShouHuoSuccessDialog {
    private Dialog dialog;
    /**
     * Cached screen size, filled from the default display on the first show() and kept while both
     * values are non-zero.
     */
    private int width;
    private int height;
    private AgreeClickListener listener;

    public interface AgreeClickListener {
        void agreeClick();
    }

    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    public void show(Context context) {
        if (width == 0 || height == 0) {
            getAndroiodScreenProperty(context);
        }
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_shouhuo_success, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.cardview);
        TextView tv_queding = (TextView) v.findViewById(R.id.tv_queding);
        View iv_close = (View) v.findViewById(R.id.iv_close);
        // Each show() creates a new Dialog and replaces this field, so hideDialog() only dismisses
        // the latest one.
        dialog = new Dialog(context, R.style.dialog_bankcard_tips);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Takes 8/10 of the screen width with integer division; a 720 px wide screen gives 576 px.
        dialog.setContentView(layout, new LinearLayout.LayoutParams(width * 8 / 10, LinearLayout.LayoutParams.WRAP_CONTENT));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional here; with none set, the button just closes the dialog.
                if (listener != null) {
                    listener.agreeClick();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void getAndroiodScreenProperty(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        width = dm.widthPixels;         // 屏幕宽（像素，如：480px）
        height = dm.heightPixels;       // 屏幕高（像素，如：800px）
    }

    /**
     * Does nothing before the first show(), while dialog is still null.
     */
    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
