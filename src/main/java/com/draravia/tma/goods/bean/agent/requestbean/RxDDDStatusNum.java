/*
 * Read-only position and text num. Nothing here assigns them, so they stay 0 and null unless set
 * by reflection.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

public class RxDDDStatusNum {
    private int position;
    private String num;
    public int getPosition() { return position; }
    public String getNum() { return num; }
}
