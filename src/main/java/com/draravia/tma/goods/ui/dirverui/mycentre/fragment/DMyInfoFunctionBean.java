/*
 * Mutable holder for one menu entry: a name, a drawable resource id, a second drawable id, a
 * count, a time and two flags. The two-argument constructor sets both flags to true. count, time
 * and pirfectDrawble are set by no constructor, so they stay 0 until their setters are called.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.fragment;

public class DMyInfoFunctionBean {
    private String name;
    private int drawble;
    private int count;
    private boolean isPerfect;
    private boolean isShowBlack;
    private long time;

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public DMyInfoFunctionBean(String name, int drawble) {
        this(name, drawble, true, true);
    }

    public DMyInfoFunctionBean(String name, int drawble, boolean isPerfect, boolean isShowBlack) {
        this.name = name;
        this.drawble = drawble;
        this.isPerfect = isPerfect;
        this.isShowBlack = isShowBlack;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isShowBlack() {
        return isShowBlack;
    }

    public void setShowBlack(boolean showBlack) {
        isShowBlack = showBlack;
    }

    public boolean isPerfect() {
        return isPerfect;
    }

    public void setPerfect(boolean perfect) {
        isPerfect = perfect;
    }

    /**
     * No constructor sets this field, so it reads 0 until setPirfectDrawble is called.
     */
    private int pirfectDrawble;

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
