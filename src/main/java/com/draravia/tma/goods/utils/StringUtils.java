package com.draravia.tma.goods.utils;

import android.text.InputFilter;

import java.math.BigDecimal;

/**
 * Number and text formatting shared by the lists and forms.
 */
public class StringUtils {

    /**
     * Weight times price as a grab sends it: exact, with at least one fraction digit, so 12.5 and
     * 80 give "1000.0" and 0.1 and 3 give "0.3".
     */
    public static String plainAmount(double weight, double price) {
        BigDecimal amount = BigDecimal.valueOf(weight).multiply(BigDecimal.valueOf(price)).stripTrailingZeros();
        return amount.setScale(Math.max(amount.scale(), 1)).toPlainString();
    }

    /**
     * Drops the zeros after the decimal point; money (isMoney) is first rounded half-up to cents.
     * "32.500" gives "32.5", "2762.50" gives "2762.5", 2.0 gives "2". A non-number comes back
     * as its own text, null as "".
     */
    public static String strDeleteDecimalPoint(Object value, boolean isMoney) {
        if (value == null) {
            return "";
        }
        try {
            BigDecimal number = new BigDecimal(value.toString().trim());
            if (isMoney) {
                number = number.setScale(2, BigDecimal.ROUND_HALF_UP);
            }
            return number.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value.toString();
        }
    }

    /**
     * Removes trailing zeros and a trailing dot: "30.50" gives "30.5", "250.00" gives "250".
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf('.') > 0) {
            s = s.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return s;
    }

    /**
     * Masks a card number down to its last four digits: "6222021234567890" gives "**** **** **** 7890".
     */
    public static String bankNum(String num) {
        if (num == null || num.length() <= 4) {
            return num;
        }
        return "**** **** **** " + num.substring(num.length() - 4);
    }

    /**
     * Groups a card number in fours: "6222021234" gives "6222 0212 34".
     */
    public static String addSpaceByCredit(String num) {
        return num.replaceAll(" ", "").replaceAll("(.{4})(?=.)", "$1 ");
    }

    /**
     * Lets only letters, digits and Chinese characters through.
     */
    public static InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
            String kept = source.subSequence(start, end).toString().replaceAll("[^a-zA-Z0-9\\u4E00-\\u9FA5]", "");
            return kept.length() == end - start ? null : kept;
        }
    };
}
