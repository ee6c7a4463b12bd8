/*
 * Holds a delivery id and a transport id as ints, both set by the constructor and changeable
 * through setters.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

public class RxYunShuZhong {

    private int deliveryId;
    private int mTranId;

    public int getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    /**
     * The accessor names keep the field's m prefix, giving getmTranId and setmTranId.
     */
    public int getmTranId() {
        return mTranId;
    }

    public void setmTranId(int mTranId) {
        this.mTranId = mTranId;
    }

    public RxYunShuZhong(int deliveryId, int mTranId) {
        this.deliveryId = deliveryId;
        this.mTranId = mTranId;
    }
}
