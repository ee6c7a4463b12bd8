/*
 * A tap runs the callback set through setMySpanClick; with no callback set, a tap does nothing.
 */
package com.draravia.tma.goods.widget.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Tappable text without underline; the colour comes from the text's own colour spans.
 */
public class MyClickableSpan extends ClickableSpan {

    private MySpanClick mySpanClick;

    public void setMySpanClick(MySpanClick mySpanClick) {
        this.mySpanClick = mySpanClick;
    }

    @Override
    public void onClick(View widget) {
        if (mySpanClick != null) {
            mySpanClick.click();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Not calling super keeps ClickableSpan from applying its link colour, and only the
        // underline is switched off.
        ds.setUnderlineText(false);
    }

    public interface MySpanClick {
        void click();
    }
}
