package com.commonlib.baserx;

/**
 * An error the server reported; RxSubscriber passes its message on.
 */
public class ServerException extends RuntimeException {
    public ServerException(String message) {
        super(message);
    }
}
