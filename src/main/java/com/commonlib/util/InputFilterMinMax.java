/*
 * Checks each edit by building the text it would produce, then keeps the edit (null) or discards
 * it (empty string).
 */
package com.commonlib.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only if the text stays a number from min to max with at most `decimals` digits
 * after the point.
 */
public class InputFilterMinMax implements InputFilter {
    private final double min;
    private final double max;
    private final int decimals;

    public InputFilterMinMax(String min, String max, int decimals) {
        // Bounds are given as text; a value that is not a number throws NumberFormatException
        // here.
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
        this.decimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // Deleting everything is allowed, so the field can be cleared.
        if (result.isEmpty()) {
            return null;
        }
        int point = result.indexOf('.');
        // Example with decimals 2: "12.34" passes, but "12.345" has 3 digits after the point and
        // is refused; with decimals 0 any point is refused.
        if (point >= 0 && (decimals == 0 || result.length() - point - 1 > decimals)) {
            return "";
        }
        try {
            double value = Double.parseDouble(result);
            return value >= min && value <= max ? null : "";
        } catch (NumberFormatException e) {
            // Partial input such as "-" or "." does not parse and is refused.
            return "";
        }
    }
}
