/*
 * Declares an empty public class with no fields or methods.
 */
package com.draravia.tma.goods.bean.agent.responsebean;

public class Demo {
}
