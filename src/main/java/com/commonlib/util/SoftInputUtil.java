/*
 * Opens the soft keyboard through the input method service.
 */
package com.commonlib.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtil {
    public static void showSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so calling it while the keyboard is showing
        // hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
