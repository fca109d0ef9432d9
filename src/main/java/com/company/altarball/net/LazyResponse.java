package com.company.altarball.net;

/**
 * Error body carried by a NetException; only its code is read.
 */
public class LazyResponse {

    private int code;

    public int getCode() {
        return code;
    }
}
