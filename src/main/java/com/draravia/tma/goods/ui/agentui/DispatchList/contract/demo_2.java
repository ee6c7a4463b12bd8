/*
 * Declares an empty public class in this package, with no members.
 */
package com.draravia.tma.goods.ui.agentui.DispatchList.contract;

public class demo_2 {
}
