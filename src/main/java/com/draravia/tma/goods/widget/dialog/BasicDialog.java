/*
 * Inflates a common dialog layout, keeps its title, text, image and two buttons as protected
 * fields, and sizes it to 80% of the screen width. Subclasses and helpers change texts and
 * visibility through setMyContent, hideTitle and noCancle, or replace the buttons' click handlers
 * outright. The right button's default handler calls the optional ClickListener before dismissing.
 */
package com.draravia.tma.goods.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravia.tma.goods.R;

/**
 * Centred dialog: title, text (@id/tv), a cancel button on the left and an agree button on the
 * right. Agree calls the listener, then closes; cancel only closes. The other dialogs of this
 * package are built on it.
 */
public class BasicDialog extends Dialog {

    protected TextView title;
    protected TextView content;
    /**
     * Not touched by this class; callers make it visible and load a picture into it.
     */
    protected ImageView image;
    protected TextView left;
    protected TextView right;
    /**
     * Used only by the default right-button handler, so it is ignored once a caller sets its own
     * click handler on right.
     */
    private ClickListener listener;

    public BasicDialog(Context context) {
        super(context, R.style.widget_dialog);
        View v = LayoutInflater.from(context).inflate(R.layout.widget_dialog_basic, null);
        title = (TextView) v.findViewById(R.id.widget_tv_title);
        content = (TextView) v.findViewById(R.id.tv);
        image = (ImageView) v.findViewById(R.id.widget_iv);
        left = (TextView) v.findViewById(R.id.widget_tv_left);
        right = (TextView) v.findViewById(R.id.widget_tv_right);
        // Width example: a 1080-pixel-wide display gives 1080 * 8 / 10 = 864 pixels; the height
        // follows the content.
        setContentView(v, new LinearLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels * 8 / 10,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first and dismiss follows, so the listener runs while the
                // dialog is still showing.
                if (listener != null) {
                    listener.agreeClick();
                }
                dismiss();
            }
        });
    }

    public void setMyContent(String text) {
        content.setText(text);
    }

    public void setMyContent(String titleText, String text, String agreeText, String cancelText) {
        title.setText(titleText);
        content.setText(text);
        right.setText(agreeText);
        left.setText(cancelText);
    }

    /**
     * Like setMyContent, with clickable spans in the text.
     */
    public void setSpanContent(String titleText, SpannableString text, String agreeText, String cancelText) {
        // Passes null text only to reuse the other labels; the span text replaces it on the next
        // line.
        setMyContent(titleText, null, agreeText, cancelText);
        content.setText(text);
        content.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod makes clickable spans react to taps, and the transparent highlight
        // hides the tap flash.
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void hideTitle() {
        title.setVisibility(View.GONE);
    }

    /**
     * Leaves only the agree button.
     */
    public void noCancle() {
        left.setVisibility(View.GONE);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void agreeClick();
    }
}
