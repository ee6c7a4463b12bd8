/*
 * Shared key names, one for sending login messages, one for user ID.
 */
package com.draravia.tma.goods.constant;

public interface BoundsConstant {
    /*发送登陆信息的时候的接收key*/
    String LOGIN_MESSAGE = "LOGIN_MESSAGE";
    /*用户ID*/
    String USER_ID = "USER_ID";
}
