/*
 * Declares an empty class with no fields or methods in the order-list model package.
 */
package com.draravia.tma.goods.ui.dirverui.orderlist.model;

public class demo_2 {
}
