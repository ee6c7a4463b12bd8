/*
 * Declares an empty class with no fields, methods or declared supertype.
 */
package com.draravia.tma.goods.bean.responsebean;

public class demo_2 {

}
