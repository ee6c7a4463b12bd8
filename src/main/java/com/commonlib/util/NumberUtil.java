package com.commonlib.util;

public class NumberUtil {
    /** Mainland mobile number: 11 digits starting with 13-19. */
    public static boolean isMobileNum(String number) {
        return number != null && number.matches("1[3-9]\\d{9}");
    }
}
