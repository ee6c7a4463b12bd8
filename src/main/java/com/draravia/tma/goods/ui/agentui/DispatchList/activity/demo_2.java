/*
 * Declares an empty public class with no fields or methods.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.activity;

public class demo_2 {
}
