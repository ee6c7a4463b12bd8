/*
 * Holds an id number, address and card name as package-private strings. Each can be set by a
 * constructor or a setter and read by a getter.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CheckIdUsedRequest extends BaseRequestBean {
    String idNum;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    String address;
    String cardName;

    /**
     * Leaves address and cardName null until their setters run.
     */
    public CheckIdUsedRequest(String idNum) {
        this.idNum = idNum;
    }

    public CheckIdUsedRequest(String idNum, String address, String cardName) {
        this.idNum = idNum;
        this.address = address;
        this.cardName = cardName;
    }

    public String getAddress() {
        return address;
    }

    public String getCardName() {
        return cardName;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getIdNum() {
        return idNum;
    }
}
