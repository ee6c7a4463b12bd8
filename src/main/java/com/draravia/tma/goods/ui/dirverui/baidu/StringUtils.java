/*
 * Blank checks in which null, "" and whitespace-only strings all count as blank.
 */
package com.draravia.tma.goods.ui.dirverui.baidu;

public class StringUtils {

    //字符串为空
    public static boolean strIsBlank(String str) {
        return str == null || "".equals(str.trim());
    }

    //字符串不为空
    public static boolean strIsNotBlank(String str) {
        return !strIsBlank(str);
    }
}
