package com.company.altarball.util;

import android.provider.Settings;
import android.text.TextUtils;

import com.company.altarball.application.BaseApplication;

import java.util.UUID;

/**
 * The id that names this device to the server (follow lists are kept per device).
 */
public class DeviceUtils {

    private static final String KEY_DEVICE_ID = "deviceId";

    /**
     * The system's ANDROID_ID. Where the system gives none, a random id is made once and kept in
     * the preferences, so every call returns the same value.
     */
    public static String getDeviceId() {
        BaseApplication context = BaseApplication.getInstance();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = (String) SPUtils.get(context, KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SPUtils.put(context, KEY_DEVICE_ID, id);
        }
        return id;
    }
}
