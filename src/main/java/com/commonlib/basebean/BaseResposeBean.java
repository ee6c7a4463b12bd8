package com.commonlib.basebean;

/**
 * Envelope of every server answer: {"code": int, "msg": string, "itemCount": string}; RxSubscriber
 * reads the code (1 = success).
 */
public class BaseResposeBean {
    public int code;
    public String msg;
    /** Optional count sent with some answers (e.g. agreements waiting to be signed). */
    public String itemCount;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getItemCount() {
        return itemCount;
    }
}
