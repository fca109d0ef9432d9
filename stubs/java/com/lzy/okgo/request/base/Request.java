// Stand-in for OkGo 3 (not served): a request being built; execute() sends it with OkHttp.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    protected final String url;
    /** Form fields in call order; a repeated key replaces the value, a null value is left out. */
    protected final Map<String, String> params = new LinkedHashMap<>();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    protected abstract okhttp3.Request.Builder builder();

    /**
     * onStart runs now on the calling thread; then, on the main looper, onSuccess (HTTP answer other
     * than 404 or 5xx whose body converts) or onError, then onFinish.
     */
    public void execute(final Callback<T> callback) {
        callback.onStart(this);
        final Handler main = new Handler(Looper.getMainLooper());
        OkGo.getInstance().getOkHttpClient().newCall(builder().tag(tag).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(new Response<T>(null, -1, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                int code = raw.code();
                if (code == 404 || code >= 500) {
                    raw.close();
                    deliver(new Response<T>(null, code, new IOException("HTTP " + code + " " + raw.message())));
                    return;
                }
                try {
                    deliver(new Response<>(callback.convertResponse(raw), code, null));
                } catch (Throwable t) {
                    deliver(new Response<T>(null, code, t));
                }
            }

            private void deliver(final Response<T> response) {
                main.post(() -> {
                    if (response.getException() == null) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                    callback.onFinish();
                });
            }
        });
    }
}
