package com.company.altarball.application;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.company.altarball.util.SoundPlayUtils;
import com.lzy.okgo.OkGo;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the application instance and a main-thread Handler for code that has no Context, and sets
 * up OkGo before any request is built.
 */
public class BaseApplication extends Application {

    /**
     * Names the server every request is sent to, for example http://127.0.0.1:8080. When it is
     * unset, requests go to the hosts written in the code.
     */
    private static final String SERVER_PROPERTY = "altarball.server";

    private static BaseApplication instance;
    private static Handler handler;

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Runnables posted here run on the main thread, so they may touch views.
     */
    public static Handler getHandler() {
        return handler;
    }

    @Override
    public void onCreate() {
        // Set first: view constructors called from the first activity already read the instance.
        instance = this;
        handler = new Handler(Looper.getMainLooper());
        super.onCreate();
        initOkGo();
        SoundPlayUtils.init(this);
    }

    private void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Read at each request, so the setting may be given after the application has started.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl target = HttpUrl.parse(System.getProperty(SERVER_PROPERTY, ""));
                if (target == null) return chain.proceed(request);
                // Only scheme, host and port change. The path and the query, where the "s" route
                // lives, are kept as written.
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                return chain.proceed(request.newBuilder().url(url).build());
            }
        });
        OkGo.getInstance().init(this).setOkHttpClient(builder.build());
    }
}
