/*
 * Declares an empty class with no fields or methods.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.model;

public class demo_2 {
}
