/*
 * Unchecked exception that parses its message, a JSON error body, into a LazyResponse when
 * constructed.
 */
package com.company.altarball.net;

import com.google.gson.Gson;

public class NetException extends IllegalStateException {

    public NetException(String s) {
        super(s);
        errorBean = new Gson().fromJson(s, LazyResponse.class);
    }

    private LazyResponse errorBean;

    public LazyResponse getErrorBean() {
        return errorBean;
    }

}
