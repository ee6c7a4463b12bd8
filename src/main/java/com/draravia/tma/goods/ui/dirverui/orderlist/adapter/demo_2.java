/*
 * Declares an empty public class with no fields or methods.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.adapter;

public class demo_2 {
}
