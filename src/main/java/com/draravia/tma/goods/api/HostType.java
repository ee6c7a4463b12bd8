/*
 * Holds integer constants that identify which API host a request targets.
 */
package com.draravia.tma.goods.api;

/**
 * 接口host类型
 */

public class HostType {
    public static final int TYPE_COUNT = 3;
    /*
     *主服务器
     */
    public static final int main_host = 1;
    /*
     *积分换油、回收油
     */
    public static final int oil_host = 3;
}
