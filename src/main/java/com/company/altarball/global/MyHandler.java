/*
 * Handler that keeps only a weak reference to its activity, so pending messages do not keep the
 * activity alive; handleMessage gets null from the reference once the activity is collected.
 */
package com.company.altarball.global;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class MyHandler extends Handler {

    WeakReference<Activity>mActivityReference;

    public MyHandler(Activity activity) {
        mActivityReference = new WeakReference<Activity>(activity);
    }
    @Override
    public void handleMessage(Message msg) {
        final Activity activity = mActivityReference.get();
    }
}
