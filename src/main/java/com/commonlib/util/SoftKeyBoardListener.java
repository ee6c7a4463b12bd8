/*
 * Watches every global layout of the activity's decor view, compares the visible window height
 * with the last recorded one, and calls the listener with the difference when the height moves by
 * more than the threshold.
 */
package com.commonlib.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening and closing, seen as a change of the window's visible height.
 */
public class SoftKeyBoardListener {
    /**
     * In pixels; smaller height changes do not count as the keyboard opening or closing.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;
    private int visibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                // The first layout only records the starting height.
                if (visibleHeight == 0) {
                    visibleHeight = height;
                    return;
                }
                // Example: with a baseline of 1800, the keyboard shrinks the height to 1000, so
                // keyBoardShow(800) is called and the baseline becomes 1000; going back to 1800
                // calls keyBoardHide(800).
                if (listener != null && visibleHeight - height > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardShow(visibleHeight - height);
                } else if (listener != null && height - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    listener.keyBoardHide(height - visibleHeight);
                } else {
                    // Small changes, and any change while no listener is set, leave the baseline
                    // as it was.
                    return;
                }
                visibleHeight = height;
            }
        });
    }

    public void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
