/*
 * Builder collects the text, button labels, listeners and cancelable flag. fill then applies them
 * to a fresh dialog, hiding the title and replacing both button handlers set by BasicDialog.
 * Subclasses call fill from their own create, so they return their own type with the same setup.
 */
package com.draravia.tma.goods.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

/**
 * A message with up to two buttons: the positive one on the left, the negative one on the right.
 * A button shows only when its text is set; a tap calls its listener, then closes the dialog.
 */
public class SimpleDialog extends BasicDialog {

    public SimpleDialog(Context context) {
        super(context);
    }

    public static class Builder {
        protected Context context;
        private String content;
        /**
         * A null label hides its button; with a label but no listener, the button only closes the
         * dialog.
         */
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Passed to Dialog.setCancelable; false stops the back key from closing the dialog.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public SimpleDialog create() {
            return fill(new SimpleDialog(context));
        }

        <T extends SimpleDialog> T fill(T dialog) {
            // Generic so that a subclass builder's create can pass in its own dialog type and get
            // it back configured.
            dialog.hideTitle();
            dialog.setMyContent(content);
            dialog.setCancelable(cancelable);
            // Positive goes on the left and negative on the right, each reporting its
            // DialogInterface constant as which.
            button(dialog, dialog.left, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            button(dialog, dialog.right, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        private static void button(final BasicDialog dialog, TextView view, String text,
                                   final DialogInterface.OnClickListener listener, final int which) {
            view.setVisibility(text == null ? View.GONE : View.VISIBLE);
            view.setText(text);
            // Replaces the handler BasicDialog set, so BasicDialog's ClickListener is never called
            // here; the given listener runs before dismiss.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                    dialog.dismiss();
                }
            });
        }
    }
}
