package com.company.altarball.util;

import android.os.Looper;
import android.widget.Toast;

import com.company.altarball.application.BaseApplication;

/**
 * Short toasts through the application context, so callers need no Context.
 */
public class ToastUtil {

    /**
     * Shows msg as a short toast. A call from another thread is moved to the main thread.
     */
    public static void showToast(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
