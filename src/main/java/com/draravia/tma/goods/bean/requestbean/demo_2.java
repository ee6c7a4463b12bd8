/*
 * Declares an empty public class with no fields or methods.
 */
package com.draravia.tma.goods.bean.requestbean;

public class demo_2 {
}
