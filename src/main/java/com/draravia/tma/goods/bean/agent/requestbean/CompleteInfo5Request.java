/*
 * Holds a card signature path, a user id and a makeUp value, filled through one of two
 * constructors.
 */
package com.draravia.tma.goods.bean.agent.requestbean;

import com.commonlib.basebean.BaseRequestBean;

public class CompleteInfo5Request  extends BaseRequestBean {
    String  cardSignaturePath;
    String userId;
    String makeUp;
    public CompleteInfo5Request(String cardSignaturePath, String userId, String makeUp) {
        this.cardSignaturePath = cardSignaturePath;
        this.userId = userId;
        this.makeUp = makeUp;
    }

    public void setCardSignaturePath(String cardSignaturePath) {
        this.cardSignaturePath = cardSignaturePath;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCardSignaturePath() {
        return cardSignaturePath;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Leaves makeUp null; since makeUp has no getter or setter, only the three-argument
     * constructor can give it a value.
     */
    public CompleteInfo5Request(String cardSignaturePath, String userId) {
        this.cardSignaturePath = cardSignaturePath;
        this.userId = userId;
    }
}
