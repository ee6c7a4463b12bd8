package com.draravia.tma.goods.widget.dialog;

import android.content.Context;
import android.view.View;

import com.draravia.tma.goods.utils.photoUtils.PictureManager;

/**
 * Shows the entrusted-payment statement (a picture on the picture host) with an agree button.
 * Agreeing only calls the listener; the caller closes the dialog with hideDialog().
 */
public class BankCardTipsDialog {

    private BasicDialog dialog;
    private AgreeClickListener listener;

    /**
     * canCancel adds a cancel button; without it only agreeing (or hideDialog) closes the dialog.
     */
    public void show(Context context, String consignationPath, boolean canCancel) {
        dialog = new BasicDialog(context);
        dialog.setMyContent("委托支付声明", "请阅读并同意以上委托支付声明", "同意", "取消");
        dialog.image.setVisibility(View.VISIBLE);
        PictureManager.getWebImageToView(consignationPath, dialog.image, 0);
        if (!canCancel) {
            dialog.noCancle();
            dialog.setCancelable(false);
        }
        dialog.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.agreeClick();
                }
            }
        });
        dialog.show();
    }

    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }

    public interface AgreeClickListener {
        void agreeClick();
    }
}
