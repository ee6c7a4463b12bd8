/*
 * An empty public class with no fields, methods or behavior.
 */
package com.draravia.tma.goods.ui.agentui.homepage.contract;

public class demo_2 {
}
