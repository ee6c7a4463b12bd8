package com.draravia.tma.goods.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Asks to confirm switching the payment password on. Confirming (the negative button, on the
 * right) calls its listener and then the verification listener; the positive button cancels.
 */
public class PayPasswordDialog extends SimpleDialog {

    public PayPasswordDialog(Context context) {
        super(context);
    }

    public static class Builder extends SimpleDialog.Builder {
        private OnReturnVerificationListener verificationListener;

        public Builder(Context context) {
            super(context);
            setContent("开启后，每次支付都需要输入支付密码。确认开启支付密码？");
        }

        @Override
        public Builder setNegativeButton(String text, final DialogInterface.OnClickListener listener) {
            super.setNegativeButton(text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                    if (verificationListener != null) {
                        verificationListener.OnReturnVerification();
                    }
                }
            });
            return this;
        }

        /**
         * May be set after the dialog is shown; it is read when confirm is tapped.
         */
        public void setOnReturnVerificationListener(OnReturnVerificationListener listener) {
            verificationListener = listener;
        }

        @Override
        public PayPasswordDialog create() {
            return fill(new PayPasswordDialog(context));
        }

        public interface OnReturnVerificationListener {
            void OnReturnVerification();
        }
    }
}
