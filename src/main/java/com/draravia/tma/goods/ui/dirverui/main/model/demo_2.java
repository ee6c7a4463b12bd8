/*
 * Declares an empty public class with no fields or methods.
 */
package com.draravia.tma.goods.ui.dirverui.main.model;

public class demo_2 {
}
