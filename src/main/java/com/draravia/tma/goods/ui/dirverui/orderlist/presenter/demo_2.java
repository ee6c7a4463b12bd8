/*
 * Declares an empty class with no fields or methods in the order-list presenter package.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.presenter;

public class demo_2 {
}
