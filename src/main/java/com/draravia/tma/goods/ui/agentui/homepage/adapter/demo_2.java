/*
 * Declares a class with no members.
 */
package com.draravia.tma.goods.ui.agentui.homepage.adapter;

public class demo_2 {

}
