/*
 * Declares an empty public class with no fields or methods.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.contract;

public class demo_2 {
}
