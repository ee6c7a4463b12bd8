/*
 * Immutable pair of a position and a num, both set only by the constructor. num is kept as text,
 * so a value such as "3" is never parsed here.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

public class RxXieYiNum {
    private int position;
    private String num;
    public RxXieYiNum(int position, String num) { this.position = position; this.num = num; }
    public int getPosition() { return position; }
    public String getNum() { return num; }
}
