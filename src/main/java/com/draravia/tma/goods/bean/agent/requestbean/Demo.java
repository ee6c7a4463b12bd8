/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

public class Demo  {

}
