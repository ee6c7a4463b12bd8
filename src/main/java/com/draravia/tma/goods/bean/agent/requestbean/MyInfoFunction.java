/*
 * Describes one entry by a name, an int drawble value and an isPerfect flag, with a second int
 * pirfectDrawble that is set separately.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

public class MyInfoFunction {
    private String name;
    private int drawble;

    /**
     * Delegates to the three-argument constructor with isPerfect set to true.
     */
    public MyInfoFunction(String name, int drawble) {
        this(name,drawble,true);
    }

    public MyInfoFunction(String name, int drawble,boolean isPerfect) {
        this.name = name;
        this.drawble = drawble;
        this.isPerfect = isPerfect;
    }

    private boolean isPerfect;
    /**
     * No constructor sets this, so it stays 0 until setPirfectDrawble is called.
     */
    private int pirfectDrawble;

    public boolean isPerfect() {
        return isPerfect;
    }

    public void setPerfect(boolean perfect) {
        isPerfect = perfect;
    }

    public int getPirfectDrawble() {
        return pirfectDrawble;
    }

    public void setPirfectDrawble(int pirfectDrawble) {
        this.pirfectDrawble = pirfectDrawble;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDrawble() {
        return drawble;
    }

    public void setDrawble(int drawble) {
        this.drawble = drawble;
    }





}
