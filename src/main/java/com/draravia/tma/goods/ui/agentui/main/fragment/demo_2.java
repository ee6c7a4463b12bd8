/*
 * Declares an empty class in this package, with no members.
 */
package com.draravia.tma.goods.ui.agentui.main.fragment;

public class demo_2 {

}
