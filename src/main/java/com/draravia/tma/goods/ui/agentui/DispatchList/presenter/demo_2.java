/*
 * Declares an empty class in the presenter package that holds no members.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.presenter;

public class demo_2 {
}
