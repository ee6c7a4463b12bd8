/*
 * Declares an empty public class with no fields or methods.
 */
package com.draravia.tma.goods.ui.dirverui.main.fragment;

public class demo_2 {
}
