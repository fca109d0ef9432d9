// Stand-in for OkGo 3 (not served): entry point of a small request layer that hands the work to OkHttp.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private OkHttpClient okHttpClient;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Non-generic, so both untyped chains and OkGo.<String>post(url) compile. */
    public static PostRequest<String> post(String url) {
        return new PostRequest<>(url);
    }

    public static GetRequest<String> get(String url) {
        return new GetRequest<>(url);
    }

    /** The stand-in keeps no application state (no cookies or cache); kept for the call chain. */
    public OkGo init(Application app) {
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    /** The client set by setOkHttpClient, or a default one. */
    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    /** Cancels every queued and running request; their callbacks get onError then onFinish. */
    public void cancelAll() {
        getOkHttpClient().dispatcher().cancelAll();
    }
}
