/*
 * Declares an empty public class with no fields or methods.
 */
package com.draravia.tma.goods.ui.agentui.transportList.adapter;

public class demo_2 {

}
